/*
 * Fills the three view fields that ActiveListActivity marks with BindView and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view. Each lookup
 * requires a view with that id and of the declared type.
 */
package com.ixmenix.hr.android.module.home.active;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActiveListActivity_ViewBinding implements Unbinder {
  private ActiveListActivity target;

  public ActiveListActivity_ViewBinding(ActiveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActiveListActivity_ViewBinding(ActiveListActivity target, View source) {
    this.target = target;

    target.rvActive = Utils.findRequiredViewAsType(source, R.id.rv_active, "field 'rvActive'", RecyclerView.class);
    target.smActive = Utils.findRequiredViewAsType(source, R.id.sm_active, "field 'smActive'", SmartRefreshLayout.class);
    target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rvFilter'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActiveListActivity target = this.target;
    // unbind may run only once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvActive = null;
    target.smActive = null;
    target.rvFilter = null;
  }
}
