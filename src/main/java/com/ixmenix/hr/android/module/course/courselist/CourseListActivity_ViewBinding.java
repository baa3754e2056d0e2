/*
 * Looks up the tab layout, pager and top bar of a CourseListActivity under a root view, which
 * defaults to the window's decor view, and writes them into the activity's bound fields. No
 * listeners are attached. unbind nulls the fields and throws if called again.
 */
package com.ixmenix.hr.android.module.course.courselist;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class CourseListActivity_ViewBinding implements Unbinder {
  private CourseListActivity target;

  public CourseListActivity_ViewBinding(CourseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseListActivity_ViewBinding(CourseListActivity target, View source) {
    this.target = target;

    target.tbCourse = Utils.findRequiredViewAsType(source, R.id.tb_course, "field 'tbCourse'", TabLayout.class);
    target.vpApprove = Utils.findRequiredViewAsType(source, R.id.vp_approve, "field 'vpApprove'", ViewPager2.class);
    target.baseTop = Utils.findRequiredViewAsType(source, R.id.base_top, "field 'baseTop'", BaseTopView.class);
  }

  @Override
  public void unbind() {
    CourseListActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbCourse = null;
    target.vpApprove = null;
    target.baseTop = null;
  }
}
