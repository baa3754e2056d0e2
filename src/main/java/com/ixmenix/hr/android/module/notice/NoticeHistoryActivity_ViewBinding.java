/*
 * Assigns NoticeHistoryActivity's three @BindView fields from views found by id, and clears them
 * again in unbind. Each lookup fails if the view is missing or has another type.
 */
package com.ixmenix.hr.android.module.notice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NoticeHistoryActivity_ViewBinding implements Unbinder {
  private NoticeHistoryActivity target;

  public NoticeHistoryActivity_ViewBinding(NoticeHistoryActivity target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NoticeHistoryActivity_ViewBinding(NoticeHistoryActivity target, View source) {
    this.target = target;

    target.baseTop = Utils.findRequiredViewAsType(source, R.id.base_top, "field 'baseTop'", BaseTopView.class);
    target.rvActive = Utils.findRequiredViewAsType(source, R.id.rv_active, "field 'rvActive'", RecyclerView.class);
    target.smActive = Utils.findRequiredViewAsType(source, R.id.sm_active, "field 'smActive'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NoticeHistoryActivity target = this.target;
    // Only one unbind is allowed; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTop = null;
    target.rvActive = null;
    target.smActive = null;
  }
}
