/*
 * Wires ApproveDetailActivity to its layout: each annotated field is looked up by id under a root
 * view and cast to its declared type. A missing or wrongly typed view throws an exception that
 * names the field. The submit button also gets a click listener that forwards to onViewClicked,
 * and the button is kept so unbind can remove that listener. unbind nulls every field and may run
 * only once.
 */
package com.ixmenix.hr.android.module.mine.approve.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.view.BottomView;

public class ApproveDetailActivity_ViewBinding implements Unbinder {
  private ApproveDetailActivity target;

  /**
   * Kept apart from target.btnSubmit because unbind clears the target fields before it needs this
   * view to drop the listener.
   */
  private View btnSubmitView;

  public ApproveDetailActivity_ViewBinding(ApproveDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ApproveDetailActivity_ViewBinding(final ApproveDetailActivity target, View source) {
    this.target = target;

    target.llTopContent = Utils.findRequiredViewAsType(source, R.id.llTopContent, "field 'llTopContent'", LinearLayout.class);
    View view;
    // findRequiredView and castView are used here in place of findRequiredViewAsType because the
    // plain View is also needed for the listener; the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", BottomView.class);
    btnSubmitView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, which limits double submits of
    // the same approval.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvResumeUserName = Utils.findRequiredViewAsType(source, R.id.tvResumeUserName, "field 'tvResumeUserName'", AppCompatTextView.class);
    target.llResumeContent = Utils.findRequiredViewAsType(source, R.id.llResumeContent, "field 'llResumeContent'", LinearLayout.class);
    target.llResume = Utils.findRequiredViewAsType(source, R.id.llResume, "field 'llResume'", LinearLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", AppCompatTextView.class);
    target.llDescription = Utils.findRequiredViewAsType(source, R.id.llDescription, "field 'llDescription'", LinearLayout.class);
    target.rbAgree = Utils.findRequiredViewAsType(source, R.id.rbAgree, "field 'rbAgree'", RadioButton.class);
    target.rbRefuse = Utils.findRequiredViewAsType(source, R.id.rbRefuse, "field 'rbRefuse'", RadioButton.class);
    target.rgApprove = Utils.findRequiredViewAsType(source, R.id.rgApprove, "field 'rgApprove'", RadioGroup.class);
    target.editRemarks = Utils.findRequiredViewAsType(source, R.id.editRemarks, "field 'editRemarks'", AppCompatEditText.class);
    target.llApprove = Utils.findRequiredViewAsType(source, R.id.llApprove, "field 'llApprove'", LinearLayout.class);
    target.llRemarks = Utils.findRequiredViewAsType(source, R.id.llRemarks, "field 'llRemarks'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ApproveDetailActivity target = this.target;
    // A repeated unbind throws rather than acting on a binding that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTopContent = null;
    target.btnSubmit = null;
    target.tvResumeUserName = null;
    target.llResumeContent = null;
    target.llResume = null;
    target.tvDescription = null;
    target.llDescription = null;
    target.rbAgree = null;
    target.rbRefuse = null;
    target.rgApprove = null;
    target.editRemarks = null;
    target.llApprove = null;
    target.llRemarks = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
