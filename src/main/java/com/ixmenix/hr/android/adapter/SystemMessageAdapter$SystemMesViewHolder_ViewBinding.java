/*
 * Connects a SystemMesViewHolder to its row view. The constructor finds tv_time, tv_title and
 * tv_content in source and stores them in the holder's fields, and unbind clears them.
 */
package com.ixmenix.hr.android.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;

public class SystemMessageAdapter$SystemMesViewHolder_ViewBinding implements Unbinder {
  private SystemMessageAdapter.SystemMesViewHolder target;

  public SystemMessageAdapter$SystemMesViewHolder_ViewBinding(
      SystemMessageAdapter.SystemMesViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not an AppCompatTextView;
    // the quoted field name appears in that error.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SystemMessageAdapter.SystemMesViewHolder target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
