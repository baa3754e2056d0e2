/*
 * Binds the six text views of an ExtractedAuditAdapter.ViewHolder row by id and clears them on
 * unbind. Each lookup uses ButterKnife's findRequiredViewAsType, so a missing or wrongly typed
 * view throws with the field name in the message. After unbind the binder holds no target, and
 * calling unbind again throws, so it may be called at most once per binding.
 */
package com.ixmenix.hr.android.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;

public class ExtractedAuditAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExtractedAuditAdapter.ViewHolder target;

  public ExtractedAuditAdapter$ViewHolder_ViewBinding(ExtractedAuditAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvExtractTime = Utils.findRequiredViewAsType(source, R.id.tvExtractTime, "field 'tvExtractTime'", TextView.class);
    target.tvCompleteTime = Utils.findRequiredViewAsType(source, R.id.tvCompleteTime, "field 'tvCompleteTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ExtractedAuditAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, which marks the binding as spent before the holder's fields are
    // nulled.
    this.target = null;

    target.tvOrderNo = null;
    target.tvUserName = null;
    target.tvType = null;
    target.tvPrice = null;
    target.tvExtractTime = null;
    target.tvCompleteTime = null;
  }
}
