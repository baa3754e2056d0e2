/*
 * Looks up the four views the article list screen uses under a root view and stores them in
 * HrHotActivity's fields, then clears those fields on unbind. No listeners are attached here.
 * unbind may run once; a second call throws because target is already null.
 */
package com.ixmenix.hr.android.module.hrhot;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HrHotActivity_ViewBinding implements Unbinder {
  private HrHotActivity target;

  public HrHotActivity_ViewBinding(HrHotActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HrHotActivity_ViewBinding(HrHotActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.baseTop = Utils.findRequiredViewAsType(source, R.id.base_top, "field 'baseTop'", BaseTopView.class);
    target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rvFilter'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HrHotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call fails the null check above.
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.baseTop = null;
    target.rvFilter = null;
  }
}
