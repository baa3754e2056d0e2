/*
 * Connects each annotated view field of QuestionAuditStatusActivity to its view in the layout, and
 * clears those fields again. The constructors look every id up in a source view and fail when a
 * view is absent or of another type. unbind drops the target and then sets every field back to
 * null.
 */
package com.ixmenix.hr.android.module.mine.answer.auditstatus;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.view.StepView;
import com.ixmenix.hr.android.view.emoji.ExpressionTextView;

/**
 * Unbinder lets the caller release the bindings later through unbind.
 */
public class QuestionAuditStatusActivity_ViewBinding implements Unbinder {
  /**
   * This holds the bound activity until unbind. unbind sets it to null so a second call can be
   * detected.
   */
  private QuestionAuditStatusActivity target;

  /**
   * With no source view given, lookups run against the activity window's decor view, which holds
   * the whole inflated layout.
   */
  public QuestionAuditStatusActivity_ViewBinding(QuestionAuditStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType looks up the id in source and casts it to the given class. The quoted
   * field name is used in the exception message when the id is missing or the type does not match.
   */
  public QuestionAuditStatusActivity_ViewBinding(QuestionAuditStatusActivity target,
      View source) {
    this.target = target;

    // The 20 assignments here match the 20 @BindView fields of the activity one for one, so a
    // field added there needs a line here and in unbind.
    target.baseBg = Utils.findRequiredViewAsType(source, R.id.base_bg, "field 'baseBg'", BaseTopView.class);
    target.tvQuestionType = Utils.findRequiredViewAsType(source, R.id.tvQuestionType, "field 'tvQuestionType'", TextView.class);
    target.tvQuestionStatus = Utils.findRequiredViewAsType(source, R.id.tvQuestionStatus, "field 'tvQuestionStatus'", TextView.class);
    target.llQuestionStatus = Utils.findRequiredViewAsType(source, R.id.llQuestionStatus, "field 'llQuestionStatus'", LinearLayoutCompat.class);
    target.tvQuestionReason = Utils.findRequiredViewAsType(source, R.id.tvQuestionReason, "field 'tvQuestionReason'", TextView.class);
    target.llQuestionReason = Utils.findRequiredViewAsType(source, R.id.llQuestionReason, "field 'llQuestionReason'", LinearLayoutCompat.class);
    target.tvQuestionTime = Utils.findRequiredViewAsType(source, R.id.tvQuestionTime, "field 'tvQuestionTime'", TextView.class);
    target.imgQuestion = Utils.findRequiredViewAsType(source, R.id.imgQuestion, "field 'imgQuestion'", ImageView.class);
    target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tvQuestionTitle, "field 'tvQuestionTitle'", TextView.class);
    target.tvQuestionTimeKey = Utils.findRequiredViewAsType(source, R.id.tvQuestionTimeKey, "field 'tvQuestionTimeKey'", TextView.class);
    target.tvAnswerContent = Utils.findRequiredViewAsType(source, R.id.tvAnswerContent, "field 'tvAnswerContent'", ExpressionTextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tvApply, "field 'tvApply'", TextView.class);
    target.stepView = Utils.findRequiredViewAsType(source, R.id.stepView, "field 'stepView'", StepView.class);
    target.llQuestionTime = Utils.findRequiredViewAsType(source, R.id.llQuestionTime, "field 'llQuestionTime'", LinearLayoutCompat.class);
    target.constrainBottom = Utils.findRequiredViewAsType(source, R.id.constrainBottom, "field 'constrainBottom'", ConstraintLayout.class);
    target.llCategory = Utils.findRequiredViewAsType(source, R.id.llCategory, "field 'llCategory'", LinearLayoutCompat.class);
    target.tvQuestionStatusKey = Utils.findRequiredViewAsType(source, R.id.tvQuestionStatusKey, "field 'tvQuestionStatusKey'", TextView.class);
    target.RelatDetail = Utils.findRequiredViewAsType(source, R.id.RelatDetail, "field 'RelatDetail'", RelativeLayout.class);
  }

  /**
   * Calling this twice throws IllegalStateException, because the first call clears target.
   */
  @Override
  public void unbind() {
    QuestionAuditStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above already rejects any further call.
    this.target = null;

    // Nulling each field stops the activity from keeping references to the views after unbinding.
    target.baseBg = null;
    target.tvQuestionType = null;
    target.tvQuestionStatus = null;
    target.llQuestionStatus = null;
    target.tvQuestionReason = null;
    target.llQuestionReason = null;
    target.tvQuestionTime = null;
    target.imgQuestion = null;
    target.tvQuestionTitle = null;
    target.tvQuestionTimeKey = null;
    target.tvAnswerContent = null;
    target.tvChange = null;
    target.tvDelete = null;
    target.tvApply = null;
    target.stepView = null;
    target.llQuestionTime = null;
    target.constrainBottom = null;
    target.llCategory = null;
    target.tvQuestionStatusKey = null;
    target.RelatDetail = null;
  }
}
