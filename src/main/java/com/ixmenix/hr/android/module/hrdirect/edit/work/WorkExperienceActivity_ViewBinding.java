/*
 * Connects WorkExperienceActivity's fields to views found under a root view, and routes clicks on
 * seven inputs to onViewClicked(View) and clicks on delete to onViewClicked(). The constructor
 * does all the lookups and listener setup in one pass. unbind undoes it: it clears the activity's
 * fields, detaches every listener and drops the views it kept, and it may be called only once.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.work;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class WorkExperienceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private WorkExperienceActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can remove its listener later.
   */
  private View view7f0a0508;

  private View view7f0a0552;

  private View view7f0a0577;

  private View view7f0a0517;

  private View view7f0a051f;

  private View view7f0a0536;

  private View view7f0a050a;

  private View view7f0a012c;

  public WorkExperienceActivity_ViewBinding(WorkExperienceActivity target) {
    // With no root given, lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WorkExperienceActivity_ViewBinding(WorkExperienceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView fails if the view
    // is not an EditText.
    view = Utils.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName' and method 'onViewClicked'");
    target.tvCompanyName = Utils.castView(view, R.id.tvCompanyName, "field 'tvCompanyName'", EditText.class);
    view7f0a0508 = view;
    // The debouncing listener ignores clicks in quick succession, so a double tap does not open
    // two editors or pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPostName, "field 'tvPostName' and method 'onViewClicked'");
    target.tvPostName = Utils.castView(view, R.id.tvPostName, "field 'tvPostName'", EditText.class);
    view7f0a0552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStartName, "field 'tvStartName' and method 'onViewClicked'");
    target.tvStartName = Utils.castView(view, R.id.tvStartName, "field 'tvStartName'", EditText.class);
    view7f0a0577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndName, "field 'tvEndName' and method 'onViewClicked'");
    target.tvEndName = Utils.castView(view, R.id.tvEndName, "field 'tvEndName'", EditText.class);
    view7f0a0517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvIndustry, "field 'tvIndustry' and method 'onViewClicked'");
    target.tvIndustry = Utils.castView(view, R.id.tvIndustry, "field 'tvIndustry'", EditText.class);
    view7f0a051f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMoney, "field 'tvMoney' and method 'onViewClicked'");
    target.tvMoney = Utils.castView(view, R.id.tvMoney, "field 'tvMoney'", EditText.class);
    view7f0a0536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvContent, "field 'tvContent' and method 'onViewClicked'");
    target.tvContent = Utils.castView(view, R.id.tvContent, "field 'tvContent'", EditText.class);
    view7f0a050a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // baseTop only gets its field set here; its save listener is attached in initView.
    target.baseTop = Utils.findRequiredViewAsType(source, R.id.base_top, "field 'baseTop'", BaseTopView.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    view7f0a012c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The delete view calls the no-argument overload, which sends the delete request.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WorkExperienceActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.tvPostName = null;
    target.tvStartName = null;
    target.tvEndName = null;
    target.tvIndustry = null;
    target.tvMoney = null;
    target.tvContent = null;
    target.baseTop = null;
    target.delete = null;

    // Removing the listeners drops the anonymous listeners that still refer to the activity.
    view7f0a0508.setOnClickListener(null);
    view7f0a0508 = null;
    view7f0a0552.setOnClickListener(null);
    view7f0a0552 = null;
    view7f0a0577.setOnClickListener(null);
    view7f0a0577 = null;
    view7f0a0517.setOnClickListener(null);
    view7f0a0517 = null;
    view7f0a051f.setOnClickListener(null);
    view7f0a051f = null;
    view7f0a0536.setOnClickListener(null);
    view7f0a0536 = null;
    view7f0a050a.setOnClickListener(null);
    view7f0a050a = null;
    view7f0a012c.setOnClickListener(null);
    view7f0a012c = null;
  }
}
