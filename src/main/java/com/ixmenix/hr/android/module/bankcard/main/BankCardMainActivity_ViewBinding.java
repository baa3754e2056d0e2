/*
 * Connects the card-list screen's list, refresh layout and add view to the fields of
 * BankCardMainActivity, and sends taps on the add view to onViewClicked. unbind nulls those fields
 * and detaches the listener, and it must run only once.
 */
package com.ixmenix.hr.android.module.bankcard.main;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BankCardMainActivity_ViewBinding implements Unbinder {
  private BankCardMainActivity target;

  private View tvAddView;

  public BankCardMainActivity_ViewBinding(BankCardMainActivity target) {
    // The decor view is the search root, so the layout must already be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public BankCardMainActivity_ViewBinding(final BankCardMainActivity target, View source) {
    this.target = target;

    target.rvBank = Utils.findRequiredViewAsType(source, R.id.rv_bank, "field 'rvBank'", RecyclerView.class);
    target.smBank = Utils.findRequiredViewAsType(source, R.id.sm_bank, "field 'smBank'", SmartRefreshLayout.class);
    View view;
    // Kept as a View in tvAddView as well as cast into tvAdd, so unbind can still remove the
    // listener after the field is nulled.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", AppCompatTextView.class);
    tvAddView = view;
    // Rapid repeat taps are debounced, so a fast double tap cannot open the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BankCardMainActivity target = this.target;
    // target is nulled below, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBank = null;
    target.smBank = null;
    target.tvAdd = null;

    // Removing the listener drops the view's reference back to the activity.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
