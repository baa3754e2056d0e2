/*
 * Looks up the four views that RecommResumeActiviity marks with @BindView and assigns them to its
 * fields, with Utils.findRequiredViewAsType throwing when an id is missing or the view has another
 * type. The one-argument constructor searches the window's decor view, so it must run after the
 * content view is set. unbind clears the fields and the stored target, and a second call throws
 * IllegalStateException.
 */
package com.ixmenix.hr.android.module.mine.resume.recomm;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

/**
 * Provide views for {@link RecommResumeActiviity}
 */
public class RecommResumeActiviity_ViewBinding implements Unbinder {
  private RecommResumeActiviity target;

  public RecommResumeActiviity_ViewBinding(RecommResumeActiviity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommResumeActiviity_ViewBinding(RecommResumeActiviity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", BaseTopView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.llAdd, "field 'llAdd'", LinearLayout.class);
    target.tabResume = Utils.findRequiredViewAsType(source, R.id.tab_resume, "field 'tabResume'", TabLayout.class);
    target.vpResume = Utils.findRequiredViewAsType(source, R.id.vp_resume, "field 'vpResume'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    RecommResumeActiviity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.llAdd = null;
    target.tabResume = null;
    target.vpResume = null;
  }
}
