/*
 * Connects SignHomeActivity's fields to views in its layout, routes clicks on four of those views
 * to onViewClicked, and undoes all of this in unbind. The constructor looks up each view by id
 * under the source view and stores it in the activity field. The four clickable views are also
 * kept in this object's own fields so unbind can detach their listeners. unbind clears the target
 * reference first, so a second call throws instead of running again.
 */
package com.ixmenix.hr.android.module.sign;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SignHomeActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, and unbind checks it to detect a second call.
   */
  private SignHomeActivity target;

  private View tvAllPointView;

  private View pointStoreView;

  private View tvSignView;

  private View baseStartIvView;

  @UiThread
  public SignHomeActivity_ViewBinding(SignHomeActivity target) {
    // When only the activity is given, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignHomeActivity_ViewBinding(final SignHomeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field if the id is missing from the layout.
    // The typed forms also throw if the view is not of the stated class, so dropping or retyping
    // one of these views in the layout fails at bind time.
    target.bgView = Utils.findRequiredView(source, R.id.bgView, "field 'bgView'");
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // For a clickable view, the raw View is found first, then cast for the field and also kept in
    // tvAllPointView so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.tvAllPoint, "field 'tvAllPoint' and method 'onViewClicked'");
    target.tvAllPoint = Utils.castView(view, R.id.tvAllPoint, "field 'tvAllPoint'", TextView.class);
    tvAllPointView = view;
    // DebouncingOnClickListener ignores further clicks until the previous one has been handled, so
    // a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pointStore, "field 'pointStore' and method 'onViewClicked'");
    target.pointStore = Utils.castView(view, R.id.pointStore, "field 'pointStore'", AppCompatTextView.class);
    pointStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerViewSign = Utils.findRequiredViewAsType(source, R.id.recyclerViewSign, "field 'recyclerViewSign'", RecyclerView.class);
    target.constrainTop = Utils.findRequiredViewAsType(source, R.id.constrainTop, "field 'constrainTop'", ConstraintLayout.class);
    target.constrain = Utils.findRequiredViewAsType(source, R.id.constrain, "field 'constrain'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tvSign, "field 'tvSign'", TextView.class);
    tvSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.recyclerViewTask = Utils.findRequiredViewAsType(source, R.id.recyclerViewTask, "field 'recyclerViewTask'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.base_start_iv, "field 'baseStartIv' and method 'onViewClicked'");
    target.baseStartIv = Utils.castView(view, R.id.base_start_iv, "field 'baseStartIv'", AppCompatImageView.class);
    baseStartIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.baseStartTv = Utils.findRequiredViewAsType(source, R.id.base_start_tv, "field 'baseStartTv'", AppCompatTextView.class);
    target.baseCenterTv = Utils.findRequiredViewAsType(source, R.id.base_center_tv, "field 'baseCenterTv'", AppCompatTextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.netSpeed = Utils.findRequiredViewAsType(source, R.id.net_speed, "field 'netSpeed'", NestedScrollView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignHomeActivity target = this.target;
    // A second call to unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgView = null;
    target.tv = null;
    target.tvAllPoint = null;
    target.pointStore = null;
    target.recyclerViewSign = null;
    target.constrainTop = null;
    target.constrain = null;
    target.tvSign = null;
    target.tvTitle = null;
    target.recyclerViewTask = null;
    target.baseStartIv = null;
    target.baseStartTv = null;
    target.baseCenterTv = null;
    target.clRoot = null;
    target.netSpeed = null;
    target.smart = null;

    // Each listener is removed before its saved view is dropped, so those views no longer hold
    // listeners that reference the activity.
    tvAllPointView.setOnClickListener(null);
    tvAllPointView = null;
    pointStoreView.setOnClickListener(null);
    pointStoreView = null;
    tvSignView.setOnClickListener(null);
    tvSignView = null;
    baseStartIvView.setOnClickListener(null);
    baseStartIvView = null;
  }
}
