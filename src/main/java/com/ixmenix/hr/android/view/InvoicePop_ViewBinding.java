/*
 * Connects each view field of an InvoicePop to its view by id and sends clicks on the settings
 * row, the confirm view and the city row to the popup's onClick. ButterKnife.bind(this) in
 * InvoicePop.onCreate builds it, and the constructor must finish before the popup touches any
 * field. unbind reverses the work: it nulls every field and removes the three click listeners, and
 * it may run only once.
 */
package com.ixmenix.hr.android.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;

public class InvoicePop_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private InvoicePop target;

  /**
   * The three clickable views are kept so unbind can detach their listeners after the fields are
   * cleared.
   */
  private View tvSettingView;

  private View llSureView;

  private View llInfoCityView;

  /**
   * Uses the popup itself as the root view to search, which works because the popup is a View
   * holding its inflated layout.
   */
  public InvoicePop_ViewBinding(InvoicePop target) {
    this(target, target);
  }

  public InvoicePop_ViewBinding(final InvoicePop target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given type, with the quoted
    // text naming the field in the message.
    target.llPersonal = Utils.findRequiredViewAsType(source, R.id.ll_personal, "field 'llPersonal'", LinearLayoutCompat.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatEditText.class);
    target.etPPhone = Utils.findRequiredViewAsType(source, R.id.et_p_phone, "field 'etPPhone'", AppCompatEditText.class);
    target.etPEmail = Utils.findRequiredViewAsType(source, R.id.et_p_email, "field 'etPEmail'", AppCompatEditText.class);
    target.llFirm = Utils.findRequiredViewAsType(source, R.id.ll_firm, "field 'llFirm'", LinearLayoutCompat.class);
    target.etFirm = Utils.findRequiredViewAsType(source, R.id.et_firm, "field 'etFirm'", AppCompatEditText.class);
    target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", AppCompatEditText.class);
    target.etEds = Utils.findRequiredViewAsType(source, R.id.et_ads, "field 'etEds'", AppCompatEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", AppCompatEditText.class);
    target.etBankId = Utils.findRequiredViewAsType(source, R.id.et_bank_id, "field 'etBankId'", AppCompatEditText.class);
    // For clickable views the plain view is fetched once, cast for the field and also kept for the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onClick'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", AppCompatTextView.class);
    tvSettingView = view;
    // The debouncing listener collapses rapid repeat clicks, and each handler passes the clicked
    // view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'llSetting'", LinearLayoutCompat.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb_4, "field 'rb4'", RadioButton.class);
    target.rb5 = Utils.findRequiredViewAsType(source, R.id.rb_5, "field 'rb5'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_sure, "field 'llSure' and method 'onClick'");
    target.llSure = Utils.castView(view, R.id.ll_sure, "field 'llSure'", BottomView.class);
    llSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInfoCity = Utils.findRequiredViewAsType(source, R.id.tv_info_city, "field 'tvInfoCity'", AppCompatTextView.class);
    target.editInfoAddress = Utils.findRequiredViewAsType(source, R.id.edit_info_address, "field 'editInfoAddress'", AppCompatEditText.class);
    target.llInfoAddress = Utils.findRequiredViewAsType(source, R.id.ll_info_address, "field 'llInfoAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_info_city, "field 'llInfoCity' and method 'onClick'");
    target.llInfoCity = Utils.castView(view, R.id.ll_info_city, "field 'llInfoCity'", LinearLayout.class);
    llInfoCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvoicePop target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPersonal = null;
    target.etName = null;
    target.etPPhone = null;
    target.etPEmail = null;
    target.llFirm = null;
    target.etFirm = null;
    target.etId = null;
    target.etEds = null;
    target.etPhone = null;
    target.etBank = null;
    target.etBankId = null;
    target.tvSetting = null;
    target.llSetting = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.rb5 = null;
    target.llSure = null;
    target.tvInfoCity = null;
    target.editInfoAddress = null;
    target.llInfoAddress = null;
    target.llInfoCity = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the popup through them.
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    llSureView.setOnClickListener(null);
    llSureView = null;
    llInfoCityView.setOnClickListener(null);
    llInfoCityView = null;
  }
}
