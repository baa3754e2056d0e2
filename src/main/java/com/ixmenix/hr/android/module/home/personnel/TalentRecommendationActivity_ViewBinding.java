/*
 * Connects the activity's layout to its fields. The constructor looks up each view by id in the
 * source view, stores it in the matching activity field, and gives the four clickable views
 * debouncing listeners that forward to onViewClicked. unbind undoes this once: it nulls every
 * field and detaches the listeners.
 */
package com.ixmenix.hr.android.module.home.personnel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixmenix.hr.android.R;

public class TalentRecommendationActivity_ViewBinding implements Unbinder {
  private TalentRecommendationActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity
   * fields are already nulled.
   */
  private View tvTalentRecommAreaView;

  private View ivTalentRecommSearchView;

  private View ivSortView;

  private View tvMyTalentView;

  public TalentRecommendationActivity_ViewBinding(TalentRecommendationActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public TalentRecommendationActivity_ViewBinding(final TalentRecommendationActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_talent_recomm_area, "field 'tvTalentRecommArea' and method 'onViewClicked'");
    target.tvTalentRecommArea = Utils.castView(view, R.id.tv_talent_recomm_area, "field 'tvTalentRecommArea'", AppCompatTextView.class);
    tvTalentRecommAreaView = view;
    // The debouncing listener ignores a rapid repeat click before calling the activity's handler
    // with the clicked view, which onViewClicked switches on by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTalentRecommSearch = Utils.findRequiredViewAsType(source, R.id.tv_talent_recomm_search, "field 'tvTalentRecommSearch'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_talent_recomm_search, "field 'ivTalentRecommSearch' and method 'onViewClicked'");
    target.ivTalentRecommSearch = Utils.castView(view, R.id.iv_talent_recomm_search, "field 'ivTalentRecommSearch'", AppCompatImageView.class);
    ivTalentRecommSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivSort, "field 'ivSort' and method 'onViewClicked'");
    target.ivSort = Utils.castView(view, R.id.ivSort, "field 'ivSort'", AppCompatImageView.class);
    ivSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvMyTalent, "field 'tvMyTalent' and method 'onViewClicked'");
    target.tvMyTalent = Utils.castView(view, R.id.tvMyTalent, "field 'tvMyTalent'", AppCompatTextView.class);
    tvMyTalentView = view;
    // Unlike the other three, this view calls the no-argument onViewClicked overload, the one that
    // chooses between the resume and login screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TalentRecommendationActivity target = this.target;
    // target doubles as a bound flag, so a second unbind throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTalentRecommArea = null;
    target.tvTalentRecommSearch = null;
    target.ivTalentRecommSearch = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.llSearch = null;
    target.ivSort = null;
    target.llTop = null;
    target.tvMyTalent = null;

    // Clearing the listeners drops the anonymous classes' references to the activity.
    tvTalentRecommAreaView.setOnClickListener(null);
    tvTalentRecommAreaView = null;
    ivTalentRecommSearchView.setOnClickListener(null);
    ivTalentRecommSearchView = null;
    ivSortView.setOnClickListener(null);
    ivSortView = null;
    tvMyTalentView.setOnClickListener(null);
    tvMyTalentView = null;
  }
}
