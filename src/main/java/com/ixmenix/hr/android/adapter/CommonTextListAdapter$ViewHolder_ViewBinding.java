/*
 * Wires CommonTextListAdapter.ViewHolder for ButterKnife: the constructor finds R.id.tvName in the
 * source view and assigns it to the holder, and unbind sets that field back to null.
 */
package com.ixmenix.hr.android.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;

public class CommonTextListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonTextListAdapter.ViewHolder target;

  @UiThread
  public CommonTextListAdapter$ViewHolder_ViewBinding(CommonTextListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife throws here if the id is missing or the view is not an AppCompatTextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonTextListAdapter.ViewHolder target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
