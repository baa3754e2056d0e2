/*
 * Looks up each view the activity marks with @BindView under the given root, the window's decor
 * view by default, and assigns it to the activity's field. unbind reverses this once by nulling
 * the fields.
 */
package com.ixmenix.hr.android.module.talent.search;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;

public class TaskSearchActivity_ViewBinding implements Unbinder {
  private TaskSearchActivity target;

  public TaskSearchActivity_ViewBinding(TaskSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskSearchActivity_ViewBinding(TaskSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
    // layout change fails here at bind time.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", AppCompatEditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskSearchActivity target = this.target;
    // A second unbind call fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.llSearch = null;
    target.llTop = null;
    target.llContent = null;
  }
}
