/*
 * Uses ButterKnife to connect TalentDeliveryActivity's @BindView fields and @OnClick methods to
 * its layout views. The constructor looks up each view by id and fails with the quoted field
 * description if a required view is missing or has the wrong type. The two click listeners forward
 * to the activity's two onViewClicked overloads. unbind clears every field and listener, and it
 * can run only once.
 */
package com.ixmenix.hr.android.module.talent.delivery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TalentDeliveryActivity_ViewBinding implements Unbinder {
  private TalentDeliveryActivity target;

  /**
   * Kept so that unbind can remove the imgMore click listener.
   */
  private View imgMoreView;

  /**
   * Kept so that unbind can remove the llCreate click listener.
   */
  private View llCreateView;

  @UiThread
  public TalentDeliveryActivity_ViewBinding(TalentDeliveryActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalentDeliveryActivity_ViewBinding(final TalentDeliveryActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", BaseTopView.class);
    target.ryDelivered = Utils.findRequiredViewAsType(source, R.id.ryDelivered, "field 'ryDelivered'", RecyclerView.class);
    target.ryAgainDeliver = Utils.findRequiredViewAsType(source, R.id.ryAgainDeliver, "field 'ryAgainDeliver'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llCreate, "field 'llCreate' and method 'onViewClicked'");
    target.llCreate = Utils.castView(view, R.id.llCreate, "field 'llCreate'", LinearLayout.class);
    llCreateView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The llCreate click calls the View overload, which switches on the view id.
        target.onViewClicked(clicked);
      }
    });
    target.tvSendNum = Utils.findRequiredViewAsType(source, R.id.tvSendNum, "field 'tvSendNum'", AppCompatTextView.class);
    target.tvWaitNum = Utils.findRequiredViewAsType(source, R.id.tvWaitNum, "field 'tvWaitNum'", AppCompatTextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.imgMore, "field 'imgMore' and method 'onViewClicked'");
    target.imgMore = Utils.castView(view, R.id.imgMore, "field 'imgMore'", ImageView.class);
    imgMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The imgMore click calls the no-argument overload.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TalentDeliveryActivity target = this.target;
    // A second call throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.ryDelivered = null;
    target.ryAgainDeliver = null;
    target.llCreate = null;
    target.tvSendNum = null;
    target.tvWaitNum = null;
    target.mSmartRefreshLayout = null;
    target.imgMore = null;

    // Listeners are removed before the view references are dropped.
    llCreateView.setOnClickListener(null);
    llCreateView = null;
    imgMoreView.setOnClickListener(null);
    imgMoreView = null;
  }
}
