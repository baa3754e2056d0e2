/*
 * Connects TrainingActivity's annotated fields to the views in its layout and routes clicks on the
 * four form fields and the delete button to onViewClicked. The constructor looks up each view,
 * casts it to the field's type, keeps a reference in a private field and sets a debouncing
 * listener. unbind undoes all of this and can run only once.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.train;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class TrainingActivity_ViewBinding implements Unbinder {
  private TrainingActivity target;

  /**
   * These five fields keep the clickable views so that unbind can clear their listeners after the
   * activity's fields are nulled.
   */
  private View view7f0a0558;

  private View view7f0a0577;

  private View view7f0a0517;

  private View view7f0a050a;

  private View view7f0a012c;

  public TrainingActivity_ViewBinding(TrainingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public TrainingActivity_ViewBinding(final TrainingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if a required id is missing from the source, naming the field in the
    // message. base_top is bound without a click listener.
    target.baseTop = Utils.findRequiredViewAsType(source, R.id.base_top, "field 'baseTop'", BaseTopView.class);
    view = Utils.findRequiredView(source, R.id.tvProjectName, "field 'tvProjectName' and method 'onViewClicked'");
    target.tvProjectName = Utils.castView(view, R.id.tvProjectName, "field 'tvProjectName'", EditText.class);
    view7f0a0558 = view;
    // DebouncingOnClickListener ignores further clicks until the previous one has been handled, so
    // a quick double tap on delete does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStartName, "field 'tvStartName' and method 'onViewClicked'");
    target.tvStartName = Utils.castView(view, R.id.tvStartName, "field 'tvStartName'", EditText.class);
    view7f0a0577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndName, "field 'tvEndName' and method 'onViewClicked'");
    target.tvEndName = Utils.castView(view, R.id.tvEndName, "field 'tvEndName'", EditText.class);
    view7f0a0517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvContent, "field 'tvContent' and method 'onViewClicked'");
    target.tvContent = Utils.castView(view, R.id.tvContent, "field 'tvContent'", EditText.class);
    view7f0a050a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    view7f0a012c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TrainingActivity target = this.target;
    // A second call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTop = null;
    target.tvProjectName = null;
    target.tvStartName = null;
    target.tvEndName = null;
    target.tvContent = null;
    target.delete = null;

    // Removing the listeners drops their references to the activity, so these views no longer keep
    // it reachable.
    view7f0a0558.setOnClickListener(null);
    view7f0a0558 = null;
    view7f0a0577.setOnClickListener(null);
    view7f0a0577 = null;
    view7f0a0517.setOnClickListener(null);
    view7f0a0517 = null;
    view7f0a050a.setOnClickListener(null);
    view7f0a050a = null;
    view7f0a012c.setOnClickListener(null);
    view7f0a012c = null;
  }
}
