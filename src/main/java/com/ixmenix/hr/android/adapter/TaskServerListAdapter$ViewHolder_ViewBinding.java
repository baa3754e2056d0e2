/*
 * Finds the name text view and root LinearLayout of a TaskServerListAdapter.ViewHolder by id and
 * assigns them to its fields, throwing if either is missing or of the wrong type. unbind nulls
 * both fields and may be called only once; a second call throws IllegalStateException.
 */
package com.ixmenix.hr.android.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;

public class TaskServerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskServerListAdapter.ViewHolder target;

  public TaskServerListAdapter$ViewHolder_ViewBinding(TaskServerListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskServerListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.llRoot = null;
  }
}
