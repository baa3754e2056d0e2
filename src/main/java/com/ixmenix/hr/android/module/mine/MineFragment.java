/*
 * Builds the "Mine" profile tab: it shows the user's avatar, name, membership badges and
 * member-only panels, and routes taps on each menu entry to another screen. User info is requested
 * from MinePresenter in initData, on pull-to-refresh, when a started activity returns RESULT_OK,
 * and on an RxEdit bus event; showUserInfo then sets views and saves the identity string and
 * director flag in UserManager. Several entries send logged-out users to LoginActivity with
 * request 101 instead. The apply buttons store a membership code in the field `code`, request its
 * rights, and showRight opens a popup whose confirm posts an apply request; showMember closes it.
 * The RxLogout and RxEdit subscriptions are added to one CompositeDisposable, which is cleared in
 * onDestroy.
 */
package com.ixmenix.hr.android.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.RxBus;
import com.ixmenix.baselib.utils.RxbusObserver;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.CategoryBean;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.RightsBean;
import com.ixmenix.hr.android.bean.RxEdit;
import com.ixmenix.hr.android.bean.RxLogout;
import com.ixmenix.hr.android.bean.UserInfoBean;
import com.ixmenix.hr.android.module.login.LoginActivity;
import com.ixmenix.hr.android.module.mine.achievement.AchievementActivity;
import com.ixmenix.hr.android.module.mine.answer.MyAnswerAllQuestionsActivity;
import com.ixmenix.hr.android.module.mine.approve.ApproveListActivity;
import com.ixmenix.hr.android.module.mine.buyrecord.MineBuyRecordActivity;
import com.ixmenix.hr.android.module.mine.collection.CollectionActivity;
import com.ixmenix.hr.android.module.mine.experttask.ExpertTaskListActivity;
import com.ixmenix.hr.android.module.mine.income.MineIncomeActivity;
import com.ixmenix.hr.android.module.mine.info.MineInfoActivity;
import com.ixmenix.hr.android.module.mine.join.MineJoinTaskActivity;
import com.ixmenix.hr.android.module.mine.org.MineRecOrgActivity;
import com.ixmenix.hr.android.module.mine.releasecourse.ReleaseCourseActivity;
import com.ixmenix.hr.android.module.mine.resume.MineResumeActivity;
import com.ixmenix.hr.android.module.mine.rights.RightsActivity;
import com.ixmenix.hr.android.module.mine.servercenter.ServerCenterActivity;
import com.ixmenix.hr.android.module.mine.setting.SettingActivity;
import com.ixmenix.hr.android.view.PartnerPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * explain:我的
 */
public class MineFragment extends BaseMvpFragment<MinePresenter> implements MineContract.IView {

    @BindView(R.id.iv_head)
    AppCompatImageView ivHead;
    @BindView(R.id.tv_login)
    AppCompatTextView tvLogin;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    /**
     * The five tv_state_* badges are switched on by showUserInfo, and the RxLogout handler hides
     * all of them again.
     */
    @BindView(R.id.tv_state_director)
    AppCompatTextView tvStateDirector;
    @BindView(R.id.tv_state_ordinary)
    AppCompatTextView tvStateOrdinary;
    @BindView(R.id.tv_state_partner)
    AppCompatTextView tvStatePartner;
    @BindView(R.id.tv_state_lawyer)
    AppCompatTextView tvStateLawyer;
    @BindView(R.id.tv_state_lecturer)
    AppCompatTextView tvStateLecturer;
    @BindView(R.id.tv_integral)
    AppCompatTextView tvIntegral;
    /**
     * tvProfit and viewProfit always change visibility together: shown for users with memberships,
     * hidden for ordinary members and after logout.
     */
    @BindView(R.id.tv_profit)
    AppCompatTextView tvProfit;
    @BindView(R.id.view_profit)
    View viewProfit;
    /**
     * Shown when getIsOrganizationAdmin() equals 1; it holds the tv_business and tv_course
     * entries.
     */
    @BindView(R.id.ll_director)
    LinearLayoutCompat llDirector;
    @BindView(R.id.tv_business)
    AppCompatTextView tvBusiness;
    @BindView(R.id.tv_course)
    AppCompatTextView tvCourse;
    /**
     * Member panel for the "partner" code; when the user holds that membership, the panel is shown
     * and the tv_partner apply button is hidden.
     */
    @BindView(R.id.ll_partner)
    LinearLayoutCompat llPartner;
    @BindView(R.id.tv_partner)
    AppCompatTextView tvPartner;
    @BindView(R.id.tv_partner_rights)
    AppCompatTextView tvPartnerRights;
    /**
     * Panel for the "lawyer" code, paired with the tv_expert apply button in the same way as the
     * partner views.
     */
    @BindView(R.id.ll_expert)
    LinearLayoutCompat llExpert;
    @BindView(R.id.tv_expert)
    AppCompatTextView tvExpert;
    @BindView(R.id.tv_expert_rights)
    AppCompatTextView tvExpertRights;
    /**
     * Panel for the "lecturer" code, paired with the tv_lecturer apply button.
     */
    @BindView(R.id.ll_lecturer)
    LinearLayoutCompat llLecturer;
    @BindView(R.id.tv_lecturer)
    AppCompatTextView tvLecturer;
    @BindView(R.id.tv_lecturer_rights)
    AppCompatTextView tvLecturerRights;
    @BindView(R.id.tv_resume)
    AppCompatTextView tvResume;
    @BindView(R.id.tv_achieve)
    AppCompatTextView tvAchieve;
    @BindView(R.id.tv_buyhistory)
    AppCompatTextView tvBuyhistory;
    @BindView(R.id.tv_task)
    AppCompatTextView tvTask;
    @BindView(R.id.tv_expert_task)
    AppCompatTextView tvExpertTask;
    @BindView(R.id.tv_collection)
    AppCompatTextView tvCollection;
    @BindView(R.id.tv_approval)
    AppCompatTextView tvApproval;
    @BindView(R.id.tv_rights)
    AppCompatTextView tvRights;
    @BindView(R.id.tv_setting)
    AppCompatTextView tvSetting;
    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.sm_mine)
    SmartRefreshLayout smMine;
    /**
     * Bar made visible once the scroll view passes topHeight and hidden again when it scrolls back
     * above it.
     */
    @BindView(R.id.gone_top)
    LinearLayoutCompat goneTop;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.iv_top)
    AppCompatImageView ivTop;
    /**
     * Holds both RxBus subscriptions made in obserable so onDestroy can end them together.
     */
    private CompositeDisposable disposable;

    /**
     * Kept after showRight creates it so that showMember can dismiss the same popup when the apply
     * request succeeds.
     */
    private PartnerPopupView partnerPopupView;//权益弹窗
    /**
     * Membership code of the last apply button tapped ("partner", "lecturer" or "lawyer"). It is
     * set before getRights, and showRight reads it when the rights arrive.
     */
    private String code;
    /**
     * Scroll threshold in pixels for the goneTop bar, set in initView.
     */
    private int topHeight;

    @Override
    protected int contentResId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    protected View loadingStatusView() {
        // Returns null, so the base class receives no loading-status view for this screen.
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setStatusBarMargin(title);
        // The login prompt is set from the cached login flag before any network reply, so a
        // logged-out user sees it right away.
        if (UserManager.getInstance().getLogin()) {
            tvLogin.setVisibility(View.GONE);
        } else {
            tvLogin.setVisibility(View.VISIBLE);
        }
        // Creates a new CompositeDisposable and registers both bus listeners each time initView
        // runs.
        obserable();
        // Converts 36 dp to pixels for the current screen; at density 3.0 this is about 108 px.
        topHeight = DensityUtil.dip2px(getContext(), 36);
    }

    @Override
    protected void initData() {
        // Also called from the pull-to-refresh listener below, so each refresh fetches the user
        // info again.
        mPresenter.getUserInfo();
    }

    @Override
    protected void initEvent() {
        // Only pull-to-refresh is used, since the page has no list to page through.
        smMine.setEnableLoadMore(false);
        smMine.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed at once rather than when data arrives;
                // showUserInfo calls finishRefresh again, which covers the normal path.
                refreshLayout.finishRefresh();
                initData();
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The visibility checks stop repeated setVisibility calls on every scroll event.
                // With topHeight 108, scrolling to 120 shows the bar and scrolling back to 100
                // hides it; at exactly 108 neither branch runs and the bar stays as it was.
                if (scrollY > topHeight && goneTop.getVisibility() == View.GONE) {
                    goneTop.setVisibility(View.VISIBLE);
                } else if (scrollY < topHeight && goneTop.getVisibility() == View.VISIBLE) {
                    goneTop.setVisibility(View.GONE);
                }
            }
        });


    }

    @Override
    public void showUserInfo(UserInfoBean bean) {
        // Ends the refresh spinner even when the bean is null.
        smMine.finishRefresh();
        // A null bean leaves every view and the stored UserManager values unchanged.
        if (bean != null) {
            tvLogin.setVisibility(View.GONE);
            ImageLoader.loadCircle(getContext(), bean.getAvatarUrl(), ivHead);
            tvName.setText(bean.getName());
            //会员列表为空则是普通会员
            if (bean.getMemberList() == null || bean.getMemberList().isEmpty()) {
                tvStateOrdinary.setVisibility(View.VISIBLE);
                // Ordinary members get no profit entry or its divider.
                tvProfit.setVisibility(View.GONE);
                viewProfit.setVisibility(View.GONE);
            } else {
                tvStateOrdinary.setVisibility(View.GONE);
                tvProfit.setVisibility(View.VISIBLE);
                viewProfit.setVisibility(View.VISIBLE);
                // Collects recognised membership codes in list order with no separator; a list of
                // partner then lawyer gives "partnerlawyer". Codes other than the three below add
                // nothing.
                StringBuilder builder = new StringBuilder();
                for (UserInfoBean.MemberListBean memberBean : bean.getMemberList()) {
                    if ("partner".equals(memberBean.getCode())) {
                        tvStatePartner.setText(memberBean.getName());
                        tvStatePartner.setVisibility(View.VISIBLE);
                        tvPartner.setVisibility(View.GONE);
                        llPartner.setVisibility(View.VISIBLE);
                        // Sets the level icon on the badge just filled. The lecturer and lawyer
                        // branches below do the same for their own badges.
                        levelStatus(tvStatePartner, memberBean.getLevel());

                        builder.append("partner");
                    } else if ("lecturer".equals(memberBean.getCode())) {
                        tvStateLecturer.setVisibility(View.VISIBLE);
                        tvStateLecturer.setText(memberBean.getName());
                        tvLecturer.setVisibility(View.GONE);
                        llLecturer.setVisibility(View.VISIBLE);
                        levelStatus(tvStateLecturer, memberBean.getLevel());

                        builder.append("lecturer");
                    } else if ("lawyer".equals(memberBean.getCode())) {
                        tvStateLawyer.setText(memberBean.getName());
                        tvStateLawyer.setVisibility(View.VISIBLE);
                        tvExpert.setVisibility(View.GONE);
                        llExpert.setVisibility(View.VISIBLE);
                        levelStatus(tvStateLawyer, memberBean.getLevel());

                        builder.append("lawyer");
                    }

                }

                // Saves the concatenated codes as the user's identity. If the list held no
                // recognised code, an empty builder string is saved.
                UserManager.getInstance().editIdentity(builder.toString());
            }
            // Director status overrides the ordinary badge: even with an empty member list, the
            // ordinary badge is hidden again here.
            if (bean.getIsOrganizationAdmin() == 1) {
                llDirector.setVisibility(View.VISIBLE);
                tvStateOrdinary.setVisibility(View.GONE);
                tvStateDirector.setVisibility(View.VISIBLE);
            }
            // Written on every non-null bean, so the stored flag is true when
            // getIsOrganizationAdmin() is 1 and false for any other value.
            UserManager.getInstance().editDirector(bean.getIsOrganizationAdmin() == 1);
        }
    }

    /**
     * 根据等级显示不同的图标
     *
     * @param view
     * @param level
     */
    private void levelStatus(AppCompatTextView view, String level) {
        // A null or empty level leaves the badge's existing drawable as it is.
        if (TextUtils.isEmpty(level)) return;
        //设置等级图标
        switch (level) {
            case "中级":
                view.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.mipmap.ic_mine_level1), null, null, null);
                break;
            case "初级":
                view.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.mipmap.ic_mine_level2), null, null, null);
                break;
            case "高级":
                view.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.mipmap.ic_mine_partner), null, null, null);
                break;
        }
    }

    /**
     * Left empty; this screen does nothing with this contract callback.
     */
    @Override
    public void loadData() {

    }

    /**
     * Left empty; the unread count is not shown on this screen.
     */
    @Override
    public void getUnReadCountSuccess(Entity baseBean) {

    }

    /**
     * Left empty; common functions are not shown on this screen.
     */
    @Override
    public void getCommonFunctionsSuccess(List<CategoryBean> data) {

    }

    @Override
    public void showRight(RightsBean bean) {
        // A null rights bean opens no popup.
        if (bean != null) {
            // The popup receives the rights description and the code saved by the apply-button tap
            // that triggered getRights.
            partnerPopupView = new PartnerPopupView(getContext(), bean.getDescription(), code);
            partnerPopupView.setOnUpdateLisener(new PartnerPopupView.OnUpdateLisener() {
                @Override
                public void onupdate(String code) {
                    // The request body holds one "code" entry. Its value comes from the popup's
                    // callback argument, which hides the field of the same name.
                    Map<String, Object> params = new HashMap<>();
                    params.put("code", code);
                    mPresenter.applayMember(params);
                }
            });
            new XPopup.Builder(getContext())
                    .hasShadowBg(true)
                    .asCustom(partnerPopupView)
                    .show();

            switch (code) {
                case "partner":
                    break;
                case "lecturer":
                    break;
                case "lawyer":
                    break;
            }
        }
    }

    @Override
    public void showMember() {
        // If no popup was ever created, a success callback shows no toast.
        if (partnerPopupView != null) {
            partnerPopupView.dismiss();
            ToastUtils.showToast("申请成功");
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes every subscription added in obserable and keeps the container usable.
        // It is skipped when the container is already disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.clear();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked. Any activity started from this fragment that returns
        // RESULT_OK, including login with request 101, causes a fresh user-info fetch.
        if (resultCode == Activity.RESULT_OK) {
            mPresenter.getUserInfo();
        }
    }

    @Override
    public void onDataError(boolean isNetError) {
        // Only delegates, so error handling is whatever the base fragment does.
        super.onDataError(isNetError);
    }

    @OnClick({R.id.tv_login, R.id.iv_head, R.id.tv_integral, R.id.tv_profit, R.id.tv_business, R.id.tv_partner_rights,
            R.id.tv_expert_rights, R.id.tv_lecturer_rights, R.id.tv_course, R.id.tv_resume, R.id.tv_achieve,
            R.id.tv_buyhistory, R.id.tv_expert_task, R.id.tv_task, R.id.tv_collection, R.id.tv_approval, R.id.tv_rights, R.id.tv_setting, R.id.tv_expert, R.id.tv_lecturer, R.id.tv_partner,R.id.tv_question,R.id.tv_welfare,R.id.tv_help})
    public void onViewClicked(View view) {
        // One bundle is shared by all branches; only the rights, income and purchase-record
        // entries put extras in it.
        Bundle bundle = new Bundle();
        // True when the user is NOT logged in. Branches that test it open LoginActivity with
        // request 101 and return before their own navigation.
        boolean loginStatus = !UserManager.getInstance().getLogin();

        switch (view.getId()) {
            case R.id.tv_welfare:
                // Shows a "not yet open" toast and navigates nowhere.
                ToastUtils.showToast("暂未开放");
                break;
            case R.id.tv_login:
                //登录
                startActivity(LoginActivity.class, 101);
                break;
            case R.id.iv_head:
                if (loginStatus) {
                    startActivity(LoginActivity.class, 101);
                    return;
                }
                startActivity(MineInfoActivity.class);
                break;
            case R.id.tv_integral:
                //积分管理
                if (loginStatus) {
                    startActivity(LoginActivity.class, 101);
                    return;
                }
                // type 1 is the extra for points management. The tv_profit entry below opens the
                // same activity with no type extra.
                bundle.putInt("type", 1);
                startActivity(MineIncomeActivity.class, bundle);
                break;
            case R.id.tv_help:
                startActivity(ServerCenterActivity.class);
                break;
            case R.id.tv_profit:
                //收益
                startActivity(MineIncomeActivity.class);
                break;
            case R.id.tv_business:
                //机构信息
                startActivity(MineRecOrgActivity.class);
                break;
            case R.id.tv_partner_rights:
                //合伙人权益
                bundle.putString("code", "partner");
                startActivity(RightsActivity.class, bundle);
                break;
            case R.id.tv_expert_rights:
                //专家权益
                bundle.putString("code", "lawyer");
                startActivity(RightsActivity.class, bundle);
                break;
            case R.id.tv_lecturer_rights:
                //讲师权益
                bundle.putString("code", "lecturer");
                startActivity(RightsActivity.class, bundle);
                break;
            case R.id.tv_resume:
                //发布简历
                startActivity(MineResumeActivity.class);
                break;
            case R.id.tv_achieve:
                //职业成就
                startActivity(AchievementActivity.class);
                break;
            case R.id.tv_buyhistory:
                //购买记录
                if (loginStatus) {
                    startActivity(LoginActivity.class, 101);
                    return;
                }
                // Purchase records are opened with type 0.
                bundle.putInt("type", 0);
                startActivity(MineBuyRecordActivity.class, bundle);
                break;
            case R.id.tv_task:
                //我参与的任务
                startActivity(MineJoinTaskActivity.class);
                break;
            case R.id.tv_expert_task:
                //任务广场（资源下载）
                startActivity(ExpertTaskListActivity.class);
                break;
            case R.id.tv_collection:
                //收藏
                if (loginStatus) {
                    startActivity(LoginActivity.class, 101);
                    return;
                }
                startActivity(CollectionActivity.class);
                break;
            case R.id.tv_approval:
                //审批
                startActivity(ApproveListActivity.class);
                break;
            case R.id.tv_rights:
                // An empty code is passed for the general rights entry, unlike the three
                // member-specific rights entries above.
                bundle.putString("code", "");
                startActivity(RightsActivity.class, bundle);
                break;
            case R.id.tv_setting:
                //设置
                startActivity(SettingActivity.class);
                break;

            case R.id.tv_expert:
                if (loginStatus) {
                    startActivity(LoginActivity.class, 101);
                    return;
                }
                // The expert button uses the code "lawyer", the same code that fills
                // tvStateLawyer. It is stored in the field so showRight can pass it to the popup.
                code = "lawyer";
                mPresenter.getRights(code);

                break;
            case R.id.tv_lecturer:
                if (loginStatus) {
                    startActivity(LoginActivity.class, 101);
                    return;
                }
                code = "lecturer";
                mPresenter.getRights(code);

                break;
            case R.id.tv_partner:
                if (loginStatus) {
                    startActivity(LoginActivity.class, 101);
                    return;
                }
                code = "partner";
                mPresenter.getRights(code);

                break;
            case R.id.tv_course:
                //发布课程
                startActivity(ReleaseCourseActivity.class);
                break;
            case R.id.tv_question:
                //我回答的提问
                if (loginStatus) {
                    startActivity(LoginActivity.class, 101);
                    return;
                }
                startActivity(MyAnswerAllQuestionsActivity.class);
                break;

        }
    }

    private void obserable() {
        // Each call replaces the field with a new container. Both subscriptions below add their
        // Disposable to it through onRxSubscribe.
        disposable = new CompositeDisposable();
        //退出登录
        RxBus.getDefault().toObserverable(RxLogout.class).subscribe(new RxbusObserver<RxLogout>() {
            @Override
            public void onRxNext(RxLogout rxLong) {
                // Resets the page to its logged-out look: empty name, login prompt and apply
                // buttons shown, badges, panels and profit hidden, and the default avatar
                // restored.
                tvName.setText("");
                tvLogin.setVisibility(View.VISIBLE);
                llDirector.setVisibility(View.GONE);
                llExpert.setVisibility(View.GONE);
                llLecturer.setVisibility(View.GONE);
                llPartner.setVisibility(View.GONE);

                tvStateDirector.setVisibility(View.GONE);
                tvStateOrdinary.setVisibility(View.GONE);
                tvStatePartner.setVisibility(View.GONE);
                tvStateLawyer.setVisibility(View.GONE);
                tvStateLecturer.setVisibility(View.GONE);
                tvPartner.setVisibility(View.VISIBLE);
                tvExpert.setVisibility(View.VISIBLE);
                tvLecturer.setVisibility(View.VISIBLE);
                tvProfit.setVisibility(View.GONE);
                viewProfit.setVisibility(View.GONE);
                ivHead.setImageResource(R.mipmap.ic_mine_head);
            }

            @Override
            public void onRxSubscribe(Disposable disposable) {
                // The outer-class qualifier is needed because the parameter has the same name as
                // the field.
                MineFragment.this.disposable.add(disposable);
            }
        });
        //个人信息编辑
        RxBus.getDefault().toObserverable(RxEdit.class).subscribe(new RxbusObserver<RxEdit>() {
            @Override
            public void onRxNext(RxEdit rxLong) {
                // The reload is skipped while the base class's isFirstLoad flag is true; otherwise
                // an edit event fetches the user info again.
                if (!isFirstLoad) {
                    mPresenter.getUserInfo();
                }
            }

            @Override
            public void onRxSubscribe(Disposable disposable) {
                MineFragment.this.disposable.add(disposable);
            }
        });
    }


}
