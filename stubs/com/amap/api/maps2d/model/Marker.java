// Plain stand-in for the AMap 2D map SDK (a map service that can't be had here): lets the project's code run; the map is a plain view with no tiles that shows only the markers, placed by their coordinates around the camera's centre.
package com.amap.api.maps2d.model;

import android.view.View;
import android.widget.ImageView;

/**
 * A marker shown as an image on the map view; the map places it by its position and anchor.
 */
public class Marker {
    private final ImageView view;
    private final float anchorU;
    private final float anchorV;
    private LatLng position;

    public Marker(ImageView view, MarkerOptions options) {
        this.view = view;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
        if (options.icon != null) {
            options.icon.showIn(view);
        }
    }

    public ImageView getView() {
        return view;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        view.setVisibility(position == null ? View.INVISIBLE : View.VISIBLE);
        view.requestLayout();
    }
}
