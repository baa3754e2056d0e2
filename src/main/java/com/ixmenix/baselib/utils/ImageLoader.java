/*
 * Loads images by URL into ImageViews through Glide, either plain, circle-cropped, or cropped with
 * rounded corners.
 */
package com.ixmenix.baselib.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载（Glide）。Radii are in dp.
 */
public class ImageLoader {

    public static void load(Context context, String url, ImageView imageView) {
        // Glide ties the request to the given context's lifecycle; the overload below takes it
        // from the view's fragment or activity.
        Glide.with(context).load(url).into(imageView);
    }

    public static void load(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadCircle(Context context, String url, ImageView imageView) {
        // circleCropTransform crops to the largest centered circle.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * Cropped to fill the view, with rounded corners.
     */
    public static void loadRoundedCircleDefault(Context context, String url, ImageView imageView, int radius) {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the image as shown;
        // radius 8 at density 3 becomes 24 pixels.
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(context, radius)))
                .into(imageView);
    }

    /**
     * As loadRoundedCircleDefault, showing placeholderRes while loading and when loading fails.
     */
    public static void loadRoundedHrCircleDefault(Context context, String url, int placeholderRes, ImageView imageView, int radius) {
        Glide.with(context).load(url)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(context, radius)))
                .into(imageView);
    }
}
