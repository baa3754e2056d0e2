/*
 * Looks up llContent in an approval row's view and assigns it to the holder, and clears it again
 * on unbind.
 */
package com.ixmenix.hr.android.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;

public class ApproveListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApproveListAdapter.ViewHolder target;

  public ApproveListAdapter$ViewHolder_ViewBinding(ApproveListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field if the layout has no llContent view of type
    // LinearLayout.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ApproveListAdapter.ViewHolder target = this.target;
    // Unbinding a second time throws, because the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
  }
}
