/*
 * Assigns each RepliedViewHolder field to its view in the inflated row by id, and checks each
 * view's class while doing so. unbind nulls those fields so the holder no longer points at the
 * views. The constructor must run first, and unbind may be called only once per binding.
 */
package com.ixmenix.hr.android.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.view.emoji.ExpressionTextView;

@UiThread
public class RepliedMessageAdapter$RepliedViewHolder_ViewBinding implements Unbinder {
  private RepliedMessageAdapter.RepliedViewHolder target;

  @UiThread
  public RepliedMessageAdapter$RepliedViewHolder_ViewBinding(
      RepliedMessageAdapter.RepliedViewHolder target, View source) {
    this.target = target;

    // A missing view or one of the wrong class makes findRequiredViewAsType throw, with the quoted
    // field name in the message. tv_title is looked up as a RecyclerView.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", AppCompatImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", ExpressionTextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepliedMessageAdapter.RepliedViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;
    target.ivIcon = null;
    target.title = null;
  }
}
