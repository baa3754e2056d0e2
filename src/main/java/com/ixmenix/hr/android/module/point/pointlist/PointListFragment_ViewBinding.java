/*
 * Sets the fragment's recyclerView and smart fields from views found under the given root, and
 * clears them again in unbind.
 */
package com.ixmenix.hr.android.module.point.pointlist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PointListFragment_ViewBinding implements Unbinder {
  private PointListFragment target;

  @UiThread
  public PointListFragment_ViewBinding(PointListFragment target, View source) {
    this.target = target;

    // Both views are required; a missing id fails at bind time with the quoted field description.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointListFragment target = this.target;
    // Clearing target first means that a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smart = null;
  }
}
