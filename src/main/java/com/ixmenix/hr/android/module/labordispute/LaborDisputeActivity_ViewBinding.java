/*
 * Binds the three annotated views of LaborDisputeActivity by id and clears them again. The
 * one-argument constructor searches the window's decor view. The two-argument constructor looks up
 * each id in the given view and fails if a view is missing or has the wrong type. unbind sets the
 * fields back to null.
 */
package com.ixmenix.hr.android.module.labordispute;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LaborDisputeActivity_ViewBinding implements Unbinder {
  private LaborDisputeActivity target;

  @UiThread
  public LaborDisputeActivity_ViewBinding(LaborDisputeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaborDisputeActivity_ViewBinding(LaborDisputeActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
  }

  @Override
  public void unbind() {
    LaborDisputeActivity target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.topView = null;
  }
}
