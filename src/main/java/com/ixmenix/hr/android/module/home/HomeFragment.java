/*
 * Builds the home tab: a pull-to-refresh scroll page with a notice ticker, a carousel, three ad
 * slots, a category grid, recommended courses and a ViewPager2 of list fragments driven by two tab
 * strips. loadData asks the presenter for an update check, user info (only when logged in),
 * categories, the home list and the page titles, and the presenter answers through the
 * HomeContract.IView callbacks below, which fill adapters and views. A scroll listener compares
 * the inline tab strip's screen position with the header height to decide whether the pinned tab
 * strip shows and whether the current list fragment may scroll itself; canSCroll carries that
 * decision into later page changes. Detail clicks are gated on login, identity and read rights,
 * and EventBus registration in initView is paired with unregistering in onDestroy.
 */
package com.ixmenix.hr.android.module.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.ComUtils;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.DialogUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.RxBus;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.utils.UpdateAppUtils;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.CourseRecommendationAdapter;
import com.ixmenix.hr.android.adapter.HomeActiveAdapter;
import com.ixmenix.hr.android.adapter.HomeBannerAdapter;
import com.ixmenix.hr.android.adapter.HomeCategoryAdapter;
import com.ixmenix.hr.android.adapter.HomeDecodeAdapter;
import com.ixmenix.hr.android.adapter.HomeRecruitAdapter;
import com.ixmenix.hr.android.adapter.HomeTitleAdapter;
import com.ixmenix.hr.android.adapter.HotAnswerQuestionAdapter;
import com.ixmenix.hr.android.adapter.TopLineAdapter;
import com.ixmenix.hr.android.bean.AdCenterEntity;
import com.ixmenix.hr.android.bean.BannerEntity;
import com.ixmenix.hr.android.bean.CategoryBean;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.HomeListEntity;
import com.ixmenix.hr.android.bean.HomeTitleBean;
import com.ixmenix.hr.android.bean.MemberListBean;
import com.ixmenix.hr.android.bean.NoticeEntity;
import com.ixmenix.hr.android.bean.RightsBean;
import com.ixmenix.hr.android.bean.RxMain;
import com.ixmenix.hr.android.bean.UpdateAppBean;
import com.ixmenix.hr.android.bean.UserInfoBean;
import com.ixmenix.hr.android.event.LoginEvent;
import com.ixmenix.hr.android.module.bottom.HomeBottomListFragment;
import com.ixmenix.hr.android.module.course.coursedetail.CourseDetailActivity;
import com.ixmenix.hr.android.module.course.xiaoe.XiaoECourseDetailActivity;
import com.ixmenix.hr.android.module.home.search.SearchActivity;
import com.ixmenix.hr.android.module.login.LoginActivity;
import com.ixmenix.hr.android.module.message.MessageCenterActivity;
import com.ixmenix.hr.android.module.mine.upgrade.UpgradeActivity;
import com.ixmenix.hr.android.module.policy.detail.PolicyDetailActivity;
import com.ixmenix.hr.android.module.sign.SignHomeActivity;
import com.ixmenix.hr.android.module.talent.position.PositionDetailActivity;
import com.ixmenix.hr.android.module.talent.task.TaskDetailActivity;
import com.ixmenix.hr.android.util.CheckIdentityUtil;
import com.ixmenix.hr.android.util.JumpUtils;
import com.ixmenix.hr.android.view.CustomRecycleView;
import com.ixmenix.hr.android.view.PartnerPopupView;
import com.ixmenix.hr.android.view.SignCenterPop;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.IView {

    /**
     * Views below are injected by ButterKnife from fragment_home when the fragment is bound, so
     * they can be used from initView and later callbacks but not from field initializers.
     */
    @BindView(R.id.sm_home)
    SmartRefreshLayout smHome;
    @BindView(R.id.banner_home)
    Banner bannerHome;
    @BindView(R.id.iv_message)
    AppCompatImageView ivMessage;
    /**
     * Outer scroll container whose scroll position drives the header colour, the collapse of the
     * WeChat card and the pinning of the tab strip.
     */
    @BindView(R.id.net_speed)
    NestedScrollView netSpeed;
    @BindView(R.id.iv_promotion_0)
    AppCompatImageView ivPromotion0;
    @BindView(R.id.iv_promotion_1)
    AppCompatImageView ivPromotion1;
    @BindView(R.id.constrainCenter)
    ConstraintLayout constrainCenter;
    /**
     * Pinned copy of the page tabs, made visible only once the inline strip has scrolled under the
     * header; it is bound to the same viewPager as tabLayoutBottom.
     */
    @BindView(R.id.tabLayoutTop)
    TabLayout tabLayoutTop;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.tv_search)
    AppCompatTextView tvSearch;
    @BindView(R.id.tv_forum)
    AppCompatTextView tvForum;
    @BindView(R.id.ll_top)
    LinearLayoutCompat llTop;
    @BindView(R.id.cl_promotion)
    ConstraintLayout clPromotion;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.rv_forum)
    CustomRecycleView rvForum;
    @BindView(R.id.llNotice)
    LinearLayoutCompat llNotice;
    @BindView(R.id.imgweixinquan)
    ImageView imgweixinquan;
    @BindView(R.id.llweixinquan)
    LinearLayoutCompat llweixinquan;
    /**
     * Inline tab strip inside the scroll content; its on-screen Y is the value checked against
     * hotTagPositionY while scrolling.
     */
    @BindView(R.id.tabLayoutBottom)
    TabLayout tabLayoutBottom;
    /**
     * Vertical notice ticker, filled from the announcement list in getHomeListEntity.
     */
    @BindView(R.id.tvBanner)
    Banner tvBanner;
    @BindView(R.id.imgMessage)
    AppCompatImageView imgMessage;
    @BindView(R.id.tvUnreadCount)
    AppCompatTextView tvUnreadCount;
    @BindView(R.id.tvStatus)
    AppCompatTextView tvStatus;
    @BindView(R.id.notice)
    AppCompatImageView notice;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.imgweixinban)
    AppCompatImageView imgweixinban;
    @BindView(R.id.imgMoreCourse)
    ImageView imgMoreCourse;
    @BindView(R.id.imgDirect)
    AppCompatImageView imgDirect;
    @BindView(R.id.horizontal)
    HorizontalScrollView horizontal;

    /**
     * Starts with null data and is filled by getHomeCategorySuccess through setNewData.
     */
    private HomeCategoryAdapter homeCategoryAdapter = new HomeCategoryAdapter(null);
    /**
     * These three adapters need a Context, so they are built in initView rather than here;
     * initEvent sets listeners on the decode and recruit adapters and so needs them to exist
     * already.
     */
    private HomeDecodeAdapter homeDecodeAdapter;
    private HomeRecruitAdapter homeRecruitAdapter;
    private HomeActiveAdapter homeActiveAdapter;
    private HotAnswerQuestionAdapter HomeAnswerQuestionAdapter = new HotAnswerQuestionAdapter(null);//热门帖子

    /**
     * Drives the horizontal rvForum list; its data list is also what the item click reads, by
     * position, to choose the detail screen.
     */
    private CourseRecommendationAdapter courseRecommendationAdapter = new CourseRecommendationAdapter(null);//课程推荐

    /**
     * Pixel sizes converted from dp in initBottomViewPageHeight; bottomHeight is subtracted when
     * sizing the pager.
     */
    private int bottomHeight;
    private int topHeight;
    /**
     * Last selected page index, kept so a reload of the titles can reopen the same page.
     */
    private int mSelectPos;
    /**
     * Account text copied to the clipboard by the WeChat card; set from the home list.
     */
    String serviceWechatAccount;
    /**
     * "0" means not yet signed in today; any other value is shown as signed.
     */
    String signedIn;

    /**
     * True while the inline tab strip sits above the header line; handed to each list fragment
     * when its page is selected.
     */
    private boolean canSCroll;
    /**
     * List fragment of the current page; null until titles arrive, so every use checks for null.
     */
    private HomeBottomListFragment bottomListFragment;
    private int verionCode;
    /**
     * Header height in pixels, used as the screen-Y threshold for pinning the tab strip.
     */
    private int hotTagPositionY;
    /**
     * Hint from the server, shown in the search box and passed on to SearchActivity.
     */
    private String searchTip;
    private HomeBannerAdapter homeBannerAdapter;

    /**
     * Ad entities for the three slots; null until the home list supplies them, and passed as they
     * are to JumpUtils on click.
     */
    BannerEntity left, rightTop, rightBottom;
    private PartnerPopupView partnerPopupView;
    /**
     * Kept so the next initViewPage2 call can unregister the previous callback before installing a
     * new adapter.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_home;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The app's version code is stored here because loadData sends it with every update check.
        verionCode = ComUtils.versionCode();
        homeDecodeAdapter = new HomeDecodeAdapter(getContext());
        homeRecruitAdapter = new HomeRecruitAdapter(getContext());
        homeActiveAdapter = new HomeActiveAdapter(getContext());
        rvForum.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvForum.setAdapter(courseRecommendationAdapter);

        // Categories are shown five per row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 5);

        rvCategory.setLayoutManager(manager);
        rvCategory.setAdapter(homeCategoryAdapter);

       new GridLayoutManager(getContext(), 2).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int pos) {
                if (pos == 0) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        // Registration lets onEvent receive LoginEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initBottomViewPageHeight();
    }

    //初始化viewpage 高度
    private void initBottomViewPageHeight() {
        //计算顶部高度

        topHeight = DensityUtil.dip2px(getContext(), 75);
        // 51dp in pixels; at a density of 3 this is 153px.
        bottomHeight = DensityUtil.dip2px(getContext(), 51);
        // post runs after layout, so getHeight on llTop and tabLayoutBottom returns measured sizes
        // instead of 0.
        llTop.post(() -> {
            int topVieHeight = llTop.getHeight();
            ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
            // The pinning check treats the header as starting at screen Y 0, so its height becomes
            // the line the inline tab strip is compared against.
            hotTagPositionY = llTop.getHeight();


            Log.e("底部高度", "" + tabLayoutBottom.getHeight());
            //计算中间型页面的高度
            layoutParams.height = ScreenUtils.getScreenHeight() - topVieHeight - tabLayoutBottom.getHeight() - bottomHeight + 1;
            // The height set just before is screen height minus header, minus inline tab strip,
            // minus bottomHeight, plus 1; for example 2000 − 200 − 120 − 153 + 1 = 1528px, so the
            // pager fits the space below the header and tab strip.
            viewPager.setLayoutParams(layoutParams);
        });
    }

    @Override
    protected void initEvent() {

        // Only pull-to-refresh is used; paging of the lists is left to the pager fragments.
        smHome.setEnableLoadMore(false);
        smHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is stopped at once instead of waiting for the responses, which
                // arrive later through the view callbacks.
                refreshLayout.finishRefresh();
                loadData();
            }
        });


        netSpeed.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Any downward scroll collapses the expanded WeChat card into the small icon, but
                // only if the card was showing, so a card dismissed with the close button stays
                // hidden.
                if (scrollY > 0) {
                    if (llweixinquan.getVisibility() == View.VISIBLE) {
                        imgweixinban.setVisibility(View.VISIBLE);
                        llweixinquan.setVisibility(View.GONE);
                    }

                    // The header becomes solid red while scrolled and transparent again at the
                    // very top.
                    llTop.setBackgroundColor(getResources().getColor(R.color.color_FF4135));
                    int[] slideBottomLocation = new int[2];
                    // getLocationOnScreen fills [x, y]; index 1 is the strip's top edge on screen.
                    tabLayoutBottom.getLocationOnScreen(slideBottomLocation);
                    int bottom_Y = slideBottomLocation[1];
                    // Example: with a 200px header and the strip at y=180 the strip has slid under
                    // the header, so the pinned strip shows and the inner list may scroll; at
                    // y=250 the pinned strip hides and the inner list is locked so the outer page
                    // scrolls.
                    if (hotTagPositionY > bottom_Y) {//滚动到appbar底了
                        tabLayoutTop.setVisibility(View.VISIBLE);
                        canSCroll = true;
                        if (bottomListFragment != null) {
                            bottomListFragment.setEnableScroll(true);
                        }

                    } else {
                        tabLayoutTop.setVisibility(View.GONE);
                        canSCroll = false;

                        if (bottomListFragment != null) {
                            bottomListFragment.setEnableScroll(false);
                        }
                    }
                } else {
                    // At scroll 0 only the background is reset; pinned-strip visibility and
                    // canSCroll keep their last values.
                    llTop.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
            }
        });

        // Gate for policy items: a logged-out user goes to login; a logged-in user with an empty
        // identity triggers a partner-rights request whose answer opens the popup in showRight;
        // anyone else opens the policy detail with the item's id and title.
        homeDecodeAdapter.setOnDecodeLisener(new HomeDecodeAdapter.OnDecodeLisener() {
            @Override
            public void decode(int id, String title) {
                //判断是否登录
                boolean isLogin = UserManager.getInstance().getLogin();
                String statusCode = UserManager.getInstance().getUserIdentity();//身份
                if (!isLogin) {
                    startActivity(LoginActivity.class);
                } else {
                    if (TextUtils.isEmpty(statusCode)) {
                        mPresenter.getRights("partner");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", id);
                        bundle.putString("title", title);
                        startActivity(PolicyDetailActivity.class, bundle);
                    }
                }
            }
        });

        // Same login and identity gate as the policy items; isPosition then picks the position
        // detail over the task detail, both given only the id.
        homeRecruitAdapter.setOnRecuitLisener(new HomeRecruitAdapter.OnRecuitLisener() {
            @Override
            public void decode(int id, boolean isPosition) {
                //判断是否登录
                boolean isLogin = UserManager.getInstance().getLogin();
                String statusCode = UserManager.getInstance().getUserIdentity();//身份
                if (!isLogin) {
                    startActivity(LoginActivity.class);
                } else {
                    if (TextUtils.isEmpty(statusCode)) {
                        mPresenter.getRights("partner");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", id);

                        if (isPosition) {
                            startActivity(PositionDetailActivity.class, bundle);
                        } else {
                            startActivity(TaskDetailActivity.class, bundle);
                        }
                    }
                }
            }
        });

        courseRecommendationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转详情
                if (!UserManager.getInstance().getCanRead()) {//不是合伙人
                    // Without read rights a confirm dialog is shown, and confirming opens
                    // UpgradeActivity with statusCode "partner" inside the PARAMS_BUNDLE extra.
                    DialogUtil.showConfirm(getActivity(), "提示", "请先申请成为合伙人,才能查看课程详情", false, new DialogUtil.OnDialogConfirmListener() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent();
                            Bundle mBundle = new Bundle();
                            intent.setClass(getActivity(), UpgradeActivity.class);
                            mBundle.putString("statusCode", "partner");
                            intent.putExtra("PARAMS_BUNDLE", mBundle);
                            startActivity(intent);
                        }
                    });
                    // Stops here so the course detail is never opened without read rights.
                    return;
                }

                // Courses with source type "ownResource" open the in-app detail by id; any other
                // type opens the URL-based detail screen with the course's URL.
                if (courseRecommendationAdapter.getData().get(position).getSourceType().equals("ownResource")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", courseRecommendationAdapter.getData().get(position).getId());
                    Intent intent = new Intent(getActivity(), CourseDetailActivity.class);
                    intent.putExtra("PARAMS_BUNDLE", bundle);
                    startActivity(intent);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", courseRecommendationAdapter.getData().get(position).getXiaoeUrl());
                    Intent intent = new Intent(getActivity(), XiaoECourseDetailActivity.class);
                    intent.putExtra("PARAMS_BUNDLE", bundle);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void loadData() {
        // Update-check request: platform, client type and the version code read in initView; the
        // answer comes back in showUpdate.
        Map<String, Object> map = new HashMap<>();
        map.put("os", "android");
        map.put("clientType", "user");
        map.put("version", verionCode);
        mPresenter.updateApp(map);

        // User info is requested only when logged in; its answer is what sets the read right used
        // by course clicks.
        if (UserManager.getInstance().getLogin()) {
            mPresenter.getUserInfo();
        }
        // These three requests are independent; each fills its own part of the page through its
        // own callback.
        mPresenter.getHomeCategory();
        mPresenter.getHomeList();
        mPresenter.getHomeTitleList();
    }

    @OnClick({R.id.tv_forum, R.id.tv_search, R.id.imgMessage, R.id.iv_message,
            R.id.tvStatus, R.id.iv_promotion_1, R.id.iv_promotion_0, R.id.imgMoreCourse, R.id.imgweixinquan, R.id.imgweixinban, R.id.close,R.id.imgDirect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Close hides both the card and the collapsed icon; onResume and onHiddenChanged show
            // the card again.
            case R.id.close:
                llweixinquan.setVisibility(View.GONE);
                imgweixinban.setVisibility(View.GONE);
                break;
            // Tapping the collapsed icon reopens the full card.
            case R.id.imgweixinban:
                llweixinquan.setVisibility(View.VISIBLE);
                imgweixinban.setVisibility(View.GONE);
                break;
            case R.id.tv_search:
                Bundle bundle = new Bundle();
                // Type 3 plus the current hint go to the search screen; the hint is null until the
                // home list has loaded.
                bundle.putInt("type", 3);
                bundle.putString("searchTip", searchTip);
                startActivity(SearchActivity.class, bundle);
                break;
            case R.id.imgDirect:
                // The ad slot clicks pass the stored entity, which stays null if the home list has
                // not supplied that slot.
                JumpUtils.startActivity(getActivity(), left);
                break;
            case R.id.tv_forum:
            case R.id.imgMoreCourse:
                // Both the forum text and the more-courses icon post RxMain(1) on RxBus instead of
                // starting an activity here.
                RxBus.getDefault().post(new RxMain(1));
                break;
            case R.id.imgweixinquan:
                // Copies the service account as plain text labelled "wechat" and tells the user to
                // add it in WeChat.
                ClipboardManager cmb = (ClipboardManager)getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                //创建ClipData对象
                ClipData clipData = ClipData.newPlainText("wechat", serviceWechatAccount);

                //添加ClipData对象到剪切板中
                cmb.setPrimaryClip(clipData);
                ToastUtils.showToast("客服微信号已复制，请到微信添加好友");
                break;
            case R.id.iv_promotion_0:
                JumpUtils.startActivity(getActivity(), rightTop);
                break;
            case R.id.iv_promotion_1:
                JumpUtils.startActivity(getActivity(), rightBottom);
                break;
            case R.id.imgMessage://消息
                // The message centre needs a login; otherwise the login screen opens.
                boolean isLogin = UserManager.getInstance().getLogin();
                if (!isLogin) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(MessageCenterActivity.class);
                }
                break;
            case R.id.iv_message:
            case R.id.tvStatus:
                // Both the sign icon and its label open the sign-in home when logged in, else the
                // login screen.
                boolean isLoginStatus = UserManager.getInstance().getLogin();
                if (!isLoginStatus) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(SignHomeActivity.class);
                }
                break;
        }
    }

    /**
     * Delivered on the main thread, so signCheck and the label update in signCheckSuccess may
     * touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        mPresenter.signCheck();
    }

    @Override
    public void showUpdate(UpdateAppBean bean) {
        if (null != bean) {
            String mark = bean.getMark();
            if ("upToDate".equals(mark)) {
                //无变化
                return;
            }
            //是否强制更新
            boolean isFora = false;
            if ("recommend".equals(mark)) {
                //建议更新
            } else if ("must".equals(mark)) {
                //强制更新
                isFora = true;
            }
            if (null != bean.getLatest()) {
                int version = bean.getLatest().getVersion();
                String url = bean.getLatest().getUrl();
                String name = bean.getLatest().getName();
                String desc = bean.getLatest().getDescription();
                // Hands the server's version code, name, download URL and description to the
                // updater, with a notification using the launcher icon and isFora deciding whether
                // the user may skip it.
                UpdateAppUtils.from(getActivity()).serverVersionCode(version).serverVersionName(name).apkPath(url).showNotification(true, R.mipmap.ic_launcher).updateInfo(desc).downloadBy(1003).isForce(isFora).update();
            }
        }
    }

    /**
     * Runs when the fragment is shown again after being hidden: the identity is re-checked, the
     * WeChat card is expanded again and the home list is reloaded.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            CheckIdentityUtil.getCheckIdentityUtil(getActivity()).checkIdentity();
            imgweixinban.setVisibility(View.GONE);
            llweixinquan.setVisibility(View.VISIBLE);
            mPresenter.getHomeList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        imgweixinban.setVisibility(View.GONE);
        llweixinquan.setVisibility(View.VISIBLE);
        mPresenter.getHomeList();
    }

    @Override//设置用户信息
    public void showUserInfo(UserInfoBean bean) {
        if (bean != null) {

            // The course count is stored in UserManager before the member list is examined.
            UserManager.getInstance().editCourse(bean.getCourseCount());


            if (bean.getMemberList() != null) {
                //设置用户身份
                for (MemberListBean listBean : bean.getMemberList()) {
                    // The check is String.contains on the literal, so a member code counts when it
                    // is contained in "partner" or "lecturer"; the read right is only ever set
                    // true here, never cleared.
                    if ("partner".contains(listBean.getCode()) || "lecturer".contains(listBean.getCode())) {
                        UserManager.getInstance().editCanRead(true);
                    }
                }
            }
        }
    }

    @Override
    public void showRight(RightsBean bean) {
        if (bean != null) {
            // The popup shows the rights description for "partner"; its confirm callback sends the
            // chosen code to applayMember, whose success lands in showMember.
            partnerPopupView = new PartnerPopupView(getContext(), bean.getDescription(),"partner");
            partnerPopupView.setOnUpdateLisener(new PartnerPopupView.OnUpdateLisener() {
                @Override
                public void onupdate(String code) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("code", code);
                    mPresenter.applayMember(map);
               }
            });
            new XPopup.Builder(getContext())
                    .hasShadowBg(true)
                    .asCustom(partnerPopupView)
                    .show();
        }

    }

    @Override
    public void showMember() {
        // Success is shown only when a popup from showRight exists, which is then dismissed.
        if(partnerPopupView!=null){
            partnerPopupView.dismiss();
            ToastUtils.showToast("申请成功");
        }
    }

    @Override
    public void getHomeCategorySuccess(List<CategoryBean> bean) {
        // The whole category list is replaced with the server's list.
        homeCategoryAdapter.setNewData(bean);
    }

    @Override
    public void signCheckSuccess(Entity bean) {

        signedIn=bean.getSignedIn();
        // "0" shows the unsigned label and calendar icon; every other value shows the signed label
        // and tick icon.
        if (signedIn.equals("0")) {
            tvStatus.setText("签到");
            ivMessage.setImageResource(R.mipmap.ic_calendar_bg);
        } else {
            tvStatus.setText("已签");
            ivMessage.setImageResource(R.mipmap.ic_note_tick);
        }
    }

    @Override
    public void signInSuccess(Entity bean) {
        // Marks the day as signed locally without another check, then shows a popup with the
        // available points from the response.
        signedIn="1";
        tvStatus.setText("已签");
        ivMessage.setImageResource(R.mipmap.ic_note_tick);
        SignCenterPop signCenterPop = new SignCenterPop(getActivity(), bean.getIntegralAvailable());

        new XPopup.Builder(getContext())
                .hasShadowBg(true)
                .asCustom(signCenterPop)
                .show();
    }


    @Override
    public void getHomeListEntity(HomeListEntity bean) {
        //公告轮播
        List<NoticeEntity> noticeEntityList = bean.getAnnouncementList();
        // Each section is replaced only when its list is non-empty; a null or empty list leaves
        // the previous content showing.
        if (noticeEntityList != null && noticeEntityList.size() != 0) {
            TopLineAdapter topLineAdapter = new TopLineAdapter(getActivity(), noticeEntityList);
            // The ticker scrolls vertically and ignores swipes; the lifecycle observer ties its
            // auto-play to this fragment.
            tvBanner.setAdapter(topLineAdapter).setOrientation(Banner.VERTICAL).setUserInputEnabled(false).addBannerLifecycleObserver(this);
        }
        //轮播
        List<BannerEntity> lunBoList = bean.getCarouselList();
        if (lunBoList != null && lunBoList.size() != 0) {
            // A new adapter per response, with 12 for corner radius, gallery spacing of 10 and 5,
            // and a 5000ms loop.
            homeBannerAdapter = new HomeBannerAdapter(getContext(), lunBoList);
            homeBannerAdapter.setRadius(12);
            bannerHome.addBannerLifecycleObserver(this)
                    .setAdapter(homeBannerAdapter)
                    .setIndicator(new RectangleIndicator(getActivity()))
                    .setBannerGalleryEffect(10, 5)
                    .setLoopTime(5000);
        }

        //热门课程
        if (bean.getHotCourse() != null && bean.getHotCourse().size() != 0) {
            courseRecommendationAdapter.setNewData(bean.getHotCourse());
        }

        //推荐位
        AdCenterEntity adCenterEntity = bean.getAdvOneTwo();
        // Each slot present in the response is stored for its click and its image loaded; a
        // missing slot keeps its earlier entity and image.
        if (adCenterEntity != null) {
            if (null != adCenterEntity.getLeft()) {
                left = adCenterEntity.getLeft();
                ImageLoader.load(getActivity(), adCenterEntity.getLeft().getImageUrl(), imgDirect);
            }

            if (null != adCenterEntity.getRightTop()) {
                rightTop = adCenterEntity.getRightTop();
                ImageLoader.load(getActivity(), adCenterEntity.getRightTop().getImageUrl(), ivPromotion0);
            }

            if (null != adCenterEntity.getRightBottom()) {
                rightBottom = adCenterEntity.getRightBottom();
                ImageLoader.load(getActivity(), adCenterEntity.getRightBottom().getImageUrl(), ivPromotion1);
            }
        }

        // Same sign-state rule as signCheckSuccess, applied from the home list response.
        signedIn=bean.getSignedIn();
        if (signedIn.equals("0")) {
            tvStatus.setText("签到");
            ivMessage.setImageResource(R.mipmap.ic_calendar_bg);
        } else {
            tvStatus.setText("已签");
            ivMessage.setImageResource(R.mipmap.ic_note_tick);
        }

        String unReadCount = bean.getUnreadCount();
        // The unread badge shows the server's count unless it is empty or "0".
        if (!TextUtils.isEmpty(unReadCount) && !unReadCount.equalsIgnoreCase("0")) {
            tvUnreadCount.setText(unReadCount);
            tvUnreadCount.setVisibility(View.VISIBLE);
        } else {
            tvUnreadCount.setVisibility(View.GONE);
        }

        serviceWechatAccount = bean.getServiceWechatAccount();

        // The field is overwritten even with an empty hint, but the search box text changes only
        // for a non-empty one.
        searchTip = bean.getSearchTip();
        if (!TextUtils.isEmpty(searchTip))
            tvSearch.setText(searchTip);

    }

    @Override
    public void getHomeTitleSuccess(List<HomeTitleBean> bean) {
        // Every title response rebuilds the pager, its fragments and both tab strips.
        initViewPage2(bean);
    }

    private void initViewPage2(List<HomeTitleBean> titleList) {
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < titleList.size(); i++) {
            // One list fragment per title, created with its index and the title's source.
            fragmentList.add(HomeBottomListFragment.getInstance(i, titleList.get(i).getSource()));
        }
        // With no titles, bottomListFragment keeps whatever it held before.
        if (fragmentList.size() > 0)
            bottomListFragment = (HomeBottomListFragment) fragmentList.get(0);
        HomeTitleAdapter homeBottomAdapter = new HomeTitleAdapter(getChildFragmentManager(), getLifecycle(), fragmentList);
        if (pageChangeCallback != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        // Both tab strips are then attached to this one pager with autoRefresh off, so a tap in
        // either strip moves the pager and the other strip follows its selection.
        viewPager.setAdapter(homeBottomAdapter);

        //关联tablayout
        new TabLayoutMediator(tabLayoutTop, viewPager, false, (tab, position) -> {
            TextView textView = new TextView(getActivity());
            textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // Page 0 starts selected, so its tab is styled bold and dark from the start; the
            // selection listeners below restyle tabs after that.
            if (position == 0) {
                textView.setTextSize(14);
                textView.setTextColor(Color.parseColor("#131313"));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                textView.setTextSize(14);
                textView.setTextColor(Color.parseColor("#979797"));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            textView.setText(titleList.get(position).getTitle());
            tab.setCustomView(textView);
        }).attach();

        //关联tablayout
        new TabLayoutMediator(tabLayoutBottom, viewPager, false, (tab, position) -> {
            TextView textView = new TextView(getActivity());
            textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            if (position == 0) {
                textView.setTextSize(14);
                textView.setTextColor(Color.parseColor("#131313"));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                textView.setTextSize(14);
                textView.setTextColor(Color.parseColor("#979797"));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            textView.setText(titleList.get(position).getTitle());
            tab.setCustomView(textView);
        }).attach();
        // -1 is ViewPager2's default limit constant, leaving offscreen pages to RecyclerView's own
        // caching.
        viewPager.setOffscreenPageLimit(-1);


        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The selected page becomes the current list fragment and gets the current
                // canSCroll value, so a page opened while pinned can scroll straight away.
                mSelectPos = position;
                bottomListFragment = (HomeBottomListFragment) fragmentList.get(position);
                bottomListFragment.setEnableScroll(canSCroll);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        };
        viewPager.registerOnPageChangeCallback(pageChangeCallback);

        // Reopens the previously selected page after a reload while that index still exists; page
        // 0 needs no call.
        if (mSelectPos != 0 && mSelectPos < titleList.size()) {
            viewPager.setCurrentItem(mSelectPos);
        }

        // Only restyles the custom tab views: bold dark #131313 when selected, normal grey #979797
        // when not.
        tabLayoutTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (null != tab.getCustomView()) {
                    TextView tv = (TextView) tab.getCustomView();
                    tv.setTextSize(14);
                    tv.setTextColor(Color.parseColor("#131313"));
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (null != tab.getCustomView()) {
                    TextView tv = (TextView) tab.getCustomView();
                    tv.setTextSize(14);
                    tv.setTextColor(Color.parseColor("#979797"));
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        tabLayoutBottom.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (null != tab.getCustomView()) {
                    TextView tv = (TextView) tab.getCustomView();
                    tv.setTextSize(14);
                    tv.setTextColor(Color.parseColor("#131313"));
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (null != tab.getCustomView()) {
                    TextView tv = (TextView) tab.getCustomView();
                    tv.setTextSize(14);
                    tv.setTextColor(Color.parseColor("#979797"));
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check avoids unregistering a subscriber that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
