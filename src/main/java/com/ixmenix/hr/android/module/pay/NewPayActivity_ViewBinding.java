/*
 * Connects NewPayActivity's fields to views found by id and routes clicks on llWxPay, llAliPay and
 * btnPay to onViewClicked. Each required lookup fails when the view is missing or has another
 * type. The three clickable views are also kept in this object so unbind can detach their
 * listeners after nulling the activity's fields.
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

public class NewPayActivity_ViewBinding implements Unbinder {
  private NewPayActivity target;

  /**
   * Held only so unbind can remove the click listener it set.
   */
  private View llWxPayView;
  private View llAliPayView;
  private View btnPayView;

  public NewPayActivity_ViewBinding(NewPayActivity target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NewPayActivity_ViewBinding(final NewPayActivity target, View source) {
    this.target = target;

    View view;
    target.buyType = Utils.findRequiredViewAsType(source, R.id.buyType, "field 'buyType'", AppCompatTextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", AppCompatTextView.class);
    target.tvProductSubName = Utils.findRequiredViewAsType(source, R.id.tvProductSubName, "field 'tvProductSubName'", AppCompatTextView.class);
    target.tvpriveCategory = Utils.findRequiredViewAsType(source, R.id.tvpriveCategory, "field 'tvpriveCategory'", AppCompatTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", AppCompatTextView.class);
    target.ivWxSelect = Utils.findRequiredViewAsType(source, R.id.ivWxSelect, "field 'ivWxSelect'", AppCompatImageView.class);
    // Clickable views are found as plain Views first and then cast, so the same View reference
    // gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.llWxPay, "field 'llWxPay' and method 'onViewClicked'");
    target.llWxPay = Utils.castView(view, R.id.llWxPay, "field 'llWxPay'", LinearLayout.class);
    llWxPayView = view;
    // DebouncingOnClickListener drops rapid repeat taps, then forwards the click to onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivAliSelect = Utils.findRequiredViewAsType(source, R.id.ivAliSelect, "field 'ivAliSelect'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.llAliPay, "field 'llAliPay' and method 'onViewClicked'");
    target.llAliPay = Utils.castView(view, R.id.llAliPay, "field 'llAliPay'", LinearLayout.class);
    llAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btnPay, "field 'btnPay'", BottomView.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewPayActivity target = this.target;
    // Only one unbind is allowed; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buyType = null;
    target.tvProductName = null;
    target.tvProductSubName = null;
    target.tvpriveCategory = null;
    target.tvPrice = null;
    target.ivWxSelect = null;
    target.llWxPay = null;
    target.ivAliSelect = null;
    target.llAliPay = null;
    target.tvContent = null;
    target.btnPay = null;

    // Detaching the listeners stops the views from holding a reference to the activity.
    llWxPayView.setOnClickListener(null);
    llWxPayView = null;
    llAliPayView.setOnClickListener(null);
    llAliPayView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
