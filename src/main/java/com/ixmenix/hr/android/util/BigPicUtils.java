/*
 * Opens images in a full-screen XPopup image viewer with a PopImageLoader. It can show one path,
 * or a list starting at a position, and both open from the given thumbnail view.
 */
package com.ixmenix.hr.android.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.ixmenix.baselib.utils.ToastUtils;

import java.util.List;

public class BigPicUtils {


    /**
     * 查看单个照片
     */
    public void bigOnePhoto(Context mContext, AppCompatImageView imageView, String path) {
        // A null or empty path shows a "查看失败" toast instead of opening the viewer.
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showToast("查看失败");
            return;
        }
        new XPopup.Builder(mContext)
                .asImageViewer(imageView, path, false, -1, -1, -1,
                        false, Color.rgb(32, 36, 46), new PopImageLoader(), null).show();
    }

    public void bigMorePhoto(Context mContext, AppCompatImageView imageView, int position, List<Object> path) {
        new XPopup.Builder(mContext).asImageViewer(imageView, position, path,
                new OnSrcViewUpdateListener() {
                    @Override
                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                        // When the viewer pages to another image, the source view for its
                        // transition is always reset to the same thumbnail.
                        popupView.updateSrcView(imageView);
                    }
                }, new PopImageLoader()).show();
    }
}
