/*
 * Connects EducationActivity's layout views to its fields and wires up click handling. Each view
 * is looked up by id in the source view, cast to its field type and stored on the activity. The
 * seven clickable views also get a debouncing click listener that forwards to the activity's
 * onViewClicked. unbind reverses this once: it clears the activity's fields, detaches each
 * listener and drops the held views, and a second call throws.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.education;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class EducationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private EducationActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners after the activity's fields
   * are cleared.
   */
  private View tvCompanyNameView;
  private View tvSchoolNameView;
  private View tvStartNameView;
  private View tvEndNameView;
  private View tvMajorView;
  private View checkView;
  private View deleteView;

  public EducationActivity_ViewBinding(EducationActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public EducationActivity_ViewBinding(final EducationActivity target, View source) {
    this.target = target;

    View view;
    // baseTop is bound without a click listener. The required lookup throws if the layout has no
    // view with this id or the view has another type.
    target.baseTop = Utils.findRequiredViewAsType(source, R.id.base_top, "field 'baseTop'", BaseTopView.class);
    view = Utils.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName' and method 'onViewClicked'");
    target.tvCompanyName = Utils.castView(view, R.id.tvCompanyName, "field 'tvCompanyName'", EditText.class);
    tvCompanyNameView = view;
    // The listener passes the clicked view, so onViewClicked can branch on its id. Rapid repeat
    // taps are dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSchoolName, "field 'tvSchoolName' and method 'onViewClicked'");
    target.tvSchoolName = Utils.castView(view, R.id.tvSchoolName, "field 'tvSchoolName'", EditText.class);
    tvSchoolNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStartName, "field 'tvStartName' and method 'onViewClicked'");
    target.tvStartName = Utils.castView(view, R.id.tvStartName, "field 'tvStartName'", EditText.class);
    tvStartNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndName, "field 'tvEndName' and method 'onViewClicked'");
    target.tvEndName = Utils.castView(view, R.id.tvEndName, "field 'tvEndName'", EditText.class);
    tvEndNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMajor, "field 'tvMajor' and method 'onViewClicked'");
    target.tvMajor = Utils.castView(view, R.id.tvMajor, "field 'tvMajor'", EditText.class);
    tvMajorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check, "field 'check' and method 'onViewClicked'");
    target.check = Utils.castView(view, R.id.check, "field 'check'", CheckBox.class);
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    deleteView = view;
    // Unlike the others, the delete view calls the no-argument onViewClicked overload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EducationActivity target = this.target;
    // Guards against a second unbind, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released first so this binding stops holding the activity.
    this.target = null;

    target.baseTop = null;
    target.tvCompanyName = null;
    target.tvSchoolName = null;
    target.tvStartName = null;
    target.tvEndName = null;
    target.tvMajor = null;
    target.check = null;
    target.delete = null;

    // Removing the listeners stops them, since each captures the activity, from keeping it
    // reachable through the views.
    tvCompanyNameView.setOnClickListener(null);
    tvCompanyNameView = null;
    tvSchoolNameView.setOnClickListener(null);
    tvSchoolNameView = null;
    tvStartNameView.setOnClickListener(null);
    tvStartNameView = null;
    tvEndNameView.setOnClickListener(null);
    tvEndNameView = null;
    tvMajorView.setOnClickListener(null);
    tvMajorView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
