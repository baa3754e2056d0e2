/*
 * Fills the nine view fields of PolicyListAdapter.ViewHolder1 from a policy row's layout and
 * clears them again in unbind(). The constructor runs from ButterKnife.bind in ViewHolder1's
 * constructor, so every field is set before onBindViewHolder writes into it.
 */
package com.ixmenix.hr.android.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;

public class PolicyListAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private PolicyListAdapter.ViewHolder1 target;

  public PolicyListAdapter$ViewHolder1_ViewBinding(PolicyListAdapter.ViewHolder1 target,
      View source) {
    this.target = target;

    // Each lookup throws at once if its id is missing from the layout or the view has another
    // type, naming the field in the message; the lookups after a failing one don't run.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", AppCompatImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", AppCompatTextView.class);
    target.tvUserJob = Utils.findRequiredViewAsType(source, R.id.tvUserJob, "field 'tvUserJob'", AppCompatTextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", AppCompatImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", AppCompatTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", AppCompatTextView.class);
    target.tvLearnNum = Utils.findRequiredViewAsType(source, R.id.tvLearnNum, "field 'tvLearnNum'", AppCompatTextView.class);
    target.tvFavNum = Utils.findRequiredViewAsType(source, R.id.tvFavNum, "field 'tvFavNum'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PolicyListAdapter.ViewHolder1 target = this.target;
    // target is nulled before the fields are cleared, so a second unbind() call finds null and
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivHead = null;
    target.tvUserName = null;
    target.tvUserJob = null;
    target.ivIcon = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.tvLearnNum = null;
    target.tvFavNum = null;
  }
}
