/*
 * Connects AllAnswerActivity to its views. It fills the five @BindView fields from a root view and
 * routes clicks on the close button to onClick through a debouncing listener. unbind clears those
 * fields and the listener again.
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

public class AllAnswerActivity_ViewBinding implements Unbinder {
  private AllAnswerActivity target;

  private View imgCloseView;

  public AllAnswerActivity_ViewBinding(AllAnswerActivity target) {
    // With no root view given, the activity window's decor view is used, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AllAnswerActivity_ViewBinding(final AllAnswerActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field and method if the layout has no imgClose view.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'onClick'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", AppCompatImageView.class);
    imgCloseView = view;
    // The debouncing listener drops a quick second tap, so finish is not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvAskQuestion = Utils.findRequiredViewAsType(source, R.id.tvAskQuestion, "field 'tvAskQuestion'", TextView.class);
    target.imgCollect = Utils.findRequiredViewAsType(source, R.id.imgCollect, "field 'imgCollect'", ImageView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.imgShare, "field 'imgShare'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    AllAnswerActivity target = this.target;
    // target is cleared first, so a second unbind call is detected and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.recyclerView = null;
    target.tvAskQuestion = null;
    target.imgCollect = null;
    target.imgShare = null;

    // Removing the listener stops the close view from keeping a reference to the activity.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
