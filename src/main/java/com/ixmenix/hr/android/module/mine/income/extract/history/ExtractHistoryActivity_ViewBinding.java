/*
 * Connects ExtractHistoryActivity's tabLayout and viewPager fields to views looked up by id, and
 * clears them again on unbind. findRequiredViewAsType throws if a view is absent or of another
 * type, and the quoted field name appears in its message.
 */
package com.ixmenix.hr.android.module.mine.income.extract.history;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixmenix.hr.android.R;

public class ExtractHistoryActivity_ViewBinding implements Unbinder {
  private ExtractHistoryActivity target;

  public ExtractHistoryActivity_ViewBinding(ExtractHistoryActivity target) {
    // With no explicit root, lookups run from the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ExtractHistoryActivity_ViewBinding(ExtractHistoryActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ExtractHistoryActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
