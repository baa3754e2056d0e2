/*
 * Connects a TalentDeliveryListAdapter.ViewHolder to its item view. The constructor looks up the
 * name, job, info, sex and birthday text views and the delivery button by id and assigns them to
 * the holder. unbind sets all six fields back to null.
 */
package com.ixmenix.hr.android.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.ixmenix.hr.android.R;

public class TalentDeliveryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TalentDeliveryListAdapter.ViewHolder target;

  public TalentDeliveryListAdapter$ViewHolder_ViewBinding(TalentDeliveryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tvJob, "field 'tvJob'", AppCompatTextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", AppCompatTextView.class);
    // btnDelivery must be a MaterialButton. findRequiredViewAsType throws when the id is absent or
    // the type differs, naming the field in the message.
    target.btnDelivery = Utils.findRequiredViewAsType(source, R.id.btnDelivery, "field 'btnDelivery'", MaterialButton.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", AppCompatTextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tvBirthday, "field 'tvBirthday'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TalentDeliveryListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvJob = null;
    target.tvInfo = null;
    target.btnDelivery = null;
    target.tvSex = null;
    target.tvBirthday = null;
  }
}
