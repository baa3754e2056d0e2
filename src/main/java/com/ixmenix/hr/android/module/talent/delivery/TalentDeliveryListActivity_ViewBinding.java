/*
 * Uses ButterKnife to bind TalentDeliveryListActivity's recycler and refresh layout by id, and
 * clears them in unbind; there are no click bindings. A view that is missing or of another type
 * fails at lookup with the quoted field name.
 */
package com.ixmenix.hr.android.module.talent.delivery;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TalentDeliveryListActivity_ViewBinding implements Unbinder {
  private TalentDeliveryListActivity target;

  @UiThread
  public TalentDeliveryListActivity_ViewBinding(TalentDeliveryListActivity target) {
    // The decor view is the lookup root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalentDeliveryListActivity_ViewBinding(TalentDeliveryListActivity target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalentDeliveryListActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.smart = null;
  }
}
