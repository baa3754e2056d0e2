/*
 * Binds the detail activity's thirteen annotated view fields and wires the fee layer's click to
 * onViewClicked, then undoes both in unbind. The one-argument constructor searches the window's
 * decor view, while the two-argument one takes any root. Every lookup is required, so a missing id
 * or a view of the wrong type fails during binding. unbind clears every field and the click
 * listener and can run only once.
 */
package com.ixmenix.hr.android.module.policy.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class PolicyDetailActivity_ViewBinding implements Unbinder {
  private PolicyDetailActivity target;

  /**
   * Kept apart from target.llFeesLayer so unbind can still remove the listener after it has nulled
   * the activity's fields.
   */
  private View llFeesLayerView;

  @UiThread
  public PolicyDetailActivity_ViewBinding(PolicyDetailActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PolicyDetailActivity_ViewBinding(final PolicyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", BaseTopView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", AppCompatTextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", AppCompatImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", AppCompatTextView.class);
    target.tvUserJob = Utils.findRequiredViewAsType(source, R.id.tvUserJob, "field 'tvUserJob'", AppCompatTextView.class);
    target.tvStudyNum = Utils.findRequiredViewAsType(source, R.id.tvStudyNum, "field 'tvStudyNum'", AppCompatTextView.class);
    target.tvFavNum = Utils.findRequiredViewAsType(source, R.id.tvFavNum, "field 'tvFavNum'", AppCompatTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", AppCompatTextView.class);
    target.tvShowMoreFlag = Utils.findRequiredViewAsType(source, R.id.tvShowMoreFlag, "field 'tvShowMoreFlag'", ImageView.class);
    target.tvShowMore = Utils.findRequiredViewAsType(source, R.id.tvShowMore, "field 'tvShowMore'", AppCompatTextView.class);
    // The view is fetched once as a plain View, then the same reference is cast into the field and
    // given the click listener; the description names both the field and the method for the
    // failure message.
    view = Utils.findRequiredView(source, R.id.llFeesLayer, "field 'llFeesLayer' and method 'onViewClicked'");
    target.llFeesLayer = Utils.castView(view, R.id.llFeesLayer, "field 'llFeesLayer'", LinearLayout.class);
    llFeesLayerView = view;
    // The debouncing listener drops clicks that come in quick succession, so one tap starts
    // payment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyDetailActivity target = this.target;
    // target is nulled before the fields are cleared, which makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.webView = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.ivHead = null;
    target.tvUserName = null;
    target.tvUserJob = null;
    target.tvStudyNum = null;
    target.tvFavNum = null;
    target.tvPrice = null;
    target.tvShowMoreFlag = null;
    target.tvShowMore = null;
    target.llFeesLayer = null;

    // Removing the listener stops the view from holding a reference to the activity through the
    // anonymous class.
    llFeesLayerView.setOnClickListener(null);
    llFeesLayerView = null;
  }
}
