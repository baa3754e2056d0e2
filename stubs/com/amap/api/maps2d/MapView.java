// Plain stand-in for the AMap 2D map SDK (a map service that can't be had here): lets the project's code run; the map is a plain view with no tiles that shows only the markers, placed by their coordinates around the camera's centre.
package com.amap.api.maps2d;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;

/**
 * Places each marker by Web Mercator projection at the camera's zoom, the camera's target being
 * the view's centre. There are no tiles to load or release, so the lifecycle calls have nothing
 * to do.
 */
public class MapView extends FrameLayout {
    private static final double TILE_SIZE = 256;

    private final AMap map = new AMap(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Empty here, as there is no map state to restore or keep; the SDK's MapView must get
     * onCreate(savedInstanceState) before its map is used, and onDestroy to release it.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        double scale = TILE_SIZE * Math.pow(2, map.cameraZoom);
        double centreX = projectX(map.cameraTarget) * scale;
        double centreY = projectY(map.cameraTarget) * scale;
        for (Marker marker : map.markers) {
            LatLng position = marker.getPosition();
            if (position == null) {
                continue;
            }
            int width = marker.getView().getMeasuredWidth();
            int height = marker.getView().getMeasuredHeight();
            int x = (int) Math.round(getWidth() / 2.0 + projectX(position) * scale - centreX - width * marker.getAnchorU());
            int y = (int) Math.round(getHeight() / 2.0 + projectY(position) * scale - centreY - height * marker.getAnchorV());
            marker.getView().layout(x, y, x + width, y + height);
        }
    }

    private static double projectX(LatLng point) {
        return (point.longitude + 180) / 360;
    }

    private static double projectY(LatLng point) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
