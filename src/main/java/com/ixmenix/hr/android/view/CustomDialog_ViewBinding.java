/*
 * Wires CustomDialog's annotated view fields to the views in its layout and clears them again.
 * ButterKnife.bind(dialog, view) creates this class with the inflated view as source, and each
 * field is looked up by id and checked for type, failing with an exception if it is missing.
 * unbind nulls the fields again.
 */
package com.ixmenix.hr.android.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.ixmenix.hr.android.R;

public class CustomDialog_ViewBinding implements Unbinder {
  private CustomDialog target;

  @UiThread
  public CustomDialog_ViewBinding(CustomDialog target) {
    // With no source given, the lookup root is the dialog window's decor view, so the content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomDialog_ViewBinding(CustomDialog target, View source) {
    this.target = target;

    target.ivLight = Utils.findRequiredViewAsType(source, R.id.ivLight, "field 'ivLight'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tvSub, "field 'tvSub'", AppCompatTextView.class);
    target.btnContent = Utils.findRequiredViewAsType(source, R.id.btnContent, "field 'btnContent'", MaterialButton.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomDialog target = this.target;
    // target is cleared before the fields, so a second unbind call fails here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLight = null;
    target.tvTitle = null;
    target.tvSub = null;
    target.btnContent = null;
    target.ivClose = null;
  }
}
