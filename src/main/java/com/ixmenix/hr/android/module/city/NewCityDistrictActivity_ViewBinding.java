/*
 * Binds the activity's annotated view fields to the views with matching ids in its layout, and
 * releases them again on unbind.
 */
package com.ixmenix.hr.android.module.city;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.view.SideIndexBar;

public class NewCityDistrictActivity_ViewBinding implements Unbinder {
  private NewCityDistrictActivity target;

  /**
   * Uses the window's decor view as the root to search, so it must run after the content view is
   * set.
   */
  public NewCityDistrictActivity_ViewBinding(NewCityDistrictActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing view, or one of another type, raises an exception that
   * names the field in the quoted description.
   */
  public NewCityDistrictActivity_ViewBinding(NewCityDistrictActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", BaseTopView.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", AppCompatTextView.class);
    target.relatSearch = Utils.findRequiredViewAsType(source, R.id.relatSearch, "field 'relatSearch'", LinearLayout.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.sbSide = Utils.findRequiredViewAsType(source, R.id.sb_side, "field 'sbSide'", SideIndexBar.class);
    target.tvOverlay = Utils.findRequiredViewAsType(source, R.id.tv_overlay, "field 'tvOverlay'", AppCompatTextView.class);
  }

  /**
   * Clears target first, so a second call finds null and throws. It then drops every view
   * reference, so the activity holds no views after unbind.
   */
  @Override
  public void unbind() {
    NewCityDistrictActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.rvCity = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.relatSearch = null;
    target.rvSearch = null;
    target.sbSide = null;
    target.tvOverlay = null;
  }
}
