/*
 * Assigns RecommResumeFragment's RecyclerView and SmartRefreshLayout from a given root view, with
 * Utils.findRequiredViewAsType throwing if either id is absent or has another type. There is no
 * decor-view constructor, so the caller must pass the fragment's inflated view. unbind nulls both
 * fields and throws IllegalStateException if called again.
 */
package com.ixmenix.hr.android.module.mine.resume.recomm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Provide views for {@link RecommResumeFragment}
 */
public class RecommResumeFragment_ViewBinding implements Unbinder {
  private RecommResumeFragment target;

  public RecommResumeFragment_ViewBinding(RecommResumeFragment target, View source) {
    this.target = target;

    target.rvResume = Utils.findRequiredViewAsType(source, R.id.rv_resume, "field 'rvResume'", RecyclerView.class);
    target.smResume = Utils.findRequiredViewAsType(source, R.id.sm_resume, "field 'smResume'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecommResumeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvResume = null;
    target.smResume = null;
  }
}
