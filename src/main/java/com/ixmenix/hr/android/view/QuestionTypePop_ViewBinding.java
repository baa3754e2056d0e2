/*
 * Binds the two annotated views of a QuestionTypePop by id and clears them again on unbind. The
 * one-argument constructor searches the popup itself for the views. findRequiredViewAsType throws
 * if an id is missing or the view has another type.
 */
package com.ixmenix.hr.android.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;

public class QuestionTypePop_ViewBinding implements Unbinder {
  private QuestionTypePop target;

  @UiThread
  public QuestionTypePop_ViewBinding(QuestionTypePop target) {
    this(target, target);
  }

  @UiThread
  public QuestionTypePop_ViewBinding(QuestionTypePop target, View source) {
    this.target = target;

    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.llSure = Utils.findRequiredViewAsType(source, R.id.ll_sure, "field 'llSure'", BottomView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionTypePop target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvType = null;
    target.llSure = null;
  }
}
