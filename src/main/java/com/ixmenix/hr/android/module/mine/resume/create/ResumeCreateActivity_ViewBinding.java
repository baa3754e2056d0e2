/*
 * Finds the resume-creation screen's views by resource id under a root view, assigns them to the
 * activity's fields, and routes clicks on nine of them to the activity's single
 * onViewClicked(View) handler through debouncing listeners. Each clickable view is also kept in a
 * private field so unbind can detach its listener later. Every lookup is required, so the
 * constructors must run on the UI thread after the activity's layout exists. unbind clears the
 * fields and the listeners, and it may be called only once.
 */
package com.ixmenix.hr.android.module.mine.resume.create;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

/**
 * Holds the activity only between construction and unbind, and a null target marks the binding as
 * cleared.
 */
public class ResumeCreateActivity_ViewBinding implements Unbinder {
  private ResumeCreateActivity target;

  /**
   * The nine View fields keep the clickable views so unbind can reset their listeners without
   * looking them up again. Each field pairs with one setOnClickListener call in the constructor.
   */
  private View view7f0a0514;

  private View view7f0a058d;

  private View view7f0a050e;

  private View view7f0a00c1;

  private View view7f0a02ae;

  private View view7f0a0007;

  private View view7f0a026c;

  private View view7f0a0242;

  private View view7f0a06b9;

  @UiThread
  public ResumeCreateActivity_ViewBinding(ResumeCreateActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content
    // hierarchy can be found. The layout must already be set on the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeCreateActivity_ViewBinding(final ResumeCreateActivity target, View source) {
    this.target = target;

    // Reused as a scratch reference for each clickable view before that view is cast and stored.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted text only names the field in that error.
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", BaseTopView.class);
    target.editOrgName = Utils.findRequiredViewAsType(source, R.id.editOrgName, "field 'editOrgName'", AppCompatEditText.class);
    target.editUserName = Utils.findRequiredViewAsType(source, R.id.editUserName, "field 'editUserName'", AppCompatEditText.class);
    target.rbSex0 = Utils.findRequiredViewAsType(source, R.id.rbSex0, "field 'rbSex0'", RadioButton.class);
    target.rbSex1 = Utils.findRequiredViewAsType(source, R.id.rbSex1, "field 'rbSex1'", RadioButton.class);
    // For clickable views the lookup and the cast are split: the raw view is found once, cast for
    // the field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tvEducation, "field 'tvEducation' and method 'onViewClicked'");
    target.tvEducation = Utils.castView(view, R.id.tvEducation, "field 'tvEducation'", AppCompatTextView.class);
    view7f0a0514 = view;
    // The debouncing listener suppresses repeated clicks that arrive close together, so a double
    // tap triggers onViewClicked once. Every wired view shares that one handler, which must tell
    // them apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Despite its tv prefix, the phone field is an editable AppCompatEditText and has no click
    // handler.
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tvUserPhone, "field 'tvUserPhone'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tvUserCity, "field 'tvUserCity' and method 'onViewClicked'");
    target.tvUserCity = Utils.castView(view, R.id.tvUserCity, "field 'tvUserCity'", AppCompatTextView.class);
    view7f0a058d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editExpectedSalary = Utils.findRequiredViewAsType(source, R.id.editExpectedSalary, "field 'editExpectedSalary'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tvCurrentState, "field 'tvCurrentState' and method 'onViewClicked'");
    target.tvCurrentState = Utils.castView(view, R.id.tvCurrentState, "field 'tvCurrentState'", AppCompatTextView.class);
    view7f0a050e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUpload, "field 'btnUpload' and method 'onViewClicked'");
    target.btnUpload = Utils.castView(view, R.id.btnUpload, "field 'btnUpload'", AppCompatTextView.class);
    view7f0a00c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llUploadFile, "field 'llUploadFile' and method 'onViewClicked'");
    target.llUploadFile = Utils.castView(view, R.id.llUploadFile, "field 'llUploadFile'", ImageView.class);
    view7f0a02ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUploadTip = Utils.findRequiredViewAsType(source, R.id.tvUploadTip, "field 'tvUploadTip'", AppCompatTextView.class);
    // The Switch with id sw_know is stored in the field rbUninformed. Because the id and the field
    // name differ, a search by only one of them misses the other.
    target.rbUninformed = Utils.findRequiredViewAsType(source, R.id.sw_know, "field 'rbUninformed'", Switch.class);
    view = Utils.findRequiredView(source, R.id.Birthday, "field 'Birthday' and method 'onViewClicked'");
    target.Birthday = Utils.castView(view, R.id.Birthday, "field 'Birthday'", AppCompatTextView.class);
    view7f0a0007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.joinTime, "field 'joinTime' and method 'onViewClicked'");
    target.joinTime = Utils.castView(view, R.id.joinTime, "field 'joinTime'", AppCompatTextView.class);
    view7f0a026c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", AppCompatImageView.class);
    view7f0a0242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // viewUpdate is stored as a plain View without a cast, so a view of any type at this id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.view_update, "field 'viewUpdate' and method 'onViewClicked'");
    target.viewUpdate = view;
    view7f0a06b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivUpdate and ivClose are bound without listeners, so this binding routes none of their
    // clicks.
    target.ivUpdate = Utils.findRequiredViewAsType(source, R.id.iv_update, "field 'ivUpdate'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeCreateActivity target = this.target;
    // The target is nulled before anything else, so a second call throws here instead of
    // dereferencing the view fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views from the activity, so they can be collected even if
    // the activity object outlives its window.
    target.topView = null;
    target.editOrgName = null;
    target.editUserName = null;
    target.rbSex0 = null;
    target.rbSex1 = null;
    target.tvEducation = null;
    target.tvUserPhone = null;
    target.tvUserCity = null;
    target.editExpectedSalary = null;
    target.tvCurrentState = null;
    target.btnUpload = null;
    target.llUploadFile = null;
    target.tvUploadTip = null;
    target.rbUninformed = null;
    target.Birthday = null;
    target.joinTime = null;
    target.ivHead = null;
    target.viewUpdate = null;
    target.ivUpdate = null;
    target.ivClose = null;

    // Listeners are removed before the references are dropped. Each anonymous listener holds
    // target, so a view left with its listener would keep the activity reachable.
    view7f0a0514.setOnClickListener(null);
    view7f0a0514 = null;
    view7f0a058d.setOnClickListener(null);
    view7f0a058d = null;
    view7f0a050e.setOnClickListener(null);
    view7f0a050e = null;
    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
    view7f0a02ae.setOnClickListener(null);
    view7f0a02ae = null;
    view7f0a0007.setOnClickListener(null);
    view7f0a0007 = null;
    view7f0a026c.setOnClickListener(null);
    view7f0a026c = null;
    view7f0a0242.setOnClickListener(null);
    view7f0a0242 = null;
    view7f0a06b9.setOnClickListener(null);
    view7f0a06b9 = null;
  }
}
