/*
 * Looks up each annotated view of ExtractedAuditActivity by id and assigns it to the activity's
 * field, then clears those fields again when unbind is called.
 */
package com.ixmenix.hr.android.module.mine.income.extract;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ExtractedAuditActivity_ViewBinding implements Unbinder {
  private ExtractedAuditActivity target;

  public ExtractedAuditActivity_ViewBinding(ExtractedAuditActivity target) {
    // With no root view given, the window's decor view is searched, so every id must be present in
    // the inflated content.
    this(target, target.getWindow().getDecorView());
  }

  public ExtractedAuditActivity_ViewBinding(ExtractedAuditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, naming the
    // field in its error.
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", BaseTopView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExtractedAuditActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.recyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
