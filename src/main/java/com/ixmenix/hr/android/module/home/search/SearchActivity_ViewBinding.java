/*
 * Connects SearchActivity's bound fields to views found under a root view and routes taps on the
 * cancel text and the delete icon to onViewClicked. Each lookup goes through the "required"
 * helpers, so a missing id or a wrong view type fails during binding rather than leaving a null
 * field. unbind releases every field and both click listeners, and it may run only once.
 */
package com.ixmenix.hr.android.module.home.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixmenix.hr.android.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Holds the cancel view so that unbind can remove its listener after the field itself has been
   * cleared.
   */
  private View view7f0a05bd;

  private View view7f0a0236;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Binds against the activity window's decor view, so the ids are looked up across the whole
    // screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", AppCompatTextView.class);
    view7f0a05bd = view;
    // The debouncing listener forwards a click only when a click is not already being handled, so
    // rapid double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.hot = Utils.findRequiredViewAsType(source, R.id.hot, "field 'hot'", AppCompatTextView.class);
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
    target.groupHot = Utils.findRequiredViewAsType(source, R.id.group_hot, "field 'groupHot'", Group.class);
    target.relatSearch = Utils.findRequiredViewAsType(source, R.id.relatSearch, "field 'relatSearch'", LinearLayout.class);
    target.history = Utils.findRequiredViewAsType(source, R.id.history, "field 'history'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", AppCompatImageView.class);
    view7f0a0236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.groupHistory = Utils.findRequiredViewAsType(source, R.id.group_history, "field 'groupHistory'", Group.class);
    target.tbSearch = Utils.findRequiredViewAsType(source, R.id.tb_search, "field 'tbSearch'", TabLayout.class);
    target.vpSearch = Utils.findRequiredViewAsType(source, R.id.vp_search, "field 'vpSearch'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws instead of failing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvCancel = null;
    target.hot = null;
    target.rvHot = null;
    target.groupHot = null;
    target.relatSearch = null;
    target.history = null;
    target.ivDelete = null;
    target.rvHistory = null;
    target.groupHistory = null;
    target.tbSearch = null;
    target.vpSearch = null;

    // Removing the listeners drops their references back to the activity, so the views no longer
    // keep it reachable.
    view7f0a05bd.setOnClickListener(null);
    view7f0a05bd = null;
    view7f0a0236.setOnClickListener(null);
    view7f0a0236 = null;
  }
}
