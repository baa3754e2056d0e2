/*
 * Looks up the purchase record activity's tab bar, pager and top bar, assigns them to its fields,
 * and clears them on unbind.
 */
package com.ixmenix.hr.android.module.mine.buyrecord;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class MineBuyRecordActivity_ViewBinding implements Unbinder {
  private MineBuyRecordActivity target;

  public MineBuyRecordActivity_ViewBinding(MineBuyRecordActivity target) {
    // When no root view is given, the window's decor view is searched, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MineBuyRecordActivity_ViewBinding(MineBuyRecordActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, with the field name in the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", BaseTopView.class);
  }

  @Override
  public void unbind() {
    MineBuyRecordActivity target = this.target;
    // Unbinding twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.topView = null;
  }
}
