/*
 * Binds the fragment's recyclerView and smart fields to the views with the ids recyclerView and
 * smart inside the given root view, and unbind clears them again.
 */
package com.ixmenix.hr.android.module.bottom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeBottomListFragment_ViewBinding implements Unbinder {
  private HomeBottomListFragment target;

  public HomeBottomListFragment_ViewBinding(HomeBottomListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeBottomListFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smart = null;
  }
}
