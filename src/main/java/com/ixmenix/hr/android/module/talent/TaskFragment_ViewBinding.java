/*
 * ButterKnife binder for TaskFragment. The constructor looks up each bound view in the inflated
 * layout, assigns it to the fragment's field and, for four clickable views, installs listeners
 * that forward to onViewClicked. findRequiredView and its variants throw when an id is missing or
 * the view has the wrong type, so the layout must contain every id listed. Each clickable view is
 * also kept here, so unbind can remove its listener. unbind then clears every fragment field.
 */
package com.ixmenix.hr.android.module.talent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixmenix.hr.android.R;

public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment target;

  /**
   * These four fields hold the ivSort, llSearch, tvLocationCity and editSearch views, in that
   * order, so unbind can remove their click listeners.
   */
  private View view2131362334;

  private View view2131362473;

  private View view2131363120;

  private View view2131362141;

  public TaskFragment_ViewBinding(final TaskFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ivSort, "field 'ivSort' and method 'onViewClicked'");
    target.ivSort = Utils.castView(view, R.id.ivSort, "field 'ivSort'", AppCompatImageView.class);
    view2131362334 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before forwarding to the fragment's
    // onViewClicked(View), which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", RelativeLayout.class);
    target.rvServerList = Utils.findRequiredViewAsType(source, R.id.rvServerList, "field 'rvServerList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    view2131362473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLocationCity, "field 'tvLocationCity' and method 'onViewClicked'");
    target.tvLocationCity = Utils.castView(view, R.id.tvLocationCity, "field 'tvLocationCity'", AppCompatTextView.class);
    view2131363120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editSearch, "field 'editSearch' and method 'onViewClicked'");
    target.editSearch = Utils.castView(view, R.id.editSearch, "field 'editSearch'", AppCompatEditText.class);
    view2131362141 = view;
    // editSearch goes to the no-argument overload, while the actual search is driven by the
    // editor-action and text listeners set in initEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TaskFragment target = this.target;
    // target is cleared before the views are released, so a second unbind call fails right away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.ivSort = null;
    target.llTop = null;
    target.rvServerList = null;
    target.llSearch = null;
    target.tvLocationCity = null;
    target.editSearch = null;

    view2131362334.setOnClickListener(null);
    view2131362334 = null;
    view2131362473.setOnClickListener(null);
    view2131362473 = null;
    view2131363120.setOnClickListener(null);
    view2131363120 = null;
    view2131362141.setOnClickListener(null);
    view2131362141 = null;
  }
}
