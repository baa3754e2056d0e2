/*
 * Binds the views of TicketOpenActivity's layout to its fields and sends clicks on four of them to
 * its onViewClicked method. The constructor finds each view by id under a root view, casts it and
 * assigns it to the activity. For the four clickable views it also keeps the view in a field of
 * its own and attaches a debouncing click listener. unbind reverses this: it clears each activity
 * field, then detaches those four listeners, and works only once per instance.
 */
package com.ixmenix.hr.android.module.home.answer.ticket;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class TicketOpenActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private TicketOpenActivity target;

  /**
   * The clTicket view as found, kept so unbind can remove its listener; the three View fields
   * below do the same for their views.
   */
  private View clTicketView;

  private View tvSubmitView;

  private View btnCancelView;

  private View llInfoCityView;

  /**
   * Searches from the window's decor view, so every id must already be in the activity's content;
   * called before setContentView, the lookups find nothing and throw.
   */
  @UiThread
  public TicketOpenActivity_ViewBinding(TicketOpenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent or the view has another type, and the quoted text names
   * the field in that error. A failure stops binding partway, leaving earlier fields set, and
   * since the constructor never returns there is no binding to unbind.
   */
  @UiThread
  public TicketOpenActivity_ViewBinding(final TicketOpenActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
    target.editTicketLab = Utils.findRequiredViewAsType(source, R.id.edit_ticket_lab, "field 'editTicketLab'", AppCompatTextView.class);
    target.tvTicketType = Utils.findRequiredViewAsType(source, R.id.tv_ticket_type, "field 'tvTicketType'", AppCompatTextView.class);
    // Clickable views are fetched as a plain View first so the same object can be stored for
    // unbind and given a listener, then cast for the activity field.
    view = Utils.findRequiredView(source, R.id.cl_ticket, "field 'clTicket' and method 'onViewClicked'");
    target.clTicket = Utils.castView(view, R.id.cl_ticket, "field 'clTicket'", ConstraintLayout.class);
    clTicketView = view;
    // The debouncing listener drops further clicks until the main thread has handled the pending
    // one, so a double tap calls onViewClicked once; the activity tells the four sources apart by
    // the View argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbPerson = Utils.findRequiredViewAsType(source, R.id.rb_person, "field 'rbPerson'", RadioButton.class);
    target.rbOrg = Utils.findRequiredViewAsType(source, R.id.rb_org, "field 'rbOrg'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.editUsername = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'editUsername'", AppCompatEditText.class);
    target.llRisePerson = Utils.findRequiredViewAsType(source, R.id.ll_rise_person, "field 'llRisePerson'", LinearLayout.class);
    target.llRiseOrg = Utils.findRequiredViewAsType(source, R.id.ll_rise_org, "field 'llRiseOrg'", LinearLayout.class);
    target.editUserPhone = Utils.findRequiredViewAsType(source, R.id.edit_user_phone, "field 'editUserPhone'", AppCompatEditText.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", AppCompatEditText.class);
    // Submit shares the single onViewClicked handler with the other three clickable views.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", MaterialButton.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editOrgName = Utils.findRequiredViewAsType(source, R.id.edit_org_name, "field 'editOrgName'", AppCompatEditText.class);
    target.editOrgCode = Utils.findRequiredViewAsType(source, R.id.edit_org_code, "field 'editOrgCode'", AppCompatEditText.class);
    target.editOrgAddress = Utils.findRequiredViewAsType(source, R.id.edit_org_address, "field 'editOrgAddress'", AppCompatEditText.class);
    target.editOrgPhone = Utils.findRequiredViewAsType(source, R.id.edit_org_phone, "field 'editOrgPhone'", AppCompatEditText.class);
    target.editOrgBankName = Utils.findRequiredViewAsType(source, R.id.edit_org_bank_name, "field 'editOrgBankName'", AppCompatEditText.class);
    target.editOrgBankCode = Utils.findRequiredViewAsType(source, R.id.edit_org_bank_code, "field 'editOrgBankCode'", AppCompatEditText.class);
    target.tvTitleLab = Utils.findRequiredViewAsType(source, R.id.tv_title_lab, "field 'tvTitleLab'", AppCompatTextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // Cancel is bound like submit: found, cast, kept for unbind, then given the shared handler.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", MaterialButton.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInfoCity = Utils.findRequiredViewAsType(source, R.id.tv_info_city, "field 'tvInfoCity'", AppCompatTextView.class);
    target.editInfoAddress = Utils.findRequiredViewAsType(source, R.id.edit_info_address, "field 'editInfoAddress'", AppCompatEditText.class);
    target.llInfoAddress = Utils.findRequiredViewAsType(source, R.id.ll_info_address, "field 'llInfoAddress'", LinearLayout.class);
    target.llUsername = Utils.findRequiredViewAsType(source, R.id.ll_username, "field 'llUsername'", LinearLayout.class);
    // The city row is the fourth and last clickable view; its child tvInfoCity above is bound
    // without a listener.
    view = Utils.findRequiredView(source, R.id.ll_info_city, "field 'llInfoCity' and method 'onViewClicked'");
    target.llInfoCity = Utils.castView(view, R.id.ll_info_city, "field 'llInfoCity'", LinearLayout.class);
    llInfoCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editReceiverUsername = Utils.findRequiredViewAsType(source, R.id.edit_receiver_username, "field 'editReceiverUsername'", AppCompatEditText.class);
    target.llEmail = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'llEmail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before the null check so the check and the clearing below use one
    // reference.
    TicketOpenActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references; any use of them after unbind
    // meets null.
    target.topView = null;
    target.editTicketLab = null;
    target.tvTicketType = null;
    target.clTicket = null;
    target.rbPerson = null;
    target.rbOrg = null;
    target.rgType = null;
    target.editUsername = null;
    target.llRisePerson = null;
    target.llRiseOrg = null;
    target.editUserPhone = null;
    target.editEmail = null;
    target.tvSubmit = null;
    target.editOrgName = null;
    target.editOrgCode = null;
    target.editOrgAddress = null;
    target.editOrgPhone = null;
    target.editOrgBankName = null;
    target.editOrgBankCode = null;
    target.tvTitleLab = null;
    target.llTitle = null;
    target.btnCancel = null;
    target.tvInfoCity = null;
    target.editInfoAddress = null;
    target.llInfoAddress = null;
    target.llUsername = null;
    target.llInfoCity = null;
    target.editReceiverUsername = null;
    target.llEmail = null;

    // Listeners hold the final target captured in the constructor, so leaving them on the views
    // would keep the activity reachable through its views.
    clTicketView.setOnClickListener(null);
    clTicketView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    llInfoCityView.setOnClickListener(null);
    llInfoCityView = null;
  }
}
