/*
 * Loads one article by id through the presenter and fills the header, HTML body, optional video
 * and hot-article list from the result, then keeps the collect icons, share sheet and report
 * dialog in step with the server. loadData asks for the detail, and getArticleDetailSuccess stores
 * articleBean and favoriteId and may call getAliVideo, whose answer reaches showVideo. Both
 * collect buttons and the share sheet's collect option go through collect(), which chooses add or
 * remove from favoriteId. The presenter's replies then update favoriteId and both icons. The video
 * player is driven by the activity's resume, stop and destroy calls.
 */
package com.ixmenix.hr.android.module.hrhot.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.source.VidAuth;
import com.google.android.flexbox.FlexboxLayout;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.HrHotArticleAdapter;
import com.ixmenix.hr.android.bean.ArticleBean;
import com.ixmenix.hr.android.bean.CoursePlayAuthBean;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.ReportBean;
import com.ixmenix.hr.android.bean.ShareBean;
import com.ixmenix.hr.android.support.share.ShareBottomDialog;
import com.ixmenix.hr.android.view.ReportListDialog;

import java.util.Arrays;
import java.util.HashMap;

/**
 * HR热点 article: header, video when the article has one, HTML body and the hot articles below.
 * The article id comes under "id" in the bundle, as a String from the lists and as an int from
 * the banners and the collection list; both are read.
 */
public class HrArticleDetailActivity extends BaseMvpActivity<HrArticleDetailPresenter> implements HrArticleDetailContract.IView {
    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.iv_head)
    AppCompatImageView ivHead;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.group_top)
    Group groupTop;
    @BindView(R.id.video_find)
    AliyunVodPlayerView mAliyunVodPlayerView;
    @BindView(R.id.web_detail)
    WebView webView;
    @BindView(R.id.sl_main)
    NestedScrollView slMain;
    @BindView(R.id.imgCollect)
    AppCompatImageView imgCollect;
    @BindView(R.id.imgShare)
    AppCompatImageView imgShare;
    @BindView(R.id.iv_collect)
    AppCompatImageView ivCollect;
    @BindView(R.id.ll_attachment)
    LinearLayoutCompat llAttachment;
    @BindView(R.id.fbl_attachment)
    FlexboxLayout fblAttachment;
    @BindView(R.id.ll_recommend)
    LinearLayoutCompat llRecommend;
    @BindView(R.id.rv_article)
    RecyclerView rvArticle;

    /**
     * Article id as a String whatever type the bundle held; when it is null or empty, no detail
     * request is made.
     */
    private String id;
    /**
     * Set only by a non-null detail result; shareSuccess needs it for the title and description,
     * so a share answer that arrives before the detail is ignored.
     */
    private ArticleBean articleBean;
    /**
     * Empty while the article is not collected.
     */
    private String favoriteId;
    /**
     * Video id from the detail, kept until showVideo builds the VidAuth with it.
     */
    private String alivodId;
    /**
     * Starts with no data; setNewData fills it once the detail lists hot articles.
     */
    private HrHotArticleAdapter hotArticleAdapter = new HrHotArticleAdapter(null);

    @Override
    protected int contentResId() {
        return R.layout.activity_hr_article_detail;
    }

    @Override
    protected HrArticleDetailPresenter createPresenter() {
        return new HrArticleDetailPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // get() rather than getString() accepts both the String and the int form, and
        // String.valueOf turns an int 42 into "42".
        if (mBundleExtra != null && mBundleExtra.get("id") != null) {
            id = String.valueOf(mBundleExtra.get("id"));
        }
        // The article carries no attachments, so that block stays hidden.
        llAttachment.setVisibility(View.GONE);
        // The player stays hidden until showVideo receives a non-empty play auth.
        mAliyunVodPlayerView.setVisibility(View.GONE);
        webView.getSettings().setJavaScriptEnabled(true);
        rvArticle.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the list moves with the surrounding NestedScrollView instead
        // of scrolling on its own.
        rvArticle.setNestedScrollingEnabled(false);
        rvArticle.setAdapter(hotArticleAdapter);
    }

    @Override
    protected void initEvent() {
        imgCollect.setOnClickListener(v -> collect());
        ivCollect.setOnClickListener(v -> collect());
        imgShare.setOnClickListener(v -> {
            HashMap<String, Object> params = new HashMap<>();
            params.put("sourceType", "article");
            params.put("sourceId", id);
            // The presenter's answer arrives in shareSuccess, which opens the share sheet.
            mPresenter.share(params);
        });
        // A hot article replaces this screen, so detail screens do not pile up.
        hotArticleAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", hotArticleAdapter.getData().get(position).getId());
            startActivity(HrArticleDetailActivity.class, bundle);
            finish();
        });
    }

    @Override
    protected void loadData() {
        if (!TextUtils.isEmpty(id)) {
            mPresenter.getArticleDetail(id);
        }
    }

    /**
     * Adds the article to the favorites, or removes it when it is already there.
     */
    private void collect() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("articleId", id);
        // An empty favoriteId means not collected, so the request adds the article; otherwise the
        // stored record id is sent so that record is removed.
        if (TextUtils.isEmpty(favoriteId)) {
            mPresenter.getFavorite(params);
        } else {
            params.put("id", favoriteId);
            mPresenter.CancelFavorite(params);
        }
    }

    private void showCollect() {
        // Both collect buttons always get the same image, so they never disagree.
        int res = TextUtils.isEmpty(favoriteId) ? R.mipmap.ic_article_uncollected : R.mipmap.ic_article_collected;
        imgCollect.setImageResource(res);
        ivCollect.setImageResource(res);
    }

    @Override
    public void getArticleDetailSuccess(ArticleBean articleBean) {
        // A null result leaves articleBean unset and the header untouched.
        if (articleBean == null) {
            return;
        }
        this.articleBean = articleBean;
        groupTop.setVisibility(View.VISIBLE);
        tvTitle.setText(articleBean.getTitle());
        tvName.setText(articleBean.getAuthor());
        // Only year, month and day are shown; the time of day is dropped.
        tvTime.setText(DateUtil.longToString(articleBean.getCreateTime(), "yyyy-MM-dd"));
        ImageLoader.loadCircle(this, articleBean.getAuthorAvatarUrl(), ivHead);
        // The server's favorite id sets the starting icon state, with an empty value meaning not
        // collected.
        favoriteId = articleBean.getFavoriteId();
        showCollect();
        String content = articleBean.getContent();
        if (!TextUtils.isEmpty(content)) {
            // Images are fitted to the page width.
            content = content.replaceAll("<img", "<img height=\"auto\" width=\"100%\"");
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
        // The video shows only for an article that has one; its play auth is fetched first.
        alivodId = articleBean.getAlivodId();
        if (!TextUtils.isEmpty(alivodId)) {
            mPresenter.getAliVideo(alivodId);
        }
        // The recommend block is hidden for a null or empty list; otherwise the adapter's data is
        // replaced with the hot list.
        if (articleBean.getHotList() == null || articleBean.getHotList().isEmpty()) {
            llRecommend.setVisibility(View.GONE);
        } else {
            llRecommend.setVisibility(View.VISIBLE);
            hotArticleAdapter.setNewData(articleBean.getHotList());
        }
    }

    @Override
    public void getFavorite(Entity entity) {
        // The returned record id is kept so the next tap removes it.
        favoriteId = entity == null ? "" : String.valueOf(entity.getFavoriteId());
        showCollect();
        ToastUtils.showToast("收藏成功");
    }

    @Override
    public void cancelFavoriteSuccess(Entity entity) {
        // Clearing the id makes the next collect() add the article again.
        favoriteId = "";
        showCollect();
        ToastUtils.showToast("已取消收藏");
    }

    @Override
    public void showVideo(CoursePlayAuthBean coursePlayAuthBean) {
        // Without a play auth the player stays hidden and nothing plays.
        if (coursePlayAuthBean == null || TextUtils.isEmpty(coursePlayAuthBean.getPlayAuth())) {
            return;
        }
        VidAuth vidAuth = new VidAuth();
        vidAuth.setVid(alivodId);
        vidAuth.setPlayAuth(coursePlayAuthBean.getPlayAuth());
        mAliyunVodPlayerView.setVisibility(View.VISIBLE);
        // alivodId still holds the id from the detail, which pairs it with this auth.
        mAliyunVodPlayerView.setAuthInfo(vidAuth);
    }

    @Override
    public void shareSuccess(ShareBean shareBean) {
        if (shareBean == null || articleBean == null) {
            return;
        }
        shareBean.setTitle(articleBean.getTitle());
        shareBean.setDesc(articleBean.getAuthor());
        // The last argument tells the sheet whether the article is already collected.
        ShareBottomDialog shareBottomDialog = new ShareBottomDialog(this, shareBean, id, !TextUtils.isEmpty(favoriteId));
        shareBottomDialog.showBottomDialog();
        // 1 collects or uncollects, 2 reports the article.
        shareBottomDialog.setOnArticleClickListener(type -> {
            if (type == 1) {
                collect();
            } else if (type == 2) {
                showReportDialog();
            }
        });
    }

    private void showReportDialog() {
        String[] reason = {"内容不实", "涉嫌违法犯罪", "虚假欺诈", "涉嫌侵权", "低俗色情"};
        new ReportListDialog(this, Arrays.asList(reason), new ReportListDialog.ReportIntefaceCallBack() {
            @Override
            public void setReportClick(String content) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("articleId", id);
                // The chosen reason text itself is sent as the report content.
                params.put("content", content);
                mPresenter.report(params);
            }
        }).setShow();
    }

    @Override
    public void reportSuccess(ReportBean reportBean) {
        ToastUtils.showToast("举报成功");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player is given the activity's resume and stop calls so it follows the screen's
        // visibility.
        mAliyunVodPlayerView.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mAliyunVodPlayerView.onStop();
    }

    @Override
    protected void onDestroy() {
        // Player and WebView are released before super.onDestroy.
        mAliyunVodPlayerView.onDestroy();
        webView.destroy();
        super.onDestroy();
    }
}
