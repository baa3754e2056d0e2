/*
 * Supplies images to an XPopup image viewer by loading each one with Glide at its original
 * resolution.
 */
package com.ixmenix.hr.android.util;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

public class PopImageLoader implements XPopupImageLoader {
    /**
     * The uri is cast to String, so only string paths or URLs are accepted; SIZE_ORIGINAL stops
     * Glide from downscaling the image to the view size.
     */
    @Override
    public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
        // 加载原图尺寸
        Glide.with(imageView).load((String) uri).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(imageView);
    }

    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object uri) {
        return null;
    }
}
