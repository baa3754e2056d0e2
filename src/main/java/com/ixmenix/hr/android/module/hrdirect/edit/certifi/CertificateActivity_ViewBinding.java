/*
 * Binds CertificateActivity's views to its fields and routes clicks on the name, date and delete
 * views to onViewClicked. The constructor looks up each view by id and fails if one is missing or
 * of the wrong type. It keeps the three clickable views so unbind can detach their listeners.
 * unbind clears the activity's fields and those listeners, and it can run only once.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.certifi;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class CertificateActivity_ViewBinding implements Unbinder {
  private CertificateActivity target;

  private View tvProjectNameView;

  private View tvStartNameView;

  private View deleteView;

  public CertificateActivity_ViewBinding(CertificateActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public CertificateActivity_ViewBinding(final CertificateActivity target, View source) {
    this.target = target;

    View view;
    target.baseTop = Utils.findRequiredViewAsType(source, R.id.base_top, "field 'baseTop'", BaseTopView.class);
    view = Utils.findRequiredView(source, R.id.tvProjectName, "field 'tvProjectName' and method 'onViewClicked'");
    target.tvProjectName = Utils.castView(view, R.id.tvProjectName, "field 'tvProjectName'", EditText.class);
    tvProjectNameView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a double
    // tap does not open the editor or send the delete twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStartName, "field 'tvStartName' and method 'onViewClicked'");
    target.tvStartName = Utils.castView(view, R.id.tvStartName, "field 'tvStartName'", EditText.class);
    tvStartNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CertificateActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTop = null;
    target.tvProjectName = null;
    target.tvStartName = null;
    target.delete = null;

    tvProjectNameView.setOnClickListener(null);
    tvProjectNameView = null;
    tvStartNameView.setOnClickListener(null);
    tvStartNameView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
