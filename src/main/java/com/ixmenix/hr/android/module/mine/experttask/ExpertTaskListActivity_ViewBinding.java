/*
 * Assigns the activity's top bar, tab layout and pager fields from views found by id. The
 * one-argument constructor searches the window's decor view; the two-argument one searches any
 * given root. A missing or wrongly typed view makes binding fail. unbind clears the fields once
 * and throws on a repeat call.
 */
package com.ixmenix.hr.android.module.mine.experttask;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class ExpertTaskListActivity_ViewBinding implements Unbinder {
  private ExpertTaskListActivity target;

  public ExpertTaskListActivity_ViewBinding(ExpertTaskListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExpertTaskListActivity_ViewBinding(ExpertTaskListActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
    target.tbTask = Utils.findRequiredViewAsType(source, R.id.tb_task, "field 'tbTask'", TabLayout.class);
    target.vpTask = Utils.findRequiredViewAsType(source, R.id.vp_task, "field 'vpTask'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    ExpertTaskListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.tbTask = null;
    target.vpTask = null;
  }
}
