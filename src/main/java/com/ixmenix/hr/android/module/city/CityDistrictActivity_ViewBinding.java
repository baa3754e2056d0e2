/*
 * Connects CityDistrictActivity to its layout by looking up the title bar and the two lists by id
 * in the given root and storing them in the activity's fields; unbind clears the same fields. No
 * click handlers are wired here; the lists set their own item listeners.
 */
package com.ixmenix.hr.android.module.city;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class CityDistrictActivity_ViewBinding implements Unbinder {
  private CityDistrictActivity target;

  /**
   * Uses the window's decor view, so the content view must be set first.
   */
  @UiThread
  public CityDistrictActivity_ViewBinding(CityDistrictActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityDistrictActivity_ViewBinding(CityDistrictActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", BaseTopView.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rvCity, "field 'rvCity'", RecyclerView.class);
    target.rvDistrict = Utils.findRequiredViewAsType(source, R.id.rvDistrict, "field 'rvDistrict'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityDistrictActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.rvCity = null;
    target.rvDistrict = null;
  }
}
