/*
 * Binds the fragment's list and refresh layout fields from its inflated root and clears them on
 * unbind, which may run only once per binding.
 */
package com.ixmenix.hr.android.module.mine.join;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineJoinTaskListFragment_ViewBinding implements Unbinder {
  private MineJoinTaskListFragment target;

  public MineJoinTaskListFragment_ViewBinding(MineJoinTaskListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Both views are required, so a missing id or a wrong view class fails at bind time, before
    // initView builds the refresh helper around them.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MineJoinTaskListFragment target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
