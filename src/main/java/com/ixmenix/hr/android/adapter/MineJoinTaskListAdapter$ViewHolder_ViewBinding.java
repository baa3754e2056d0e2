/*
 * Fills the four view fields of MineJoinTaskListAdapter.ViewHolder from the row view by id, and
 * clears them on unbind. Each lookup goes through findRequiredViewAsType, which fails when the id
 * is missing or the view is not an AppCompatTextView. A second unbind finds target null and throws
 * IllegalStateException.
 */
package com.ixmenix.hr.android.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;

public class MineJoinTaskListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineJoinTaskListAdapter.ViewHolder target;

  public MineJoinTaskListAdapter$ViewHolder_ViewBinding(MineJoinTaskListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", AppCompatTextView.class);
    target.tvJoinNum = Utils.findRequiredViewAsType(source, R.id.tvJoinNum, "field 'tvJoinNum'", AppCompatTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MineJoinTaskListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields marks the binding as cleared for the check above.
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.tvJoinNum = null;
    target.tvStatus = null;
  }
}
