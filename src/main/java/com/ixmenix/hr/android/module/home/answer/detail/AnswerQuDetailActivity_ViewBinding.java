/*
 * Butter Knife binding for AnswerQuDetailActivity. The constructor finds each required view under
 * a source view, casts it and stores it in the activity's fields. Four of those views also get
 * debouncing click listeners that forward to the activity's onViewClicked: the no-argument
 * overload for tvAskQuestion and the View overload for the rest. unbind clears every field and
 * listener and may be called only once.
 */
package com.ixmenix.hr.android.module.home.answer.detail;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.view.emoji.ExpressionTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AnswerQuDetailActivity_ViewBinding implements Unbinder {
  private AnswerQuDetailActivity target;

  private View tvAskQuestionClickView;
  private View imgCollectClickView;
  private View imgShareClickView;
  private View tvProblemDetailCountClickView;

  @UiThread
  public AnswerQuDetailActivity_ViewBinding(AnswerQuDetailActivity target) {
    // Searches from the activity's decor view, so it has to be called after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerQuDetailActivity_ViewBinding(final AnswerQuDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type; the quoted string only names
    // the field in that error.
    target.baseTopView = Utils.findRequiredViewAsType(source, R.id.base_top, "field 'baseTopView'", BaseTopView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
    target.smProblemDeatil = Utils.findRequiredViewAsType(source, R.id.sm_problem_deatil, "field 'smProblemDeatil'", SmartRefreshLayout.class);
    // Found as a plain View first because the same view is needed both for the cast field and for
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tvAskQuestion, "field 'tvAskQuestion' and method 'onViewClicked'");
    target.tvAskQuestion = Utils.castView(view, R.id.tvAskQuestion, "field 'tvAskQuestion'", AppCompatTextView.class);
    // Kept so unbind can remove the listener.
    tvAskQuestionClickView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click from any bound
    // view is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This view calls the no-argument overload.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCollect, "field 'imgCollect' and method 'onViewClicked'");
    target.imgCollect = Utils.castView(view, R.id.imgCollect, "field 'imgCollect'", AppCompatImageView.class);
    imgCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can tell imgCollect, imgShare and
        // tvProblemDetailCount apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgShare, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.imgShare, "field 'imgShare'", AppCompatImageView.class);
    imgShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.tv_problem_detail_count, "field 'tvProblemDetailCount' and method 'onViewClicked'");
    target.tvProblemDetailCount = Utils.castView(view, R.id.tv_problem_detail_count, "field 'tvProblemDetailCount'", AppCompatTextView.class);
    tvProblemDetailCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewQuestion = Utils.findRequiredViewAsType(source, R.id.recyclerViewQuestion, "field 'recyclerViewQuestion'", RecyclerView.class);
    target.RelatHead = Utils.findRequiredViewAsType(source, R.id.RelatHead, "field 'RelatHead'", RelativeLayout.class);
    // No cast here, since the field is typed as a plain View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.llHot = Utils.findRequiredViewAsType(source, R.id.llHot, "field 'llHot'", LinearLayoutCompat.class);
  }

  /**
   * Subclasses that override this must call super so these bindings are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    AnswerQuDetailActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTopView = null;
    target.rvDetail = null;
    target.smProblemDeatil = null;
    target.tvAskQuestion = null;
    target.imgCollect = null;
    target.imgShare = null;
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
    target.tvProblemDetailCount = null;
    target.recyclerViewQuestion = null;
    target.RelatHead = null;
    target.view = null;
    target.llHot = null;

    // The anonymous listeners capture the activity, so they are removed from the views to drop
    // those references.
    tvAskQuestionClickView.setOnClickListener(null);
    tvAskQuestionClickView = null;
    imgCollectClickView.setOnClickListener(null);
    imgCollectClickView = null;
    imgShareClickView.setOnClickListener(null);
    imgShareClickView = null;
    tvProblemDetailCountClickView.setOnClickListener(null);
    tvProblemDetailCountClickView = null;
  }
}
