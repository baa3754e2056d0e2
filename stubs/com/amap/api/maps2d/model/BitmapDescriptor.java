// Plain stand-in for the AMap 2D map SDK (a map service that can't be had here): lets the project's code run; the map is a plain view with no tiles that shows only the markers, placed by their coordinates around the camera's centre.
package com.amap.api.maps2d.model;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * A marker's image: a drawable resource or a bitmap.
 */
public class BitmapDescriptor {
    private final int resourceId;
    private final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    void showIn(ImageView imageView) {
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageResource(resourceId);
        }
    }
}
