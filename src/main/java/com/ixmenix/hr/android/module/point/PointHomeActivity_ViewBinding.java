/*
 * Connects PointHomeActivity's fields to the views of its layout and wires the tvRule and tvTime
 * clicks to onViewClicked. The constructor looks up each required id under a root view and writes
 * the result into the activity's fields. It also keeps the two clickable views so that unbind can
 * detach their listeners. unbind clears every field and may run only once; a second call throws
 * IllegalStateException.
 */
package com.ixmenix.hr.android.module.point;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixmenix.hr.android.R;

public class PointHomeActivity_ViewBinding implements Unbinder {
  private PointHomeActivity target;

  private View tvRuleView;

  private View tvTimeView;

  @UiThread
  public PointHomeActivity_ViewBinding(PointHomeActivity target) {
    // The window's decor view serves as the lookup root, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointHomeActivity_ViewBinding(final PointHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvAllPoint = Utils.findRequiredViewAsType(source, R.id.tvAllPoint, "field 'tvAllPoint'", TextView.class);
    target.constrain = Utils.findRequiredViewAsType(source, R.id.constrain, "field 'constrain'", ConstraintLayout.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.tvRule, "field 'tvRule' and method 'onViewClicked'");
    target.tvRule = Utils.castView(view, R.id.tvRule, "field 'tvRule'", TextView.class);
    tvRuleView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a fast double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PointHomeActivity target = this.target;
    // Nulling target before the fields means a repeated unbind trips this check instead of
    // touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.tv = null;
    target.tvAllPoint = null;
    target.constrain = null;
    target.view2 = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvRule = null;
    target.tvTime = null;

    // Removing the listeners stops the views from holding this binding, and through it the
    // activity, after unbind.
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
  }
}
