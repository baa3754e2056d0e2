/*
 * Fills the five view fields of MinePointDetailAdapter.ViewHolder from its row view by id, and
 * empties them on unbind. Every lookup goes through findRequiredViewAsType, which fails when an id
 * is missing or the view has a different type. Unbind may run only once: a second call finds
 * target null and throws IllegalStateException.
 */
package com.ixmenix.hr.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;

public class MinePointDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MinePointDetailAdapter.ViewHolder target;

  public MinePointDetailAdapter$ViewHolder_ViewBinding(MinePointDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the failure message when the lookup fails.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", AppCompatImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MinePointDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes the check above catch a repeated unbind.
    this.target = null;

    target.ivIcon = null;
    target.tvType = null;
    target.tvDesc = null;
    target.tvNum = null;
    target.tvTime = null;
  }
}
