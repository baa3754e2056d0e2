/*
 * Looks up each annotated view of the position detail activity by id and assigns it to the
 * matching field. It wires the join view's click to onViewClicked, and on unbind it nulls the
 * fields and removes that listener. A missing view or wrong type fails at bind time through the
 * required-view lookups.
 */
package com.ixmenix.hr.android.module.talent.position;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class PositionDetailActivity_ViewBinding implements Unbinder {
  private PositionDetailActivity target;

  private View tvJoinView;

  public PositionDetailActivity_ViewBinding(PositionDetailActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PositionDetailActivity_ViewBinding(final PositionDetailActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", BaseTopView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tvSalary, "field 'tvSalary'", AppCompatTextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", AppCompatTextView.class);
    target.tvWorkTime = Utils.findRequiredViewAsType(source, R.id.tvWorkTime, "field 'tvWorkTime'", AppCompatTextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tvEducation, "field 'tvEducation'", AppCompatTextView.class);
    target.tvBounty = Utils.findRequiredViewAsType(source, R.id.tvBounty, "field 'tvBounty'", AppCompatTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", AppCompatTextView.class);
    // The join view is found as a plain View and then cast. It is also kept in tvJoinView so that
    // unbind can reach it after the field is cleared.
    view = Utils.findRequiredView(source, R.id.tvJoin, "field 'tvJoin' and method 'onViewClicked'");
    target.tvJoin = Utils.castView(view, R.id.tvJoin, "field 'tvJoin'", TextView.class);
    tvJoinView = view;
    // A debouncing listener drops rapid repeat clicks before calling onViewClicked with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvJoinNum = Utils.findRequiredViewAsType(source, R.id.tvJoinNum, "field 'tvJoinNum'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", AppCompatTextView.class);
    target.llJoin = Utils.findRequiredViewAsType(source, R.id.llJoin, "field 'llJoin'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    PositionDetailActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.tvName = null;
    target.tvSalary = null;
    target.tvLocation = null;
    target.tvWorkTime = null;
    target.tvEducation = null;
    target.tvBounty = null;
    target.tvDescription = null;
    target.tvJoin = null;
    target.tvJoinNum = null;
    target.tvTime = null;
    target.llJoin = null;

    // Removing the listener drops the view's reference to the activity that the click handler
    // captured.
    tvJoinView.setOnClickListener(null);
    tvJoinView = null;
  }
}
