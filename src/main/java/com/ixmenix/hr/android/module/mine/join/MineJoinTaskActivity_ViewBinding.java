/*
 * Connects the views of a four-tab screen to the fields of MineJoinTaskActivity and sends taps on
 * each tab's layout to the activity's onViewClicked. The constructor finds each view by id under
 * the given root, casts it and stores it on the target. The four tab layouts are also kept in this
 * object so their listeners can be removed later. unbind reverses all of this and may run only
 * once per binding, because it clears target and throws on a second call.
 */
package com.ixmenix.hr.android.module.mine.join;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class MineJoinTaskActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views; unbind sets it to null, which marks the binding as
   * released.
   */
  private MineJoinTaskActivity target;

  /**
   * These hold the same instances as llNo0Tab to llNo3Tab, kept so unbind can detach their click
   * listeners after the activity's fields are cleared.
   */
  private View tab0ClickView;
  private View tab1ClickView;
  private View tab2ClickView;
  private View tab3ClickView;

  /**
   * Uses the activity window's decor view as the search root, so any view in the activity's layout
   * can be found.
   */
  public MineJoinTaskActivity_ViewBinding(MineJoinTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineJoinTaskActivity_ViewBinding(final MineJoinTaskActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", BaseTopView.class);
    target.tvNo0Num = Utils.findRequiredViewAsType(source, R.id.tvNo0Num, "field 'tvNo0Num'", AppCompatTextView.class);
    target.tvNo0Lab = Utils.findRequiredViewAsType(source, R.id.tvNo0Lab, "field 'tvNo0Lab'", AppCompatTextView.class);
    target.tvNo0Flag = Utils.findRequiredViewAsType(source, R.id.tvNo0Flag, "field 'tvNo0Flag'", AppCompatTextView.class);
    // Looked up as a plain View first so one instance serves as the field, the stored click view
    // and the listener host.
    View view = Utils.findRequiredView(source, R.id.llNo0Tab, "field 'llNo0Tab' and method 'onViewClicked'");
    target.llNo0Tab = Utils.castView(view, R.id.llNo0Tab, "field 'llNo0Tab'", LinearLayout.class);
    tab0ClickView = view;
    // The debouncing listener ignores clicks that arrive right after an accepted one, so rapid
    // taps run onViewClicked once. All four tabs share that handler, which receives the tapped
    // view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNo1Num = Utils.findRequiredViewAsType(source, R.id.tvNo1Num, "field 'tvNo1Num'", AppCompatTextView.class);
    target.tvNo1Lab = Utils.findRequiredViewAsType(source, R.id.tvNo1Lab, "field 'tvNo1Lab'", AppCompatTextView.class);
    target.tvNo1Flag = Utils.findRequiredViewAsType(source, R.id.tvNo1Flag, "field 'tvNo1Flag'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.llNo1Tab, "field 'llNo1Tab' and method 'onViewClicked'");
    target.llNo1Tab = Utils.castView(view, R.id.llNo1Tab, "field 'llNo1Tab'", LinearLayout.class);
    tab1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNo2Num = Utils.findRequiredViewAsType(source, R.id.tvNo2Num, "field 'tvNo2Num'", AppCompatTextView.class);
    target.tvNo2Lab = Utils.findRequiredViewAsType(source, R.id.tvNo2Lab, "field 'tvNo2Lab'", AppCompatTextView.class);
    target.tvNo2Flag = Utils.findRequiredViewAsType(source, R.id.tvNo2Flag, "field 'tvNo2Flag'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.llNo2Tab, "field 'llNo2Tab' and method 'onViewClicked'");
    target.llNo2Tab = Utils.castView(view, R.id.llNo2Tab, "field 'llNo2Tab'", LinearLayout.class);
    tab2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNo3Num = Utils.findRequiredViewAsType(source, R.id.tvNo3Num, "field 'tvNo3Num'", AppCompatTextView.class);
    target.tvNo3Lab = Utils.findRequiredViewAsType(source, R.id.tvNo3Lab, "field 'tvNo3Lab'", AppCompatTextView.class);
    target.tvNo3Flag = Utils.findRequiredViewAsType(source, R.id.tvNo3Flag, "field 'tvNo3Flag'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.llNo3Tab, "field 'llNo3Tab' and method 'onViewClicked'");
    target.llNo3Tab = Utils.castView(view, R.id.llNo3Tab, "field 'llNo3Tab'", LinearLayout.class);
    tab3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MineJoinTaskActivity target = this.target;
    // A second call fails here instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.tvNo0Num = null;
    target.tvNo0Lab = null;
    target.tvNo0Flag = null;
    target.llNo0Tab = null;
    target.tvNo1Num = null;
    target.tvNo1Lab = null;
    target.tvNo1Flag = null;
    target.llNo1Tab = null;
    target.tvNo2Num = null;
    target.tvNo2Lab = null;
    target.tvNo2Flag = null;
    target.llNo2Tab = null;
    target.tvNo3Num = null;
    target.tvNo3Lab = null;
    target.tvNo3Flag = null;
    target.llNo3Tab = null;
    target.viewPager = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    tab0ClickView.setOnClickListener(null);
    tab0ClickView = null;
    tab1ClickView.setOnClickListener(null);
    tab1ClickView = null;
    tab2ClickView.setOnClickListener(null);
    tab2ClickView = null;
    tab3ClickView.setOnClickListener(null);
    tab3ClickView = null;
  }
}
