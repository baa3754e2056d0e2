/*
 * Attaches AskQuestionActivity's seven view fields by id with ButterKnife and routes clicks on the
 * submit text to onViewClicked. unbind undoes both. The one-argument constructor uses the window's
 * decor view as the lookup root, so it only finds views after the activity's content view has been
 * set.
 */
package com.ixmenix.hr.android.module.home.ask;

import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class AskQuestionActivity_ViewBinding implements Unbinder {
  private AskQuestionActivity target;

  /**
   * Kept so unbind can detach the click listener after the target fields are cleared.
   */
  private View tvAskQuestionNextView;

  public AskQuestionActivity_ViewBinding(AskQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AskQuestionActivity_ViewBinding(final AskQuestionActivity target, View source) {
    this.target = target;

    target.etQuestionTitle = Utils.findRequiredViewAsType(source, R.id.et_question_title, "field 'etQuestionTitle'", AppCompatEditText.class);
    target.etQuestionDeacribe = Utils.findRequiredViewAsType(source, R.id.et_question_deacribe, "field 'etQuestionDeacribe'", AppCompatEditText.class);
    target.tvAskQuestionDeacribeNum = Utils.findRequiredViewAsType(source, R.id.tv_ask_question_deacribe_num, "field 'tvAskQuestionDeacribeNum'", AppCompatTextView.class);
    View view;
    // The view is looked up once, then cast for the field and reused for the listener, so both
    // refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_ask_question_next, "field 'tvAskQuestionNext' and method 'onViewClicked'");
    target.tvAskQuestionNext = Utils.castView(view, R.id.tv_ask_question_next, "field 'tvAskQuestionNext'", AppCompatTextView.class);
    tvAskQuestionNextView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous one
    // has been handled, which limits repeated submissions from a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", AppCompatTextView.class);
    target.btvAskQuestionBack = Utils.findRequiredViewAsType(source, R.id.btv_ask_question_back, "field 'btvAskQuestionBack'", BaseTopView.class);
    target.gvAskPhoto = Utils.findRequiredViewAsType(source, R.id.gv_ask_photo, "field 'gvAskPhoto'", GridView.class);
  }

  @Override
  public void unbind() {
    AskQuestionActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etQuestionTitle = null;
    target.etQuestionDeacribe = null;
    target.tvAskQuestionDeacribeNum = null;
    target.tvAskQuestionNext = null;
    target.tvQuestion = null;
    target.btvAskQuestionBack = null;
    target.gvAskPhoto = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // click callback.
    tvAskQuestionNextView.setOnClickListener(null);
    tvAskQuestionNextView = null;
  }
}
