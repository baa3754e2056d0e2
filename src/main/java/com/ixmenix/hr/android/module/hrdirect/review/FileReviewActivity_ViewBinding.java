/*
 * Binds the review screen's views to FileReviewActivity fields by resource id, and releases them
 * again. The two-argument constructor looks up each view under a given root view and casts it to
 * the field's type. The one-argument constructor uses the activity window's decor view as that
 * root. unbind() clears the stored target first and then nulls every field, so each binding
 * instance can be unbound only once.
 */
package com.ixmenix.hr.android.module.hrdirect.review;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.view.CustomView;

public class FileReviewActivity_ViewBinding implements Unbinder {
    private FileReviewActivity target;

    public FileReviewActivity_ViewBinding(FileReviewActivity target) {
        // Searching from the decor view covers the whole window hierarchy, including the content
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public FileReviewActivity_ViewBinding(FileReviewActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type; the quoted
        // field name goes into that error message.
        target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", BaseTopView.class);
        target.bigImage = Utils.findRequiredViewAsType(source, R.id.bigImage, "field 'bigImage'", SubsamplingScaleImageView.class);
        target.imgBackGround = Utils.findRequiredViewAsType(source, R.id.imgBackGround, "field 'imgBackGround'", ImageView.class);
        target.netSpeed = Utils.findRequiredViewAsType(source, R.id.net_speed, "field 'netSpeed'", NestedScrollView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
        target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", LinearLayoutCompat.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", AppCompatTextView.class);
        target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", AppCompatTextView.class);
        target.baseBg = Utils.findRequiredViewAsType(source, R.id.base_bg, "field 'baseBg'", CustomView.class);
    }

    @Override
    public void unbind() {
        FileReviewActivity target = this.target;
        // A second unbind() finds target already null and throws rather than repeating the
        // clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to these views, including the
        // WebView.
        target.topView = null;
        target.bigImage = null;
        target.imgBackGround = null;
        target.netSpeed = null;
        target.mWebView = null;
        target.download = null;
        target.tvMoney = null;
        target.buy = null;
        target.baseBg = null;
    }
}
