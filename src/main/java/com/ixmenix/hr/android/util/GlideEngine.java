/*
 * Adapts PictureSelector's ImageEngine to Glide: each method starts a Glide request tied to the
 * given context and loads the result into the view. The five-argument loadImage decodes a bitmap
 * itself so that it can choose, from the image's proportions, between the ordinary ImageView and
 * the zoomable long-image view. It reports the start and end of loading through the optional
 * callback. One lazily created, field-less instance is shared by all callers.
 */
package com.ixmenix.hr.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector 的图片加载引擎，用 Glide 加载
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created on the first createGlideEngine call; the engine has no fields, so every caller gets
     * the same stateless object.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    /**
     * 加载图片
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Without asBitmap, Glide loads a Drawable, so animated images still play here.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载网络图片。长图放进可缩放的 longImageView，普通图片放进 imageView，另一个隐藏。
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // asBitmap is needed because the width and height must be read from the decoded pixels to
        // decide whether the image is long.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                // super keeps ImageViewTarget's placeholder handling before the loading indicator
                // is shown.
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // super still shows the error drawable, and the loading indicator is hidden so
                // that it does not stay up after a failure.
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                // A null resource leaves both views as they are, and the loading indicator is not
                // hidden.
                if (resource == null) {
                    return;
                }
                if (callback != null) {
                    callback.onHideLoading();
                }
                // Without a longImageView, every image goes to imageView whatever its proportions;
                // otherwise MediaUtils.isLongImg decides from width and height alone.
                boolean isLong = longImageView != null && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                if (isLong) {
                    imageView.setVisibility(View.GONE);
                    longImageView.setVisibility(View.VISIBLE);
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                    // cachedBitmap: the bitmap stays Glide's, the view does not recycle it
                    longImageView.setImage(ImageSource.cachedBitmap(resource));
                } else {
                    // The long view may still show an earlier long image, so it is hidden whenever
                    // a normal image arrives.
                    if (longImageView != null) {
                        longImageView.setVisibility(View.GONE);
                    }
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    /**
     * 加载网络图片，同上，没有加载状态回调
     */
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        // A null callback is allowed because every use of the callback above checks for null.
        loadImage(context, url, imageView, longImageView, null);
    }

    /**
     * 加载动图
     */
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // asGif makes Glide decode the URL as an animated GIF, so its frames play in imageView.
        Glide.with(context).asGif().load(url).into(imageView);
    }

    /**
     * 加载相册目录封面
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // A 180 by 180 px center crop gives folder covers of one square size, and asBitmap shows
        // only the first frame of an animated image.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    /**
     * 加载图片列表的缩略图
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Decoding at 200 by 200 px with a center crop keeps grid thumbnails small in memory;
        // without asBitmap, animated images still play.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
