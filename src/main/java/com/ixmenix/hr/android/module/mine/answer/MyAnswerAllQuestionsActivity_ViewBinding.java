/*
 * Binds the activity's topView, viewPager and tabLayout fields to views found by id, and clears
 * them again on unbind.
 */
package com.ixmenix.hr.android.module.mine.answer;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class MyAnswerAllQuestionsActivity_ViewBinding implements Unbinder {
  private MyAnswerAllQuestionsActivity target;

  @UiThread
  public MyAnswerAllQuestionsActivity_ViewBinding(MyAnswerAllQuestionsActivity target) {
    // Looks views up from the window's decor view, so the content layout must already be set when
    // this is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAnswerAllQuestionsActivity_ViewBinding(MyAnswerAllQuestionsActivity target, View source
  ) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", BaseTopView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MyAnswerAllQuestionsActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.viewPager = null;
    target.tabLayout = null;
  }
}
