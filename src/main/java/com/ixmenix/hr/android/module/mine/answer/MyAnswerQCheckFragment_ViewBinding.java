/*
 * Binds the fragment's radio buttons, radio group, recycler view and refresh layout to views under
 * the given root, and clears all seven fields on unbind.
 */
package com.ixmenix.hr.android.module.mine.answer;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyAnswerQCheckFragment_ViewBinding implements Unbinder {
  private MyAnswerQCheckFragment target;

  /**
   * source is the fragment's root view. Every lookup is by id within it, and each missing or
   * mistyped view fails here with the field named.
   */
  @UiThread
  public MyAnswerQCheckFragment_ViewBinding(MyAnswerQCheckFragment target, View source) {
    this.target = target;

    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rbAll, "field 'rbAll'", RadioButton.class);
    target.rbAvailable = Utils.findRequiredViewAsType(source, R.id.rbAvailable, "field 'rbAvailable'", RadioButton.class);
    target.rbDraft = Utils.findRequiredViewAsType(source, R.id.rbDraft, "field 'rbDraft'", RadioButton.class);
    target.rbRejected = Utils.findRequiredViewAsType(source, R.id.rbRejected, "field 'rbRejected'", RadioButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MyAnswerQCheckFragment target = this.target;
    // target doubles as the bound flag: nulling it first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these view references lets the old views be released while the fragment instance
    // lives on; any use of these fields before the next binding sees null.
    target.rbAll = null;
    target.rbAvailable = null;
    target.rbDraft = null;
    target.rbRejected = null;
    target.recyclerView = null;
    target.mSmartRefreshLayout = null;
    target.radioGroup = null;
  }
}
