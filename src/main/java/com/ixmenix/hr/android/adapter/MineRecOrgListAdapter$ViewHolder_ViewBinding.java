/*
 * Fills the four text-view fields of the org list row holder from its inflated row view, and
 * clears them again on unbind. The constructor must run before any of the holder's fields are
 * read. unbind may run only once: a second call finds the target already cleared and throws.
 */
package com.ixmenix.hr.android.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;

public class MineRecOrgListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineRecOrgListAdapter.ViewHolder target;

  /**
   * Each lookup is required, so a missing id or a view of another type makes it throw. The row
   * layout must therefore contain all four views.
   */
  public MineRecOrgListAdapter$ViewHolder_ViewBinding(MineRecOrgListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tvOrgName, "field 'tvOrgName'", AppCompatTextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", AppCompatTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MineRecOrgListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrgName = null;
    target.tvUserName = null;
    target.tvTime = null;
    target.tvStatus = null;
  }
}
