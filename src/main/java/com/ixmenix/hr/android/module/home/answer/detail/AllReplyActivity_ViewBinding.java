/*
 * Connects AllReplyActivity's annotated view fields and click methods to views in a layout, and
 * can undo that link. The constructor looks up each required view by id, casts it to the field's
 * type and assigns it. For tvAskQuestion, imgCollect and imgShare it also sets debouncing click
 * listeners that call the matching onViewClicked overload. unbind clears the fields and listeners
 * and may run only once.
 */
package com.ixmenix.hr.android.module.home.answer.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllReplyActivity_ViewBinding implements Unbinder {
  private AllReplyActivity target;

  /**
   * These views are kept so unbind can remove their click listeners.
   */
  private View tvAskQuestionView;
  private View imgCollectView;
  private View imgShareView;

  public AllReplyActivity_ViewBinding(AllReplyActivity target) {
    // With only the activity given, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AllReplyActivity_ViewBinding(final AllReplyActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws, with a message naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smProblemDeatil = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smProblemDeatil'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAskQuestion, "field 'tvAskQuestion' and method 'onViewClicked'");
    target.tvAskQuestion = Utils.castView(view, R.id.tvAskQuestion, "field 'tvAskQuestion'", TextView.class);
    tvAskQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tvAskQuestion calls the no-argument overload, which opens the answer panel.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCollect, "field 'imgCollect' and method 'onViewClicked'");
    target.imgCollect = Utils.castView(view, R.id.imgCollect, "field 'imgCollect'", ImageView.class);
    imgCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the handler can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgShare, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.imgShare, "field 'imgShare'", AppCompatImageView.class);
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllReplyActivity target = this.target;
    // A second unbind throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smProblemDeatil = null;
    target.tvAskQuestion = null;
    target.imgCollect = null;
    target.imgShare = null;

    tvAskQuestionView.setOnClickListener(null);
    tvAskQuestionView = null;
    imgCollectView.setOnClickListener(null);
    imgCollectView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
  }
}
