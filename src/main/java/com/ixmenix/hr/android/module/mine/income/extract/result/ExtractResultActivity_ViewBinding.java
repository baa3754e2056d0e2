/*
 * Connects ExtractResultActivity's seven view fields to views found by id, and routes clicks on
 * tvHistory to onViewClicked. The clickable view is kept in its own field so unbind can detach the
 * listener as well as null the fields. unbind works once and throws on a second call.
 */
package com.ixmenix.hr.android.module.mine.income.extract.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class ExtractResultActivity_ViewBinding implements Unbinder {
  private ExtractResultActivity target;

  /**
   * Holds the tvHistory view apart from the activity field, so the listener can still be removed
   * after target's fields are cleared.
   */
  private View view7f0a051c;

  public ExtractResultActivity_ViewBinding(ExtractResultActivity target) {
    // Uses the decor view as the search root, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ExtractResultActivity_ViewBinding(final ExtractResultActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", BaseTopView.class);
    target.tvNowTime = Utils.findRequiredViewAsType(source, R.id.tvNowTime, "field 'tvNowTime'", AppCompatTextView.class);
    target.ivTimeNew = Utils.findRequiredViewAsType(source, R.id.ivTimeNew, "field 'ivTimeNew'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.ivTimeOld = Utils.findRequiredViewAsType(source, R.id.ivTimeOld, "field 'ivTimeOld'", ImageView.class);
    target.tvContentOld = Utils.findRequiredViewAsType(source, R.id.tvContentOld, "field 'tvContentOld'", AppCompatTextView.class);
    // The view is looked up once and used twice, for the field and for the click listener. If it
    // is missing, the exception message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tvHistory, "field 'tvHistory' and method 'onViewClicked'");
    target.tvHistory = Utils.castView(view, R.id.tvHistory, "field 'tvHistory'", TextView.class);
    // Kept so unbind can reach this exact view after target.tvHistory has been set to null.
    view7f0a051c = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one is
    // handled, so a rapid double tap opens the history screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExtractResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.tvNowTime = null;
    target.ivTimeNew = null;
    target.tvTitle = null;
    target.ivTimeOld = null;
    target.tvContentOld = null;
    target.tvHistory = null;

    // Removing the listener stops a later click on the retained view from calling into an activity
    // whose bindings are gone.
    view7f0a051c.setOnClickListener(null);
    view7f0a051c = null;
  }
}
