/*
 * Wires the article detail screen's views into fields of HrArticleDetailActivity and clears them
 * again, following ButterKnife's generated binder pattern. A constructor finds each view by
 * resource id under a root view, casts it to the field's type and stores it in the activity's
 * package-visible field. unbind then nulls every one of those fields and drops the target.
 * Construct once and unbind at most once, because a second unbind throws.
 */
package com.ixmenix.hr.android.module.hrhot.detail;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.google.android.flexbox.FlexboxLayout;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class HrArticleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private HrArticleDetailActivity target;

  /**
   * Searches from the window's decor view, so every id below must exist somewhere in the
   * activity's content.
   */
  public HrArticleDetailActivity_ViewBinding(HrArticleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HrArticleDetailActivity_ViewBinding(HrArticleDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent or
    // the view has another class. A layout change that removes or retypes any of these views
    // therefore breaks screen creation instead of leaving a null field.
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", AppCompatImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.groupTop = Utils.findRequiredViewAsType(source, R.id.group_top, "field 'groupTop'", Group.class);
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_find, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_detail, "field 'webView'", WebView.class);
    target.slMain = Utils.findRequiredViewAsType(source, R.id.sl_main, "field 'slMain'", NestedScrollView.class);
    target.imgCollect = Utils.findRequiredViewAsType(source, R.id.imgCollect, "field 'imgCollect'", AppCompatImageView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.imgShare, "field 'imgShare'", AppCompatImageView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", AppCompatImageView.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.ll_attachment, "field 'llAttachment'", LinearLayoutCompat.class);
    target.fblAttachment = Utils.findRequiredViewAsType(source, R.id.fbl_attachment, "field 'fblAttachment'", FlexboxLayout.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayoutCompat.class);
    target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rvArticle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HrArticleDetailActivity target = this.target;
    // A second call fails at once instead of quietly nulling the fields of an activity that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the released views be garbage collected even while the activity
    // object is still referenced. Any field added to the constructor needs a matching line here.
    target.topView = null;
    target.tvTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.groupTop = null;
    target.mAliyunVodPlayerView = null;
    target.webView = null;
    target.slMain = null;
    target.imgCollect = null;
    target.imgShare = null;
    target.ivCollect = null;
    target.llAttachment = null;
    target.fblAttachment = null;
    target.llRecommend = null;
    target.rvArticle = null;
  }
}
