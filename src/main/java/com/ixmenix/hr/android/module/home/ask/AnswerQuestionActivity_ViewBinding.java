/*
 * Connects AnswerQuestionActivity's fields to the views of its layout by id and routes clicks on
 * the emoji and image icons to the activity's onClick through a debouncing listener. The
 * two-argument constructor does the work; the one-argument form uses the activity window's decor
 * view as the root. unbind reverses the binding by clearing the fields and the click listeners,
 * and it can be called only once.
 */
package com.ixmenix.hr.android.module.home.ask;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.view.emoji.ExpressionEditText;

public class AnswerQuestionActivity_ViewBinding implements Unbinder {
  private AnswerQuestionActivity target;

  /**
   * Holds the emoji icon view so unbind can remove its click listener.
   */
  private View view7f0a023e;

  /**
   * Holds the image icon view so unbind can remove its click listener.
   */
  private View view7f0a0246;

  public AnswerQuestionActivity_ViewBinding(AnswerQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong type throws, naming the field in
   * the message. The two icons are bound with findRequiredView and castView because they also get
   * click listeners.
   */
  public AnswerQuestionActivity_ViewBinding(final AnswerQuestionActivity target, View source) {
    this.target = target;

    View view;
    target.recycleImg = Utils.findRequiredViewAsType(source, R.id.recycleImg, "field 'recycleImg'", RecyclerView.class);
    target.btvAskQuestionBack = Utils.findRequiredViewAsType(source, R.id.btv_ask_question_back, "field 'btvAskQuestionBack'", BaseTopView.class);
    target.etQuestionDeacribe = Utils.findRequiredViewAsType(source, R.id.et_question_deacribe, "field 'etQuestionDeacribe'", ExpressionEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_emoji, "field 'ivEmoji' and method 'onClick'");
    target.ivEmoji = Utils.castView(view, R.id.iv_emoji, "field 'ivEmoji'", AppCompatImageView.class);
    view7f0a023e = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onClick'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", AppCompatImageView.class);
    view7f0a0246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivFile = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'ivFile'", AppCompatImageView.class);
    target.tvFileNum = Utils.findRequiredViewAsType(source, R.id.tv_file_num, "field 'tvFileNum'", AppCompatTextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    target.clTool = Utils.findRequiredViewAsType(source, R.id.cl_tool, "field 'clTool'", ConstraintLayout.class);
    target.frameEmoji = Utils.findRequiredViewAsType(source, R.id.frame_emoji, "field 'frameEmoji'", FrameLayout.class);
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.llAll, "field 'llAll'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    AnswerQuestionActivity target = this.target;
    // A second unbind throws IllegalStateException because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleImg = null;
    target.btvAskQuestionBack = null;
    target.etQuestionDeacribe = null;
    target.ivEmoji = null;
    target.ivImg = null;
    target.ivFile = null;
    target.tvFileNum = null;
    target.tvSubmit = null;
    target.clTool = null;
    target.frameEmoji = null;
    target.clBottom = null;
    target.llAll = null;

    // Removing the listeners drops their references to the activity as well as clearing the
    // fields.
    view7f0a023e.setOnClickListener(null);
    view7f0a023e = null;
    view7f0a0246.setOnClickListener(null);
    view7f0a0246 = null;
  }
}
