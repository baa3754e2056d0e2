/*
 * Attaches QuestionListFragment's refresh layout and list fields by looking up their ids in the
 * given view with ButterKnife, and unbind clears them again.
 */
package com.ixmenix.hr.android.module.home.answer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class QuestionListFragment_ViewBinding implements Unbinder {
  private QuestionListFragment target;

  public QuestionListFragment_ViewBinding(QuestionListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type.
    target.smCourse = Utils.findRequiredViewAsType(source, R.id.sm_course, "field 'smCourse'", SmartRefreshLayout.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuestionListFragment target = this.target;
    // Unbinding a second time is rejected instead of being silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smCourse = null;
    target.rvCourse = null;
  }
}
