/*
 * Finds the purchase record fragment's recycler view and refresh layout in an inflated view, and
 * clears them on unbind.
 */
package com.ixmenix.hr.android.module.mine.buyrecord;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineBuyRecordFragment_ViewBinding implements Unbinder {
  private MineBuyRecordFragment target;

  public MineBuyRecordFragment_ViewBinding(MineBuyRecordFragment target, View source) {
    this.target = target;

    // Either lookup throws if the id is missing or if the view is of another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MineBuyRecordFragment target = this.target;
    // A second unbind throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
