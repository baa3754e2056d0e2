/*
 * Looks up each annotated view of TaskPublishJoinActivity under a root view and stores it in the
 * activity's field. Taps on the upload area and the submit button are sent to onViewClicked.
 * unbind reverses this by clearing the fields and listeners, and it can run only once.
 */
package com.ixmenix.hr.android.module.talent.task.join;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;

public class TaskPublishJoinActivity_ViewBinding implements Unbinder {
  private TaskPublishJoinActivity target;

  private View llUploadFileView;
  private View btnSubmitView;

  /**
   * Uses the activity window's decor view as the root, so every id is searched in the whole
   * window.
   */
  public TaskPublishJoinActivity_ViewBinding(TaskPublishJoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskPublishJoinActivity_ViewBinding(final TaskPublishJoinActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type, and the quoted text
    // names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", AppCompatTextView.class);
    target.tvJoinNum = Utils.findRequiredViewAsType(source, R.id.tvJoinNum, "field 'tvJoinNum'", AppCompatTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", AppCompatTextView.class);
    target.editDescription = Utils.findRequiredViewAsType(source, R.id.editDescription, "field 'editDescription'", AppCompatTextView.class);
    target.etQuestion = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'etQuestion'", EditText.class);
    // Both clickable views are kept in fields so that unbind can detach their listeners later.
    view = Utils.findRequiredView(source, R.id.llUploadFile, "field 'llUploadFile' and method 'onViewClicked'");
    target.llUploadFile = Utils.castView(view, R.id.llUploadFile, "field 'llUploadFile'", LinearLayout.class);
    llUploadFileView = view;
    // The debouncing listener ignores a tap that comes right after another, so a quick double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUploadTip = Utils.findRequiredViewAsType(source, R.id.tvUploadTip, "field 'tvUploadTip'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TaskPublishJoinActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvJoinNum = null;
    target.tvPrice = null;
    target.tvContent = null;
    target.editDescription = null;
    target.etQuestion = null;
    target.llUploadFile = null;
    target.tvUploadTip = null;
    target.btnSubmit = null;

    // Removing the listeners drops the views' references to this binding, and through it to the
    // activity.
    llUploadFileView.setOnClickListener(null);
    llUploadFileView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
