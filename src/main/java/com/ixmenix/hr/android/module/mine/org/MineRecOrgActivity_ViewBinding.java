/*
 * Assigns MineRecOrgActivity's annotated fields from views looked up by id in a source view and
 * attaches the tab click handlers; unbind later undoes both. The one-argument constructor uses the
 * window's decor view as the source. Each required lookup throws an exception naming the field
 * when the id is missing or the view has the wrong type. All four tab rows follow the same steps:
 * find the view, cast it, keep it for unbind, and forward its clicks to onViewClicked.
 */
package com.ixmenix.hr.android.module.mine.org;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class MineRecOrgActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private MineRecOrgActivity target;

  /**
   * Kept apart from the activity's fields because unbind clears those fields first and still needs
   * these references to remove the listeners.
   */
  private View llNo0ClickView;
  private View llNo1ClickView;
  private View llNo2ClickView;
  private View llNo3ClickView;

  public MineRecOrgActivity_ViewBinding(MineRecOrgActivity target) {
    // The decor view contains the whole window, so every id in the activity's content layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public MineRecOrgActivity_ViewBinding(final MineRecOrgActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", BaseTopView.class);
    target.tvNo0Num = Utils.findRequiredViewAsType(source, R.id.tvNo0Num, "field 'tvNo0Num'", AppCompatTextView.class);
    target.tvNo0Lab = Utils.findRequiredViewAsType(source, R.id.tvNo0Lab, "field 'tvNo0Lab'", AppCompatTextView.class);
    target.tvNo0Flag = Utils.findRequiredViewAsType(source, R.id.tvNo0Flag, "field 'tvNo0Flag'", AppCompatTextView.class);
    View view;
    // The description names both the field and the click method, so a missing view reports both of
    // the places that depend on it.
    view = Utils.findRequiredView(source, R.id.llNo0Tab, "field 'llNo0Tab' and method 'onViewClicked'");
    target.llNo0Tab = Utils.castView(view, R.id.llNo0Tab, "field 'llNo0Tab'", LinearLayout.class);
    llNo0ClickView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNo1Num = Utils.findRequiredViewAsType(source, R.id.tvNo1Num, "field 'tvNo1Num'", AppCompatTextView.class);
    target.tvNo1Lab = Utils.findRequiredViewAsType(source, R.id.tvNo1Lab, "field 'tvNo1Lab'", AppCompatTextView.class);
    target.tvNo1Flag = Utils.findRequiredViewAsType(source, R.id.tvNo1Flag, "field 'tvNo1Flag'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.llNo1Tab, "field 'llNo1Tab' and method 'onViewClicked'");
    target.llNo1Tab = Utils.castView(view, R.id.llNo1Tab, "field 'llNo1Tab'", LinearLayout.class);
    llNo1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNo2Num = Utils.findRequiredViewAsType(source, R.id.tvNo2Num, "field 'tvNo2Num'", AppCompatTextView.class);
    target.tvNo2Lab = Utils.findRequiredViewAsType(source, R.id.tvNo2Lab, "field 'tvNo2Lab'", AppCompatTextView.class);
    target.tvNo2Flag = Utils.findRequiredViewAsType(source, R.id.tvNo2Flag, "field 'tvNo2Flag'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.llNo2Tab, "field 'llNo2Tab' and method 'onViewClicked'");
    target.llNo2Tab = Utils.castView(view, R.id.llNo2Tab, "field 'llNo2Tab'", LinearLayout.class);
    llNo2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNo3Num = Utils.findRequiredViewAsType(source, R.id.tvNo3Num, "field 'tvNo3Num'", AppCompatTextView.class);
    target.tvNo3Lab = Utils.findRequiredViewAsType(source, R.id.tvNo3Lab, "field 'tvNo3Lab'", AppCompatTextView.class);
    target.tvNo3Flag = Utils.findRequiredViewAsType(source, R.id.tvNo3Flag, "field 'tvNo3Flag'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.llNo3Tab, "field 'llNo3Tab' and method 'onViewClicked'");
    target.llNo3Tab = Utils.castView(view, R.id.llNo3Tab, "field 'llNo3Tab'", LinearLayout.class);
    llNo3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MineRecOrgActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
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

    // Removing the listeners drops the views' references to the activity that the anonymous
    // listeners hold.
    llNo0ClickView.setOnClickListener(null);
    llNo0ClickView = null;
    llNo1ClickView.setOnClickListener(null);
    llNo1ClickView = null;
    llNo2ClickView.setOnClickListener(null);
    llNo2ClickView = null;
    llNo3ClickView.setOnClickListener(null);
    llNo3ClickView = null;
  }
}
