/*
 * Connects the activity's annotated fields to views in the layout and wires the download button to
 * onViewClicked, then undoes both on unbind. The one-argument constructor uses the window's decor
 * view as the lookup root. Each lookup goes through findRequiredViewAsType or findRequiredView and
 * castView, which throw if an id is missing or has the wrong type, naming the field in the
 * message. The download view is kept separately so that unbind can remove its listener.
 */
package com.ixmenix.hr.android.module.encyclopedia.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.view.CustomView;

public class NewEncyclopediaDetailActivity_ViewBinding implements Unbinder {
  private NewEncyclopediaDetailActivity target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View downloadClickView;

  public NewEncyclopediaDetailActivity_ViewBinding(NewEncyclopediaDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewEncyclopediaDetailActivity_ViewBinding(final NewEncyclopediaDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", BaseTopView.class);
    target.bigImage = Utils.findRequiredViewAsType(source, R.id.bigImage, "field 'bigImage'", SubsamplingScaleImageView.class);
    target.imgBackGround = Utils.findRequiredViewAsType(source, R.id.imgBackGround, "field 'imgBackGround'", ImageView.class);
    target.netSpeed = Utils.findRequiredViewAsType(source, R.id.net_speed, "field 'netSpeed'", NestedScrollView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    // The download view is looked up once and then cast, because the same view is both the field
    // and the click target.
    view = Utils.findRequiredView(source, R.id.download, "field 'download' and method 'onViewClicked'");
    target.download = Utils.castView(view, R.id.download, "field 'download'", LinearLayoutCompat.class);
    downloadClickView = view;
    // The debouncing listener drops repeated clicks that arrive before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", AppCompatTextView.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", AppCompatTextView.class);
    // ivFirstEnd has no binding here; the activity takes it from topView in initView.
    target.baseBg = Utils.findRequiredViewAsType(source, R.id.base_bg, "field 'baseBg'", CustomView.class);
  }

  @Override
  public void unbind() {
    NewEncyclopediaDetailActivity target = this.target;
    // Unbinding works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.bigImage = null;
    target.imgBackGround = null;
    target.netSpeed = null;
    target.mWebView = null;
    target.download = null;
    target.tvMoney = null;
    target.buy = null;
    target.baseBg = null;

    // Removes the listener so that the cleared view no longer calls into the activity.
    downloadClickView.setOnClickListener(null);
    downloadClickView = null;
  }
}
