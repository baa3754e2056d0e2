/*
 * Connects RecNewOrgActivity's annotated fields to the views with matching ids and routes
 * btnUpload clicks to onViewClicked; unbind reverses both. The one-argument constructor searches
 * the activity window's decor view, and the two-argument one searches any given root. Each lookup
 * throws when the id is absent or its view has the wrong class, so a layout change must keep these
 * ids and classes.
 */
package com.ixmenix.hr.android.module.mine.org.create;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.view.BottomView;

public class RecNewOrgActivity_ViewBinding implements Unbinder {
  private RecNewOrgActivity target;

  /**
   * Kept apart from target.btnUpload so unbind can still remove the listener after the target's
   * fields are cleared.
   */
  private View btnUploadView;

  public RecNewOrgActivity_ViewBinding(RecNewOrgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecNewOrgActivity_ViewBinding(final RecNewOrgActivity target, View source) {
    this.target = target;

    View view;
    target.editOrgName = Utils.findRequiredViewAsType(source, R.id.editOrgName, "field 'editOrgName'", AppCompatEditText.class);
    target.editContactName = Utils.findRequiredViewAsType(source, R.id.editContactName, "field 'editContactName'", AppCompatEditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", AppCompatEditText.class);
    target.editIntro = Utils.findRequiredViewAsType(source, R.id.editIntro, "field 'editIntro'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btnUpload, "field 'btnUpload' and method 'onViewClicked'");
    target.btnUpload = Utils.castView(view, R.id.btnUpload, "field 'btnUpload'", BottomView.class);
    btnUploadView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so
    // quick taps are less likely to submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RecNewOrgActivity target = this.target;
    // A second unbind call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editOrgName = null;
    target.editContactName = null;
    target.editPhone = null;
    target.editIntro = null;
    target.btnUpload = null;

    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
  }
}
