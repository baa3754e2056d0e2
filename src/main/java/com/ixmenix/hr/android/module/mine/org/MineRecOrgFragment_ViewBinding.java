/*
 * Assigns the fragment's recycler view and refresh layout from views found by id in the given
 * source view. unbind clears both fields and throws if it is called a second time.
 */
package com.ixmenix.hr.android.module.mine.org;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineRecOrgFragment_ViewBinding implements Unbinder {
  private MineRecOrgFragment target;

  public MineRecOrgFragment_ViewBinding(MineRecOrgFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MineRecOrgFragment target = this.target;
    // The null check on target is what makes a repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
