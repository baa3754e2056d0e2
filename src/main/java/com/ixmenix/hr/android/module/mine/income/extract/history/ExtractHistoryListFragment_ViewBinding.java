/*
 * Connects ExtractHistoryListFragment's recyclerView and mSmartRefreshLayout fields to views in
 * the fragment's layout, and nulls them on unbind. Only the two-argument constructor exists, so
 * the caller must supply the root view to search.
 */
package com.ixmenix.hr.android.module.mine.income.extract.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ExtractHistoryListFragment_ViewBinding implements Unbinder {
  private ExtractHistoryListFragment target;

  public ExtractHistoryListFragment_ViewBinding(ExtractHistoryListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested type, and it
    // names the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExtractHistoryListFragment target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
