/*
 * Binds the activity's view fields by finding each resource id under a root view and casting it to
 * the field's type, and clears those fields again in unbind. The one-argument constructor uses the
 * window's decor view as the root, so it must run after the activity's content view is set, or the
 * required lookups fail. Each lookup passes a field description that appears in the error raised
 * when a view is missing or has the wrong type.
 */
package com.ixmenix.hr.android.module.mine.answer.review;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.view.emoji.ExpressionTextView;

public class MyQuestionReviewActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private MyQuestionReviewActivity target;

  public MyQuestionReviewActivity_ViewBinding(MyQuestionReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyQuestionReviewActivity_ViewBinding(MyQuestionReviewActivity target, View source) {
    this.target = target;

    target.tvProblemDetailName = Utils.findRequiredViewAsType(source, R.id.tv_problem_detail_name, "field 'tvProblemDetailName'", AppCompatTextView.class);
    target.ivProblemDetailMore = Utils.findRequiredViewAsType(source, R.id.iv_problem_detail_more, "field 'ivProblemDetailMore'", AppCompatImageView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", AppCompatImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
    target.recyclerViewMember = Utils.findRequiredViewAsType(source, R.id.recyclerViewMember, "field 'recyclerViewMember'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", AppCompatTextView.class);
    target.tvProblemDetailAbility = Utils.findRequiredViewAsType(source, R.id.tv_problem_detail_ability, "field 'tvProblemDetailAbility'", AppCompatTextView.class);
    target.tvProblemDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_problem_detail_content, "field 'tvProblemDetailContent'", ExpressionTextView.class);
    target.rvProblemDetailImg = Utils.findRequiredViewAsType(source, R.id.rv_problem_detail_img, "field 'rvProblemDetailImg'", RecyclerView.class);
    target.tvAttachment = Utils.findRequiredViewAsType(source, R.id.tvAttachment, "field 'tvAttachment'", AppCompatTextView.class);
    target.recyclerViewMent = Utils.findRequiredViewAsType(source, R.id.recyclerViewMent, "field 'recyclerViewMent'", RecyclerView.class);
    target.RelatHead = Utils.findRequiredViewAsType(source, R.id.RelatHead, "field 'RelatHead'", RelativeLayout.class);
    // This field is bound as a plain View with no cast, so any widget with that id fits.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    MyQuestionReviewActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is set back to null, so the activity no longer holds references to its
    // views.
    target.tvProblemDetailName = null;
    target.ivProblemDetailMore = null;
    target.imgHead = null;
    target.tvName = null;
    target.recyclerViewMember = null;
    target.tvTime = null;
    target.tvProblemDetailAbility = null;
    target.tvProblemDetailContent = null;
    target.rvProblemDetailImg = null;
    target.tvAttachment = null;
    target.recyclerViewMent = null;
    target.RelatHead = null;
    target.view = null;
  }
}
