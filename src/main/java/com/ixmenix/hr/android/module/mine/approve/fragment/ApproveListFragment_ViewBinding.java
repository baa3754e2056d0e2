/*
 * Binds the approval list fragment's recycler view and refresh layout from an inflated view, and
 * clears them again on unbind.
 */
package com.ixmenix.hr.android.module.mine.approve.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ApproveListFragment_ViewBinding implements Unbinder {
  private ApproveListFragment target;

  public ApproveListFragment_ViewBinding(ApproveListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or if the view has another type, and the
    // message names the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ApproveListFragment target = this.target;
    // A second unbind call throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
