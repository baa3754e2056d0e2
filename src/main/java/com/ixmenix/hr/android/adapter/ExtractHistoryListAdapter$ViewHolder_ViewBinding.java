/*
 * Binds and releases the views of an ExtractHistoryListAdapter.ViewHolder row. The constructor
 * looks up five text views in the row by id and stores them in the holder's fields; unbind clears
 * them again. Each lookup goes through ButterKnife's findRequiredViewAsType, which throws an
 * exception naming the field if the view is missing or of the wrong type.
 */
package com.ixmenix.hr.android.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;

public class ExtractHistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExtractHistoryListAdapter.ViewHolder target;

  public ExtractHistoryListAdapter$ViewHolder_ViewBinding(ExtractHistoryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", AppCompatTextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", AppCompatTextView.class);
    target.tvBankNames = Utils.findRequiredViewAsType(source, R.id.tvBankNames, "field 'tvBankNames'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", AppCompatTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ExtractHistoryListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.tvState = null;
    target.tvBankNames = null;
    target.tvTime = null;
    target.tvPrice = null;
  }
}
