/*
 * Connects HomeActivity's layout views to its annotated fields and routes clicks on the five tab
 * containers to onViewClicked. The constructor looks up each id under a root view. If an id is
 * missing or has the wrong type, it fails at once with a message quoting the field text. It keeps
 * the five clickable views so that unbind can detach their listeners. unbind nulls every field and
 * may run only once per binding.
 */
package com.ixmenix.hr.android;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private HomeActivity target;

  /**
   * Kept so unbind can remove this container's click listener after the activity's field has been
   * cleared.
   */
  private View viewLlHome;

  private View viewLlCourse;

  private View viewLlPolicy;

  private View viewLlTalent;

  private View viewLlMine;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content layout must already
   * be set when this runs.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.layoutFrame = Utils.findRequiredViewAsType(source, R.id.layout_frame, "field 'layoutFrame'", FrameLayout.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", AppCompatImageView.class);
    target.tvLabHome = Utils.findRequiredViewAsType(source, R.id.tvLabHome, "field 'tvLabHome'", AppCompatTextView.class);
    // Lookup and cast are separate here because the same view is both stored in a field and given
    // a listener. The string names both in case of an error.
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayoutCompat.class);
    viewLlHome = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick. The clicked view is
    // passed on, and its id picks the tab in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCourse = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'ivCourse'", AppCompatImageView.class);
    target.tvLabOrder = Utils.findRequiredViewAsType(source, R.id.tvLabOrder, "field 'tvLabOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_course, "field 'llCourse' and method 'onViewClicked'");
    target.llCourse = Utils.castView(view, R.id.ll_course, "field 'llCourse'", LinearLayout.class);
    viewLlCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPolicy = Utils.findRequiredViewAsType(source, R.id.iv_policy, "field 'ivPolicy'", AppCompatImageView.class);
    target.tvLabPolicy = Utils.findRequiredViewAsType(source, R.id.tvLabPolicy, "field 'tvLabPolicy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_policy, "field 'llPolicy' and method 'onViewClicked'");
    target.llPolicy = Utils.castView(view, R.id.ll_policy, "field 'llPolicy'", LinearLayout.class);
    viewLlPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTalent = Utils.findRequiredViewAsType(source, R.id.iv_talent, "field 'ivTalent'", AppCompatImageView.class);
    target.tvLabTalent = Utils.findRequiredViewAsType(source, R.id.tvLabTalent, "field 'tvLabTalent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_talent, "field 'llTalent' and method 'onViewClicked'");
    target.llTalent = Utils.castView(view, R.id.ll_talent, "field 'llTalent'", LinearLayout.class);
    viewLlTalent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivLecture = Utils.findRequiredViewAsType(source, R.id.iv_lecture, "field 'ivLecture'", AppCompatImageView.class);
    target.tvLabMine = Utils.findRequiredViewAsType(source, R.id.tvLabMine, "field 'tvLabMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine, "field 'llMine' and method 'onViewClicked'");
    target.llMine = Utils.castView(view, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
    viewLlMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second call throws instead of working on bindings that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutFrame = null;
    target.ivHome = null;
    target.tvLabHome = null;
    target.llHome = null;
    target.ivCourse = null;
    target.tvLabOrder = null;
    target.llCourse = null;
    target.ivPolicy = null;
    target.tvLabPolicy = null;
    target.llPolicy = null;
    target.ivTalent = null;
    target.tvLabTalent = null;
    target.llTalent = null;
    target.ivLecture = null;
    target.tvLabMine = null;
    target.llMine = null;
    target.layoutBottom = null;

    // The listener is removed through the stored reference because target.llHome has just been
    // nulled; this stops clicks reaching the activity after unbind.
    viewLlHome.setOnClickListener(null);
    viewLlHome = null;
    viewLlCourse.setOnClickListener(null);
    viewLlCourse = null;
    viewLlPolicy.setOnClickListener(null);
    viewLlPolicy = null;
    viewLlTalent.setOnClickListener(null);
    viewLlTalent = null;
    viewLlMine.setOnClickListener(null);
    viewLlMine = null;
  }
}
