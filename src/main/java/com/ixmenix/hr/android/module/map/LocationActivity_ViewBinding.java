/*
 * Connects LocationActivity's mapview and ivBack fields to the layout's views by id and routes
 * taps on the back image to onClick, passing the tapped view whose id onClick switches on. The
 * lookup fails on a missing or wrongly typed view. unbind may be called at most once: it nulls the
 * fields and detaches the click listener, and it throws on a second call.
 */
package com.ixmenix.hr.android.module.map;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.ixmenix.hr.android.R;

public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  private View ivBackClickView;

  @UiThread
  public LocationActivity_ViewBinding(LocationActivity target) {
    // Uses the decor view as the search root so that any view in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapview'", MapView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackClickView = view;
    // The debouncing listener suppresses closely repeated taps on the back image.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapview = null;
    target.ivBack = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
