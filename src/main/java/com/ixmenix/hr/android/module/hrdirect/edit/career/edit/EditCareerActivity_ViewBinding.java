/*
 * Connects the activity's annotated fields and click handler to its layout, and later disconnects
 * them. The constructor looks up each view under the given root and stores it into the matching
 * activity field. For the six clickable fields, it also keeps its own reference and installs a
 * listener that forwards to onViewClicked. unbind reverses this once: it clears the activity
 * fields, removes the listeners and drops its own references, and a second call throws.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.career.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class EditCareerActivity_ViewBinding implements Unbinder {
  private EditCareerActivity target;

  private View tvPostView;
  private View tvCityView;
  private View tvCategoryView;
  private View deleteView;
  private View tvIndustryView;
  private View tvMoneyView;

  /**
   * Without an explicit root, views are searched under the activity window's decor view.
   */
  public EditCareerActivity_ViewBinding(EditCareerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditCareerActivity_ViewBinding(final EditCareerActivity target, View source) {
    this.target = target;

    View view;
    target.baseTop = Utils.findRequiredViewAsType(source, R.id.base_top, "field 'baseTop'", BaseTopView.class);
    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tvPost, "field 'tvPost' and method 'onViewClicked'");
    target.tvPost = Utils.castView(view, R.id.tvPost, "field 'tvPost'", EditText.class);
    tvPostView = view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession before the
    // previous one has been handled, so repeated taps do not each call onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tvCity, "field 'tvCity'", EditText.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCategory, "field 'tvCategory' and method 'onViewClicked'");
    target.tvCategory = Utils.castView(view, R.id.tvCategory, "field 'tvCategory'", EditText.class);
    tvCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvIndustry, "field 'tvIndustry' and method 'onViewClicked'");
    target.tvIndustry = Utils.castView(view, R.id.tvIndustry, "field 'tvIndustry'", EditText.class);
    tvIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMoney, "field 'tvMoney' and method 'onViewClicked'");
    target.tvMoney = Utils.castView(view, R.id.tvMoney, "field 'tvMoney'", EditText.class);
    tvMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EditCareerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes the check above throw on any later call.
    this.target = null;

    target.baseTop = null;
    target.tvPost = null;
    target.tvCity = null;
    target.tvCategory = null;
    target.delete = null;
    target.tvIndustry = null;
    target.tvMoney = null;

    // Each listener captures target, so removing them stops the views from holding the activity
    // after unbinding.
    tvPostView.setOnClickListener(null);
    tvPostView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvCategoryView.setOnClickListener(null);
    tvCategoryView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    tvIndustryView.setOnClickListener(null);
    tvIndustryView = null;
    tvMoneyView.setOnClickListener(null);
    tvMoneyView = null;
  }
}
