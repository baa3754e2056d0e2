/*
 * Links the activity's annotated fields and its click handler to views in the layout. The
 * constructor finds each required view by id and casts it to the field's type. Four clickable
 * views also get a listener that forwards the click to onViewClicked, and they are kept in fields.
 * unbind clears the fields and listeners, and it can run only once.
 */
package com.ixmenix.hr.android.module.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Views kept only so unbind can remove their click listeners.
   */
  private View view7f0a022e;

  private View view7f0a05c4;

  private View view7f0a05fe;

  private View view7f0a062f;

  /**
   * Uses the window's decor view as the root, so every id is searched in the activity's whole view
   * tree.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time when the id is missing from the layout, and the message
    // names the field and method that need it.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    view7f0a022e = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding, so a double tap on
    // send or login calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and cast in one step; they need no stored reference.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", AppCompatTextView.class);
    view7f0a05c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", AppCompatTextView.class);
    view7f0a05fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privcy, "field 'tvPrivcy' and method 'onViewClicked'");
    target.tvPrivcy = Utils.castView(view, R.id.tv_privcy, "field 'tvPrivcy'", AppCompatTextView.class);
    view7f0a062f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", AppCompatImageView.class);
    target.tvWeclome = Utils.findRequiredViewAsType(source, R.id.tvWeclome, "field 'tvWeclome'", AppCompatTextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.checkPrivacy = Utils.findRequiredViewAsType(source, R.id.checkPrivacy, "field 'checkPrivacy'", CheckBox.class);
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tvPrivacy, "field 'tvPrivacy'", TextView.class);
    target.etInvitaion = Utils.findRequiredViewAsType(source, R.id.et_invitaion, "field 'etInvitaion'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of clearing twice, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.etPhone = null;
    target.etPwd = null;
    target.tvCode = null;
    target.tvLogin = null;
    target.tvPrivcy = null;
    target.ivHead = null;
    target.tvWeclome = null;
    target.view1 = null;
    target.view2 = null;
    target.checkPrivacy = null;
    target.tvPrivacy = null;
    target.etInvitaion = null;

    // Removing the listeners drops the anonymous listeners that point to the activity, so the
    // views no longer hold it.
    view7f0a022e.setOnClickListener(null);
    view7f0a022e = null;
    view7f0a05c4.setOnClickListener(null);
    view7f0a05c4 = null;
    view7f0a05fe.setOnClickListener(null);
    view7f0a05fe = null;
    view7f0a062f.setOnClickListener(null);
    view7f0a062f = null;
  }
}
