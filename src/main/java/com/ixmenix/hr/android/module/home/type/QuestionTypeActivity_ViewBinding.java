/*
 * Binds the two views QuestionTypeActivity uses into its fields by id and clears them again on
 * unbind. A missing view, or one of another type, makes the constructor throw with a message
 * naming the field.
 */
package com.ixmenix.hr.android.module.home.type;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class QuestionTypeActivity_ViewBinding implements Unbinder {
  private QuestionTypeActivity target;

  public QuestionTypeActivity_ViewBinding(QuestionTypeActivity target) {
    // Searches the activity's whole window by starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionTypeActivity_ViewBinding(QuestionTypeActivity target, View source) {
    this.target = target;

    target.btvQuestionType = Utils.findRequiredViewAsType(source, R.id.btv_question_type, "field 'btvQuestionType'", BaseTopView.class);
    target.rvQuestionType = Utils.findRequiredViewAsType(source, R.id.rv_question_type, "field 'rvQuestionType'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuestionTypeActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btvQuestionType = null;
    target.rvQuestionType = null;
  }
}
