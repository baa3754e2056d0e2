/*
 * Binds CareerHomeActivity's views by id and routes clicks on edName and the add view to
 * onViewClicked, then undoes all of it in unbind. The one-argument constructor searches the
 * window's decor view. findRequiredView and the cast helpers fail if an id is missing or has the
 * wrong type, and they use the given description in the message.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.career;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.view.BottomView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CareerHomeActivity_ViewBinding implements Unbinder {
  private CareerHomeActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View edNameView;

  private View addView;

  public CareerHomeActivity_ViewBinding(CareerHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CareerHomeActivity_ViewBinding(final CareerHomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edName, "field 'edName' and method 'onViewClicked'");
    target.edName = Utils.castView(view, R.id.edName, "field 'edName'", AppCompatEditText.class);
    edNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.add, "field 'tvAdd'", BottomView.class);
    addView = view;
    // Both click listeners pass the clicked view itself, which onViewClicked tells apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CareerHomeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edName = null;
    target.recycle = null;
    target.smart = null;
    target.tvAdd = null;

    // Clearing the listeners releases the references that the anonymous listeners hold to the
    // activity.
    edNameView.setOnClickListener(null);
    edNameView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
