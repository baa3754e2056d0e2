/*
 * Wires the detail activity's layout views into its fields and sends clicks on the download view
 * to the activity's no-argument onViewClicked. The one-argument constructor searches the window's
 * decor view, while the two-argument form searches a given root. unbind nulls every bound field
 * and detaches the single listener, and a second call throws. Every lookup is required, so the
 * layout must hold each id, and the decor view must already contain the content layout.
 */
package com.ixmenix.hr.android.module.encyclopedia.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.ixmenix.hr.android.R;

public class EncyclopediaDetailActivity_ViewBinding implements Unbinder {
  private EncyclopediaDetailActivity target;

  /**
   * This is kept so unbind can detach the listener after target.download has been nulled.
   */
  private View downloadView;

  /**
   * The decor view is the top of the activity's window, so lookups cover the whole content. This
   * only works once setContentView has run.
   */
  public EncyclopediaDetailActivity_ViewBinding(EncyclopediaDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing or the view cannot be cast to the field's
   * declared type, so a layout change that drops or retypes one of these ids fails here.
   */
  public EncyclopediaDetailActivity_ViewBinding(final EncyclopediaDetailActivity target, View source) {
    this.target = target;

    target.flFile = Utils.findRequiredViewAsType(source, R.id.fl_file, "field 'flFile'", FrameLayout.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", com.ixmenix.baselib.view.BaseTopView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", AppCompatTextView.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", AppCompatTextView.class);
    target.baseBg = Utils.findRequiredViewAsType(source, R.id.base_bg, "field 'baseBg'", com.ixmenix.hr.android.view.CustomView.class);
    View view;
    // The description names both the field and the handler, for the error raised if the download
    // view is missing.
    view = Utils.findRequiredView(source, R.id.download, "field 'download' and method 'onViewClicked'");
    target.download = Utils.castView(view, R.id.download, "field 'download'", LinearLayoutCompat.class);
    downloadView = view;
    // The debouncing listener drops a repeat tap until the main thread has handled the previous
    // one, so one tap does not start two downloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the list screen, the handler takes no view, so download is the only click routed
        // through this binding.
        target.onViewClicked();
      }
    });
    // buy, tvTempBuy and tvTempDown are bound below as plain fields without listeners. Any clicks
    // on them must be set up by the activity itself.
    target.imgBackGround = Utils.findRequiredViewAsType(source, R.id.imgBackGround, "field 'imgBackGround'", ImageView.class);

    target.netSpeed = Utils.findRequiredViewAsType(source, R.id.net_speed, "field 'netSpeed'", NestedScrollView.class);
    target.bigImage = Utils.findRequiredViewAsType(source, R.id.bigImage, "field 'bigImage'", SubsamplingScaleImageView.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", ConstraintLayout.class);
    target.ivTemp = Utils.findRequiredViewAsType(source, R.id.iv_temp, "field 'ivTemp'", AppCompatImageView.class);
    target.tvTempName = Utils.findRequiredViewAsType(source, R.id.tv_temp_name, "field 'tvTempName'", AppCompatTextView.class);
    target.tvTempIntegral = Utils.findRequiredViewAsType(source, R.id.tv_temp_integral, "field 'tvTempIntegral'", AppCompatTextView.class);
    target.tvTempSize = Utils.findRequiredViewAsType(source, R.id.tv_temp_size, "field 'tvTempSize'", AppCompatTextView.class);
    target.tvTempNum = Utils.findRequiredViewAsType(source, R.id.tv_temp_num, "field 'tvTempNum'", AppCompatTextView.class);
    target.tvTempBuy = Utils.findRequiredViewAsType(source, R.id.tv_temp_buy, "field 'tvTempBuy'", AppCompatTextView.class);
    target.tvTempDown = Utils.findRequiredViewAsType(source, R.id.tv_temp_download, "field 'tvTempDown'", AppCompatTextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", Guideline.class);
    target.tvJump = Utils.findRequiredViewAsType(source, R.id.tv_jump, "field 'tvJump'", AppCompatTextView.class);
    target.llJump = Utils.findRequiredViewAsType(source, R.id.ll_jump, "field 'llJump'", LinearLayoutCompat.class);

  }

  @Override
  public void unbind() {
    EncyclopediaDetailActivity target = this.target;
    // Repeat calls fail here because target is cleared right below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flFile = null;
    target.topView = null;
    target.tvMoney = null;
    target.buy = null;
    target.baseBg = null;
    target.download = null;
    target.imgBackGround = null;

    target.netSpeed = null;
    target.bigImage = null;
    target.llError = null;
    target.ivTemp = null;
    target.tvTempName = null;
    target.tvTempIntegral = null;
    target.tvTempSize = null;
    target.tvTempNum = null;
    target.tvTempBuy = null;
    target.tvTempDown = null;
    target.webView = null;

    target.line = null;
    target.tvJump = null;
    target.llJump = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    downloadView.setOnClickListener(null);
    downloadView = null;
  }
}
