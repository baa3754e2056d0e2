/*
 * Binds LogisticsViewHolder fields to their child views and releases them again. The constructor
 * looks up each required view by id inside the row and assigns it to the holder's package-private
 * field. unbind nulls every field and may run once only. The two steps must stay in step with the
 * @BindView fields on the holder.
 */
package com.ixmenix.hr.android.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;

public class LogisticsMessageAdapter$LogisticsViewHolder_ViewBinding implements Unbinder {
  private LogisticsMessageAdapter.LogisticsViewHolder target;

  public LogisticsMessageAdapter$LogisticsViewHolder_ViewBinding(
      LogisticsMessageAdapter.LogisticsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view is not the expected class;
    // the quoted field name is used in that error message.
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayoutCompat.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", AppCompatTextView.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", AppCompatImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvName'", AppCompatTextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", AppCompatTextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", AppCompatTextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    LogisticsMessageAdapter.LogisticsViewHolder target = this.target;
    // A second unbind fails fast, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binder no longer holds the
    // holder.
    this.target = null;

    target.llBg = null;
    target.tvTime = null;
    target.tvStatus = null;
    target.ivProduct = null;
    target.tvName = null;
    target.tvType = null;
    target.tvCount = null;
    target.tvNumber = null;
  }
}
