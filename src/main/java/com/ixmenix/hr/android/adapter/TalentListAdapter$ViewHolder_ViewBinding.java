/*
 * Looks up each of the eight item views of a TalentListAdapter.ViewHolder by resource id and
 * assigns it to the holder's matching field, then clears them again in unbind. The constructor
 * does every lookup at once and fails if any required view is missing or of the wrong type. unbind
 * may run only once; after it, all eight view fields of the holder are null.
 */
package com.ixmenix.hr.android.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.ixmenix.hr.android.R;

public class TalentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TalentListAdapter.ViewHolder target;

  public TalentListAdapter$ViewHolder_ViewBinding(TalentListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent under source or the view cannot be
    // cast to the given class, so item_talent_list must contain every one of these ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tvSalary, "field 'tvSalary'", AppCompatTextView.class);
    target.flTag = Utils.findRequiredViewAsType(source, R.id.flTag, "field 'flTag'", FlexboxLayout.class);
    target.tvBounty = Utils.findRequiredViewAsType(source, R.id.tvBounty, "field 'tvBounty'", AppCompatTextView.class);
    target.tvParticipate = Utils.findRequiredViewAsType(source, R.id.tvParticipate, "field 'tvParticipate'", AppCompatTextView.class);
    target.tvTypeTag = Utils.findRequiredViewAsType(source, R.id.tvTypeTag, "field 'tvTypeTag'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", AppCompatTextView.class);
    target.tvBountyUnit = Utils.findRequiredViewAsType(source, R.id.tvBountyUnit, "field 'tvBountyUnit'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TalentListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSalary = null;
    target.flTag = null;
    target.tvBounty = null;
    target.tvParticipate = null;
    target.tvTypeTag = null;
    target.tvTime = null;
    target.tvBountyUnit = null;
  }
}
