/*
 * Connects the bank-card entry screen's views to the fields of BankCardAddActivity and sends taps
 * on the code and commit views to the activity's onViewClicked. The constructor looks up each view
 * in a root view, casts it to its declared type and stores it on the activity. The two click
 * listeners are the only behaviour added. unbind reverses this: it nulls every stored field and
 * detaches both listeners. It must be called once, after construction.
 */
package com.ixmenix.hr.android.module.bankcard.add;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;

public class BankCardAddActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind uses a null value here to detect a second
   * call.
   */
  private BankCardAddActivity target;

  /**
   * The clickable views are kept here as well as on the activity, so unbind can still reach them
   * to remove their listeners after the activity's fields have been nulled.
   */
  private View tvCodeView;

  private View tvCommitView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public BankCardAddActivity_ViewBinding(BankCardAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankCardAddActivity_ViewBinding(final BankCardAddActivity target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", AppCompatTextView.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", EditText.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", AppCompatTextView.class);
    target.etType = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'etType'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", AppCompatTextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", AppCompatTextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    View view;
    // Looked up as a plain View first, because the same object is both cast into tvCode and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", AppCompatTextView.class);
    tvCodeView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap cannot trigger the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The tapped view is passed through, so the single shared handler can tell the code view
        // from the commit view by its id.
        target.onViewClicked(clicked);
      }
    });
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", AppCompatTextView.class);
    target.ivAgree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'ivAgree'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", AppCompatTextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvCnaps = Utils.findRequiredViewAsType(source, R.id.rv_cnaps, "field 'rvCnaps'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BankCardAddActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.etName = null;
    target.card = null;
    target.etCard = null;
    target.type = null;
    target.etType = null;
    target.phone = null;
    target.etPhone = null;
    target.code = null;
    target.etCode = null;
    target.tvCode = null;
    target.tvAgree = null;
    target.ivAgree = null;
    target.tvCommit = null;
    target.rvCnaps = null;

    // Detaching the listeners breaks the reference from the views back to the activity, which each
    // anonymous listener holds through the captured target.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
