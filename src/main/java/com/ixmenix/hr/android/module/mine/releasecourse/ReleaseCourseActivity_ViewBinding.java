/*
 * Connects ReleaseCourseActivity's annotated fields to the views with matching ids and sends
 * tv_update clicks to onViewClicked; unbind clears the fields and the listener. Each lookup throws
 * when an id is missing or its view has another class, so the layout must keep all six ids.
 */
package com.ixmenix.hr.android.module.mine.releasecourse;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ReleaseCourseActivity_ViewBinding implements Unbinder {
  private ReleaseCourseActivity target;

  /**
   * Held apart from target.tvUpdate so unbind can detach its listener after the fields are nulled.
   */
  private View tvUpdateView;

  public ReleaseCourseActivity_ViewBinding(ReleaseCourseActivity target) {
    // Without a given root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseCourseActivity_ViewBinding(final ReleaseCourseActivity target, View source) {
    this.target = target;

    View view;
    target.tvViews = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tvViews'", AppCompatTextView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", AppCompatTextView.class);
    target.tvBuys = Utils.findRequiredViewAsType(source, R.id.tv_buys, "field 'tvBuys'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", AppCompatTextView.class);
    tvUpdateView = view;
    // Debouncing drops taps that arrive before it re-enables itself, so taps in quick succession
    // are less likely to open the web page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.smCourse = Utils.findRequiredViewAsType(source, R.id.sm_course, "field 'smCourse'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReleaseCourseActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvViews = null;
    target.tvCollection = null;
    target.tvBuys = null;
    target.tvUpdate = null;
    target.rvCourse = null;
    target.smCourse = null;

    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
  }
}
