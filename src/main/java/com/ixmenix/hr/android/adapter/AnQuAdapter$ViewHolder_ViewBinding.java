/*
 * Connects the six view fields of AnQuAdapter.ViewHolder to the views of an inflated row, and
 * disconnects them again. The constructor looks up each view by resource id, checks its class
 * against the field type and assigns it. unbind nulls every field and may run only once per
 * binding.
 */
package com.ixmenix.hr.android.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.view.TagTextView;

public class AnQuAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null means the bindings are already cleared.
   */
  private AnQuAdapter.ViewHolder target;

  public AnQuAdapter$ViewHolder_ViewBinding(AnQuAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with an error that names the quoted field when the id is missing or the view has a
    // different class.
    target.tvAnquQA = Utils.findRequiredViewAsType(source, R.id.tv_anqu_q_a, "field 'tvAnquQA'", AppCompatTextView.class);
    target.tvAnquQARight = Utils.findRequiredViewAsType(source, R.id.tv_anqu_q_a_right, "field 'tvAnquQARight'", AppCompatTextView.class);
    target.llAnquIconAskAnswer = Utils.findRequiredViewAsType(source, R.id.ll_anqu_icon_ask_answer, "field 'llAnquIconAskAnswer'", LinearLayout.class);
    target.tvAnquQuestion = Utils.findRequiredViewAsType(source, R.id.tv_anqu_question, "field 'tvAnquQuestion'", TagTextView.class);
    target.tvAnquCheckPoint = Utils.findRequiredViewAsType(source, R.id.tv_anqu_check_point, "field 'tvAnquCheckPoint'", AppCompatTextView.class);
    target.tvAnquCheckState = Utils.findRequiredViewAsType(source, R.id.tv_anqu_check_state, "field 'tvAnquCheckState'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AnQuAdapter.ViewHolder target = this.target;
    // A second unbind call lands here, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.tvAnquQA = null;
    target.tvAnquQARight = null;
    target.llAnquIconAskAnswer = null;
    target.tvAnquQuestion = null;
    target.tvAnquCheckPoint = null;
    target.tvAnquCheckState = null;
  }
}
