/*
 * Binds the upload activity's layout to its fields and routes the upload text's clicks to the
 * activity. The constructor looks up each view by id in a root view and stores it on the activity.
 * ButterKnife's required-view lookups throw if an id is missing or the view is the wrong type.
 * unbind reverses the binding: it clears the fields, then detaches the one click listener through
 * a separately kept reference. It may be called only once per binding.
 */
package com.ixmenix.hr.android.module.encyclopedia.upload;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.view.BottomView;
import com.ixmenix.hr.android.view.HorzProgressView;

/**
 * Holds the activity between construction and unbind; a null target means the bindings have been
 * cleared.
 */
public class UpLoadFileActivity_ViewBinding implements Unbinder {
  private UpLoadFileActivity target;

  /**
   * Kept apart from target.textUpLoad because unbind nulls that field first and still needs the
   * view to remove its listener.
   */
  private View textUpLoadView;

  /**
   * Uses the window's decor view as the root, so the whole activity hierarchy is searched. The
   * content view must already be set, or the required lookups below throw.
   */
  public UpLoadFileActivity_ViewBinding(UpLoadFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every field is assigned once here in layout order. One missing or mistyped view aborts the
   * whole binding with an exception naming the field from the description string.
   */
  public UpLoadFileActivity_ViewBinding(final UpLoadFileActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description appears only in the exception message when the lookup fails.
    target.imgFile = Utils.findRequiredViewAsType(source, R.id.imgFile, "field 'imgFile'", ImageView.class);
    // Fetched as a plain View first because the same object both fills the field and gets the
    // click listener.
    view = Utils.findRequiredView(source, R.id.textUpLoad, "field 'textUpLoad' and method 'onViewClicked'");
    target.textUpLoad = Utils.castView(view, R.id.textUpLoad, "field 'textUpLoad'", TextView.class);
    textUpLoadView = view;
    // ButterKnife's debouncing listener drops a further click that arrives before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument handler, so the activity is not told which view was clicked; only
        // this view is wired to it.
        target.onViewClicked();
      }
    });
    target.relatFile = Utils.findRequiredViewAsType(source, R.id.relatFile, "field 'relatFile'", RelativeLayout.class);
    target.imgLoading = Utils.findRequiredViewAsType(source, R.id.imgLoading, "field 'imgLoading'", ImageView.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tvLoading, "field 'tvLoading'", TextView.class);
    target.progressCircular = Utils.findRequiredViewAsType(source, R.id.progress_circular, "field 'progressCircular'", HorzProgressView.class);
    target.llprogress = Utils.findRequiredViewAsType(source, R.id.llprogress, "field 'llprogress'", LinearLayout.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.relatLoading = Utils.findRequiredViewAsType(source, R.id.relatLoading, "field 'relatLoading'", RelativeLayout.class);
    target.imgSuccess = Utils.findRequiredViewAsType(source, R.id.imgSuccess, "field 'imgSuccess'", ImageView.class);
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tvSuccess, "field 'tvSuccess'", TextView.class);
    target.tvone = Utils.findRequiredViewAsType(source, R.id.tvone, "field 'tvone'", TextView.class);
    target.tvAgain = Utils.findRequiredViewAsType(source, R.id.tvAgain, "field 'tvAgain'", TextView.class);
    target.radioPresentation = Utils.findRequiredViewAsType(source, R.id.radioPresentation, "field 'radioPresentation'", RadioButton.class);
    target.radioUtils = Utils.findRequiredViewAsType(source, R.id.radioUtils, "field 'radioUtils'", RadioButton.class);
    target.radioCase = Utils.findRequiredViewAsType(source, R.id.radioCase, "field 'radioCase'", RadioButton.class);
    target.radioOthers = Utils.findRequiredViewAsType(source, R.id.radioOthers, "field 'radioOthers'", RadioButton.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.edName, "field 'edName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", EditText.class);
    target.edWeiXin = Utils.findRequiredViewAsType(source, R.id.edWeiXin, "field 'edWeiXin'", EditText.class);
    target.relatSuccess = Utils.findRequiredViewAsType(source, R.id.relatSuccess, "field 'relatSuccess'", RelativeLayout.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.upLoadFile = Utils.findRequiredViewAsType(source, R.id.upLoadFile, "field 'upLoadFile'", BottomView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.tvTitleEmpty = Utils.findRequiredViewAsType(source, R.id.tvTitleEmpty, "field 'tvTitleEmpty'", TextView.class);
    target.tvPhoneEmpty = Utils.findRequiredViewAsType(source, R.id.tvPhoneEmpty, "field 'tvPhoneEmpty'", TextView.class);
    target.tvWeiXinEmpty = Utils.findRequiredViewAsType(source, R.id.tvWeiXinEmpty, "field 'tvWeiXinEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local and clears the field before any other work, so a second unbind
    // call fails at the null check.
    UpLoadFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFile = null;
    target.textUpLoad = null;
    target.relatFile = null;
    target.imgLoading = null;
    target.tvLoading = null;
    target.progressCircular = null;
    target.llprogress = null;
    target.tvProgress = null;
    target.relatLoading = null;
    target.imgSuccess = null;
    target.tvSuccess = null;
    target.tvone = null;
    target.tvAgain = null;
    target.radioPresentation = null;
    target.radioUtils = null;
    target.radioCase = null;
    target.radioOthers = null;
    target.edName = null;
    target.edPhone = null;
    target.edWeiXin = null;
    target.relatSuccess = null;
    target.ivCancel = null;
    target.upLoadFile = null;
    target.radioGroup = null;
    target.tvTitleEmpty = null;
    target.tvPhoneEmpty = null;
    target.tvWeiXinEmpty = null;

    // Removing the listener drops the view's reference to the anonymous listener, which captures
    // the activity.
    textUpLoadView.setOnClickListener(null);
    textUpLoadView = null;
  }
}
