/*
 * Wires the fragment's list and refresh layout fields to views looked up by id in the given root,
 * failing if either view is missing or of another type. unbind nulls those fields and throws if it
 * is called a second time.
 */
package com.ixmenix.hr.android.module.mine.experttask;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ExpertTaskFragment_ViewBinding implements Unbinder {
  private ExpertTaskFragment target;

  public ExpertTaskFragment_ViewBinding(ExpertTaskFragment target, View source) {
    this.target = target;

    target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", RecyclerView.class);
    target.smTask = Utils.findRequiredViewAsType(source, R.id.sm_task, "field 'smTask'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExpertTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTask = null;
    target.smTask = null;
  }
}
