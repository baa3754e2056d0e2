/*
 * Shows an own-resource course and lets the user share and collect it. loadData sends the id to
 * the presenter, and the answer arrives in showDetail. That fills the header, lecturer, HTML
 * introduction, favorite state and related list, and for a new video id it asks for play auth,
 * which showAliAuth hands to the hidden player to make it visible. The share button asks for share
 * data that showShare overrides with the course name and summary. The favorite button adds or
 * removes a favorite, keeping favoriteId and favoriteCount in step with the screen.
 */
package com.ixmenix.hr.android.module.course.coursedetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.source.VidAuth;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.NewCourseAdapter;
import com.ixmenix.hr.android.bean.CourseBean;
import com.ixmenix.hr.android.bean.CourseDetailBean;
import com.ixmenix.hr.android.bean.CoursePalyDetailBean;
import com.ixmenix.hr.android.bean.CoursePlayAuthBean;
import com.ixmenix.hr.android.bean.RightsBean;
import com.ixmenix.hr.android.bean.ShareBean;
import com.ixmenix.hr.android.module.course.xiaoe.XiaoECourseDetailActivity;
import com.ixmenix.hr.android.support.share.ShareBottomDialog;
import com.ixmenix.hr.android.util.ComViewUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Own-resource course: video, title, lecturer, HTML introduction and related courses. Opened with
 * the course's int "id" in the bundle.
 */
public class CourseDetailActivity extends BaseMvpActivity<CourseDetailPresenter> implements CourseDetailContract.IView {
    @BindView(R.id.video_view)
    AliyunVodPlayerView mAliyunVodPlayerView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.tv_num)
    AppCompatTextView tvNum;
    @BindView(R.id.tv_collection)
    AppCompatTextView tvCollection;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R.id.iv_head)
    AppCompatImageView ivHead;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_pos)
    AppCompatTextView tvPosition;
    @BindView(R.id.relevant)
    AppCompatTextView tvrelevant;
    @BindView(R.id.web_course)
    WebView webCourse;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.iv_share)
    AppCompatImageView ivShare;
    @BindView(R.id.iv_coll)
    AppCompatImageView ivColl;

    /**
     * Course id from the bundle. It stays 0 when no bundle was passed, and that 0 is still sent to
     * the server.
     */
    private int id;
    /**
     * The last detail shown, kept so showShare can put the course's name and summary into the
     * share.
     */
    private CourseDetailBean courseDetailBean;
    /**
     * Id of this user's favorite record; empty while the course is not collected.
     */
    private String favoriteId;
    /**
     * Local copy of the favorite count, so a cancel can lower the shown number without a reload.
     */
    private int favoriteCount;
    /**
     * Video id for which play auth was last requested. showAliAuth reads it as the vid, and
     * showDetail compares against it, so a reload after collecting does not request auth for the
     * same video again.
     */
    private String alivodId;
    /**
     * Starts with no data; showDetail fills it from the detail's related list.
     */
    private NewCourseAdapter relevantAdapter = new NewCourseAdapter(null);

    @Override
    protected int contentResId() {
        return R.layout.activity_course_detail;
    }

    @Override
    protected CourseDetailPresenter createPresenter() {
        return new CourseDetailPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (mBundleExtra != null) {
            id = mBundleExtra.getInt("id");
        }
        // The player stays hidden until showAliAuth has a play auth, so a course without a video
        // shows no empty player.
        mAliyunVodPlayerView.setVisibility(View.GONE);
        // JavaScript is on for the introduction HTML that showDetail loads.
        webCourse.getSettings().setJavaScriptEnabled(true);
        rvCourse.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list does not scroll on its own but moves with the rest
        // of the page.
        rvCourse.setNestedScrollingEnabled(false);
        rvCourse.setAdapter(relevantAdapter);
    }

    @Override
    protected void initEvent() {
        // A related course replaces this screen; courses from the shop open in the XiaoE page.
        relevantAdapter.setOnItemClickListener((adapter, view, position) -> {
            CourseBean course = relevantAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            if ("ownResource".equals(course.getSourceType())) {
                bundle.putInt("id", course.getId());
                startActivity(CourseDetailActivity.class, bundle);
                finish();
            } else {
                bundle.putString("url", course.getXiaoeUrl());
                startActivity(XiaoECourseDetailActivity.class, bundle);
            }
        });
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        mPresenter.getDetail(map);
    }

    @OnClick({R.id.iv_share, R.id.iv_coll, R.id.ic_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.iv_share:
                Map<String, Object> params = new HashMap<>();
                // Share data is requested by source type and id; the answer goes to showShare.
                params.put("sourceType", "course");
                params.put("sourceId", id);
                mPresenter.getShare(params);
                break;
            case R.id.iv_coll:
                // Not collected: add by course id. Collected: remove the favorite record.
                Map<String, Object> map = new HashMap<>();
                if (TextUtils.isEmpty(favoriteId)) {
                    map.put("courseId", id);
                    mPresenter.favorite(map);
                } else {
                    map.put("id", favoriteId);
                    mPresenter.cancelFavorite(map);
                }
                break;
        }
    }

    @Override
    public void showDetail(CourseDetailBean body) {
        if (body == null) {
            return;
        }
        courseDetailBean = body;
        tvTitle.setText(body.getName());
        // createTime is shown as year-month-day only, without a time of day.
        tvTime.setText(DateUtil.longToString(body.getCreateTime(), "yyyy-MM-dd"));
        tvNum.setText(body.getBuyCount() + "人已学");
        favoriteCount = body.getFavoriteCount();
        tvCollection.setText(favoriteCount + "人收藏");
        // The price text is built by ComViewUtils from the cash price and the points price
        // together.
        tvPrice.setText(ComViewUtils.formatPrice(body.getChargePrice(), body.getChargeIntegral()));
        if (body.getPublisher() != null) {
            ImageLoader.loadCircle(this, body.getPublisher().getAvatarUrl(), ivHead);
            tvName.setText(body.getPublisher().getName());
            tvPosition.setText(body.getPublisher().getIdentity());
        }
        String description = body.getDescription();
        if (!TextUtils.isEmpty(description)) {
            // Every <img tag gets full width and automatic height so pictures fit the screen. For
            // example, <img src="a.png"> becomes <img height="auto" width="100%" src="a.png">.
            description = description.replaceAll("<img", "<img height=\"auto\" width=\"100%\"");
            // The HTML string is loaded directly with a null base URL, so there is no page address
            // to resolve relative links against.
            webCourse.loadDataWithBaseURL(null, description, "text/html", "utf-8", null);
        }
        // The server's favorite id decides the icon. Empty means not collected, which is also what
        // the toggle in onViewClicked tests.
        favoriteId = body.getFavoriteId();
        ivColl.setImageResource(TextUtils.isEmpty(favoriteId) ? R.mipmap.ic_red_fav_no : R.mipmap.ic_red_fav);
        // A null or empty related list hides the section header.
        if (body.getRelevantList() == null || body.getRelevantList().isEmpty()) {
            tvrelevant.setVisibility(View.GONE);
        } else {
            tvrelevant.setVisibility(View.VISIBLE);
            relevantAdapter.setNewData(body.getRelevantList());
        }
        // The player shows once the play auth for the course video has arrived.
        if (!TextUtils.isEmpty(body.getAlivodId()) && !body.getAlivodId().equals(alivodId)) {
            alivodId = body.getAlivodId();
            Map<String, Object> map = new HashMap<>();
            map.put("courseId", id);
            map.put("alivodId", alivodId);
            mPresenter.getAliAuth(map);
        }
    }

    @Override
    public void showAliAuth(CoursePlayAuthBean body) {
        if (body == null || TextUtils.isEmpty(body.getPlayAuth())) {
            return;
        }
        // The vid is the alivodId stored when auth was requested, paired with the play auth from
        // this answer.
        VidAuth vidAuth = new VidAuth();
        vidAuth.setVid(alivodId);
        vidAuth.setPlayAuth(body.getPlayAuth());
        mAliyunVodPlayerView.setVisibility(View.VISIBLE);
        mAliyunVodPlayerView.setAuthInfo(vidAuth);
    }

    @Override
    public void showAliPlay(CoursePalyDetailBean body) {

    }

    @Override
    public void showShare(ShareBean body) {
        if (body == null) {
            return;
        }
        // When the detail is loaded, title and description are replaced by the course's name and
        // summary. Before that, the server's share text is used as is.
        if (courseDetailBean != null) {
            body.setTitle(courseDetailBean.getName());
            body.setDesc(courseDetailBean.getSummary());
        }
        new ShareBottomDialog(this, body).showBottomDialog();
    }

    /**
     * The answer carries no favorite id, so the detail is read again to get the new one and the
     * server's count.
     */
    @Override
    public void showFavorite(RightsBean body) {
        showMsg("收藏成功");
        loadData();
    }

    @Override
    public void showCancelFavorite() {
        // Clearing favoriteId makes the next tap add the favorite again. The count drops by one
        // locally, so 12人收藏 becomes 11人收藏 without asking the server.
        favoriteId = "";
        favoriteCount--;
        tvCollection.setText(favoriteCount + "人收藏");
        ivColl.setImageResource(R.mipmap.ic_red_fav_no);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lifecycle calls are passed on to the player so playback follows the screen.
        mAliyunVodPlayerView.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mAliyunVodPlayerView.onStop();
    }

    @Override
    protected void onDestroy() {
        mAliyunVodPlayerView.onDestroy();
        webCourse.destroy();
        super.onDestroy();
    }
}
