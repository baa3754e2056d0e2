/*
 * Looks up each annotated view of ExtractDetailActivity by id and assigns it to the matching
 * field, then clears all eight fields in unbind.
 */
package com.ixmenix.hr.android.module.mine.income.extract.detail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;

public class ExtractDetailActivity_ViewBinding implements Unbinder {
  private ExtractDetailActivity target;

  public ExtractDetailActivity_ViewBinding(ExtractDetailActivity target) {
    // Searches the window's decor view, so each id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ExtractDetailActivity_ViewBinding(ExtractDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing or the view has another type, and the error names the
    // field.
    target.tvStateLab = Utils.findRequiredViewAsType(source, R.id.tvStateLab, "field 'tvStateLab'", AppCompatTextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", AppCompatTextView.class);
    target.ivTimeLine = Utils.findRequiredViewAsType(source, R.id.ivTimeLine, "field 'ivTimeLine'", AppCompatImageView.class);
    target.tvRequestTimeTip = Utils.findRequiredViewAsType(source, R.id.tvRequestTimeTip, "field 'tvRequestTimeTip'", AppCompatTextView.class);
    target.tvRequestTime = Utils.findRequiredViewAsType(source, R.id.tvRequestTime, "field 'tvRequestTime'", AppCompatTextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    // The layout id is tv_count, while the field is named tvCount; renaming either means changing
    // this line.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", AppCompatTextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ExtractDetailActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null, so any code that touches these views after unbind gets
    // null.
    target.tvStateLab = null;
    target.tvState = null;
    target.ivTimeLine = null;
    target.tvRequestTimeTip = null;
    target.tvRequestTime = null;
    target.llContent = null;
    target.tvCount = null;
    target.tvMoney = null;
  }
}
