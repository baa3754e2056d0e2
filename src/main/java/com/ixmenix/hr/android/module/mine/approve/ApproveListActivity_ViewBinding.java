/*
 * Connects ApproveListActivity's three view fields to views looked up by id under a given root,
 * and clears them again on unbind. The one-argument constructor uses the window's decor view as
 * that root. Each lookup throws an exception naming the field if the view is missing or has the
 * wrong type.
 */
package com.ixmenix.hr.android.module.mine.approve;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class ApproveListActivity_ViewBinding implements Unbinder {
  private ApproveListActivity target;

  public ApproveListActivity_ViewBinding(ApproveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApproveListActivity_ViewBinding(ApproveListActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", BaseTopView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ApproveListActivity target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
