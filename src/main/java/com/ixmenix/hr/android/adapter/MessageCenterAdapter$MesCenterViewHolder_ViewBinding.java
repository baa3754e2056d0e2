/*
 * Looks up the five views of a message-center row by id and stores them in the holder's fields,
 * and clears those fields again in unbind. The constructor has to run before the holder reads any
 * of the fields. The lookups throw if a required id is missing from the row layout, and the quoted
 * field name is what that error message reports.
 */
package com.ixmenix.hr.android.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;

public class MessageCenterAdapter$MesCenterViewHolder_ViewBinding implements Unbinder {
  private MessageCenterAdapter.MesCenterViewHolder target;

  public MessageCenterAdapter$MesCenterViewHolder_ViewBinding(
      MessageCenterAdapter.MesCenterViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
    target.viewMes = Utils.findRequiredView(source, R.id.view_message, "field 'viewMes'");
  }

  @Override
  public void unbind() {
    MessageCenterAdapter.MesCenterViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so any later unbind call is caught by the
    // check above.
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;
    target.viewMes = null;
  }
}
