/*
 * Connects PayActivity's annotated fields and click handler to views in its layout using
 * ButterKnife's runtime helpers. The constructor looks up each view by id, assigns it to the
 * activity's package-visible field, and gives btnPay, llWxPay and llAliPay a debouncing click
 * listener that forwards to onViewClicked. Those three clickable views are also kept here so
 * unbind can remove their listeners and clear every reference; unbind may run only once per
 * instance.
 */
package com.ixmenix.hr.android.module.pay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.view.BottomView;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View btnPayView;
  private View llWxPayView;
  private View llAliPayView;

  public PayActivity_ViewBinding(PayActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has another view type; the quoted
    // text names the field in that error.
    target.buyType = Utils.findRequiredViewAsType(source, R.id.buyType, "field 'buyType'", AppCompatTextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", AppCompatTextView.class);
    target.tvProductSubName = Utils.findRequiredViewAsType(source, R.id.tvProductSubName, "field 'tvProductSubName'", AppCompatTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", AppCompatTextView.class);
    target.ivWxSelect = Utils.findRequiredViewAsType(source, R.id.ivWxSelect, "field 'ivWxSelect'", AppCompatImageView.class);
    target.ivAliSelect = Utils.findRequiredViewAsType(source, R.id.ivAliSelect, "field 'ivAliSelect'", AppCompatImageView.class);
    View view;
    // Clickable views are first found as plain View, then cast for the field and kept so their
    // listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btnPay, "field 'btnPay'", BottomView.class);
    btnPayView = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs, which
    // guards against near-simultaneous taps reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWxPay, "field 'llWxPay' and method 'onViewClicked'");
    target.llWxPay = Utils.castView(view, R.id.llWxPay, "field 'llWxPay'", LinearLayout.class);
    llWxPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAliPay, "field 'llAliPay' and method 'onViewClicked'");
    target.llAliPay = Utils.castView(view, R.id.llAliPay, "field 'llAliPay'", LinearLayout.class);
    llAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvpriveCategory = Utils.findRequiredViewAsType(source, R.id.tvpriveCategory, "field 'tvpriveCategory'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buyType = null;
    target.tvProductName = null;
    target.tvProductSubName = null;
    target.tvPrice = null;
    target.ivWxSelect = null;
    target.ivAliSelect = null;
    target.btnPay = null;
    target.llWxPay = null;
    target.llAliPay = null;
    target.tvpriveCategory = null;
    target.tvContent = null;

    // Removing the listeners stops later clicks from reaching the cleared activity.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    llWxPayView.setOnClickListener(null);
    llWxPayView = null;
    llAliPayView.setOnClickListener(null);
    llAliPayView = null;
  }
}
