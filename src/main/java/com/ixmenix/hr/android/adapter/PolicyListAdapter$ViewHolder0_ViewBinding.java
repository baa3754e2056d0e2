/*
 * Connects PolicyListAdapter.ViewHolder0's banner field to the R.id.banner view of its row, and
 * unbind() releases that reference.
 */
package com.ixmenix.hr.android.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;
import com.youth.banner.Banner;

public class PolicyListAdapter$ViewHolder0_ViewBinding implements Unbinder {
  private PolicyListAdapter.ViewHolder0 target;

  public PolicyListAdapter$ViewHolder0_ViewBinding(PolicyListAdapter.ViewHolder0 target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no R.id.banner view or that view isn't a
    // Banner, and the quoted field name goes into the error message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    PolicyListAdapter.ViewHolder0 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
