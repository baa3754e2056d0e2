/*
 * Shows the sign-in screen: the points balance, a seven-column grid of consecutive sign-in days, a
 * sign-in button and a list of point tasks. SignHomePresenter.getSign loads the data, and its
 * result arrives in getSignSuccess. That method fills both adapters and tags each task row with a
 * type string, which the task click handler switches on to sign in or open another screen. A
 * successful sign-in, a pull-to-refresh and any RxEdit event on the default EventBus each run
 * getSign again. The EventBus subscription is registered in initView and dropped in onDestroy.
 */
package com.ixmenix.hr.android.module.sign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.SignAdapter;
import com.ixmenix.hr.android.adapter.SignTaskAdapter;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.RxEdit;
import com.ixmenix.hr.android.bean.SignEntity;
import com.ixmenix.hr.android.bean.SignTaskBean;
import com.ixmenix.hr.android.module.commen.CommonWebActivity;
import com.ixmenix.hr.android.module.course.courseshare.CourseShareActivity;
import com.ixmenix.hr.android.module.encyclopedia.upload.UpLoadFileActivity;
import com.ixmenix.hr.android.module.home.answer.AnswerAllQuestionActivity;
import com.ixmenix.hr.android.module.home.ask.NewAskQuestionActivity;
import com.ixmenix.hr.android.module.home.personnel.TalentRecommendationActivity;
import com.ixmenix.hr.android.module.invitation.main.InvitationMainActivity;
import com.ixmenix.hr.android.module.login.LoginActivity;
import com.ixmenix.hr.android.module.mine.info.MineInfoActivity;
import com.ixmenix.hr.android.module.mine.releasecourse.ReleaseCourseActivity;
import com.ixmenix.hr.android.module.point.PointHomeActivity;
import com.ixmenix.hr.android.view.FullyGridLayoutManager;
import com.ixmenix.hr.android.view.SignCenterPop;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignHomeActivity extends BaseMvpActivity<SignHomePresenter> implements SignHomeContract.IView {
    @BindView(R.id.bgView)
    View bgView;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tvAllPoint)
    TextView tvAllPoint;
    @BindView(R.id.pointStore)
    AppCompatTextView pointStore;
    @BindView(R.id.recyclerViewSign)
    RecyclerView recyclerViewSign;
    @BindView(R.id.constrainTop)
    ConstraintLayout constrainTop;
    @BindView(R.id.constrain)
    ConstraintLayout constrain;
    @BindView(R.id.tvSign)
    TextView tvSign;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerViewTask)
    RecyclerView recyclerViewTask;
    @BindView(R.id.base_start_iv)
    AppCompatImageView baseStartIv;
    @BindView(R.id.base_start_tv)
    AppCompatTextView baseStartTv;
    @BindView(R.id.base_center_tv)
    AppCompatTextView baseCenterTv;
    @BindView(R.id.clRoot)
    ConstraintLayout clRoot;
    @BindView(R.id.net_speed)
    NestedScrollView netSpeed;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    String signedIn;
    /**
     * Both adapters start with no data, and getSignSuccess fills them with setNewData.
     */
    private SignAdapter signAdapter = new SignAdapter(null);
    private SignTaskAdapter signTaskAdapter = new SignTaskAdapter(null);
    /**
     * The same list is reused on every load and is cleared at the start of getSignSuccess, so rows
     * from an earlier load never remain.
     */
    private List<SignTaskBean> signTaskBeans = new ArrayList<>();

    @Override
    protected int contentResId() {
        return R.layout.layout_sign_home;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initView(Bundle bundle) {
        // With seven columns, the serial sign-in list wraps into rows of seven cells.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 7);
        recyclerViewSign.setLayoutManager(manager);
        recyclerViewSign.setAdapter(signAdapter);

        recyclerViewTask.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerViewTask.setAdapter(signTaskAdapter);
        // This registration is paired with the unregister in onDestroy, so the bus stops holding
        // this activity once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRxEdit(RxEdit rxEdit) {
        mPresenter.getSign();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check means unregister runs only if this activity is currently subscribed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initEvent() {
        // Only pull-down refresh is used, so load-more is switched off.
        smart.setEnableLoadMore(false);
        netSpeed.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The top bar turns solid red as soon as the content scrolls down at all, and it
                // returns to transparent only at scrollY 0.
                if (scrollY > 0) {
                    clRoot.setBackgroundColor(getResources().getColor(R.color.color_FF4236));
                } else {
                    clRoot.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
            }
        });

        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicator closes at once, before the getSign response comes back, so
                // it never waits on the network.
                refreshLayout.finishRefresh();
                mPresenter.getSign();
            }
        });

        signTaskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The type read here is the tag that getSignSuccess set on this row, so the case
                // strings below must match those tags exactly.
                SignTaskBean signTaskBean = signTaskAdapter.getData().get(position);
                String type = signTaskBean.getType();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // A type that matches no case leaves the switch without any action.
                switch (type) {
                    case "signIn":
                        // A finished count of "1" means the sign-in is already done, so the user
                        // only sees a toast and no second request is sent.
                        if (signTaskBean.getFinishedCount().equals("1")) {
                            ToastUtils.showToast("今日已经签到了");
                        } else {
                            mPresenter.signIn();
                        }
                        break;
                    case "personalInfoComplete":
                        // A finished profile task does nothing when tapped; an unfinished one
                        // opens the profile screen.
                        if (signTaskBean.getFinishedCount().equals("1")) {
                        } else {
                            startActivity(MineInfoActivity.class);
                        }
                        break;
                    case "recommendPartner":
                        startActivity(InvitationMainActivity.class);
                        break;
                    case "newQAForumTopic":
                        startActivity(NewAskQuestionActivity.class);
                        break;
                    case "QAForumReplyAdopted":
                        startActivity(AnswerAllQuestionActivity.class);
                        break;
                    // Both resume tasks lead to the same screen.
                    case "newResume":
                    case "recommendResume":
                        startActivity(TalentRecommendationActivity.class);
                        break;
                    case "resourceAdopted":
                        startActivity(UpLoadFileActivity.class);
                        break;
                    case "newCourse":
                        startActivity(CourseShareActivity.class);
                        break;
                    case "publishCourse":
                        // A user who is not logged in goes to the login screen. A logged-in user
                        // with getUserCourse() equal to 0 gets the web page with type 3 in the
                        // "PARAMS_BUNDLE" extra, and any other value opens the course release
                        // screen.
                        if (UserManager.getInstance().getLogin()) {
                            if (UserManager.getInstance().getUserCourse() == 0) {
                                intent.setClass(SignHomeActivity.this, CommonWebActivity.class);
                                bundle.putInt("type", 3);
                                intent.putExtra("PARAMS_BUNDLE", bundle);
                                startActivity(intent);
                            } else {
                                startActivity(new Intent(SignHomeActivity.this, ReleaseCourseActivity.class));
                            }
                        } else {
                            startActivity(new Intent(SignHomeActivity.this, LoginActivity.class));
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // This is the screen's first load; later loads come from refresh, RxEdit events and a
        // successful sign-in.
        mPresenter.getSign();
    }

    @Override
    protected SignHomePresenter createPresenter() {
        return new SignHomePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The value is set before super.onCreate so it is already in place while the base class's
        // onCreate runs.
        statusBar = 2;
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void signInSuccess(Entity data) {
        // Reloads so the balance, the day grid and the sign-in row reflect the new sign-in, then
        // shows a popup built from the balance in the sign-in response.
        mPresenter.getSign();
        SignCenterPop signCenterPop = new SignCenterPop(this, data.getIntegralAvailable());
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .asCustom(signCenterPop)
                .show();
    }

    @Override
    public void getSignSuccess(SignEntity data) {
        tvAllPoint.setText(data.getIntegralAvailable());
        signAdapter.setNewData(data.getSerialSignInList());
        signTaskBeans.clear();

        SignTaskBean signInData = data.getSignIn();

        // When the sign-in row is present it always goes first in the task list. Its finished
        // count also sets the sign-in button: "1" shows the signed-in text with the consecutive
        // day count, and any other value shows the count with a prompt to sign in.
        if (signInData != null) {
            signInData.setType("signIn");
            if (signInData.getFinishedCount().equals("1")) {
                tvSign.setText("已签到，已连续签到" + data.getSerialSignDays() + "天");
                tvSign.setBackgroundResource(R.mipmap.ic_no_sign_day);
            } else {
                tvSign.setText("已连续签到" + data.getSerialSignDays() + "天,点击签到");
                tvSign.setBackgroundResource(R.mipmap.ic_sign_day);
            }

            signInData.setFinishedCount(signInData.getFinishedCount());
            signTaskBeans.add(signInData);
        }

        // Each task is added only when non-null and is tagged with the type that the click handler
        // expects. If personalInfoComplete is null or unfinished, the else branch puts it right
        // after sign-in, and the other tasks keep the same order in both branches. For example,
        // with all ten tasks present, the profile row is row 10 of 10 when finished and row 2 when
        // not.
        SignTaskBean personalInfoCompleteData = data.getPersonalInfoComplete();

        // A completed profile task moves to the end of the list
        if (personalInfoCompleteData != null && personalInfoCompleteData.getFinishedCount().equalsIgnoreCase("1")) {
            SignTaskBean recommendPartnerData = data.getRecommendPartner();
            if (recommendPartnerData != null) {
                recommendPartnerData.setType("recommendPartner");
                signTaskBeans.add(recommendPartnerData);
            }
            SignTaskBean newQAForumTopicData = data.getNewQAForumTopic();
            if (newQAForumTopicData != null) {
                newQAForumTopicData.setType("newQAForumTopic");
                signTaskBeans.add(newQAForumTopicData);
            }

            SignTaskBean qaForumReplyAdoptedData = data.getQAForumReplyAdopted();
            if (qaForumReplyAdoptedData != null) {
                qaForumReplyAdoptedData.setType("QAForumReplyAdopted");
                signTaskBeans.add(qaForumReplyAdoptedData);
            }


            SignTaskBean newResumeData = data.getNewResume();
            if (newResumeData != null) {
                newResumeData.setType("newResume");
                signTaskBeans.add(newResumeData);
            }

            SignTaskBean recommendResumeData = data.getRecommendResume();
            if (recommendResumeData != null) {
                recommendResumeData.setType("recommendResume");
                signTaskBeans.add(recommendResumeData);
            }


            SignTaskBean resourceAdoptedData = data.getResourceAdopted();
            if (resourceAdoptedData != null) {
                resourceAdoptedData.setType("resourceAdopted");
                signTaskBeans.add(resourceAdoptedData);
            }


            SignTaskBean newCourseData = data.getNewCourse();
            if (newCourseData != null) {
                newCourseData.setType("newCourse");
                signTaskBeans.add(newCourseData);
            }

            SignTaskBean publishCourseData = data.getPublishCourse();
            if (publishCourseData != null) {
                publishCourseData.setType("publishCourse");
                signTaskBeans.add(publishCourseData);
            }
            if (personalInfoCompleteData != null) {
                personalInfoCompleteData.setType("personalInfoComplete");
                signTaskBeans.add(personalInfoCompleteData);
            }
        } else {
            if (personalInfoCompleteData != null) {
                personalInfoCompleteData.setType("personalInfoComplete");
                signTaskBeans.add(personalInfoCompleteData);

            }
            SignTaskBean recommendPartnerData = data.getRecommendPartner();
            if (recommendPartnerData != null) {
                recommendPartnerData.setType("recommendPartner");
                signTaskBeans.add(recommendPartnerData);
            }
            SignTaskBean newQAForumTopicData = data.getNewQAForumTopic();
            if (newQAForumTopicData != null) {
                newQAForumTopicData.setType("newQAForumTopic");
                signTaskBeans.add(newQAForumTopicData);
            }

            SignTaskBean qaForumReplyAdoptedData = data.getQAForumReplyAdopted();
            if (qaForumReplyAdoptedData != null) {
                qaForumReplyAdoptedData.setType("QAForumReplyAdopted");
                signTaskBeans.add(qaForumReplyAdoptedData);
            }


            SignTaskBean newResumeData = data.getNewResume();
            if (newResumeData != null) {
                newResumeData.setType("newResume");
                signTaskBeans.add(newResumeData);
            }

            SignTaskBean recommendResumeData = data.getRecommendResume();
            if (recommendResumeData != null) {
                recommendResumeData.setType("recommendResume");
                signTaskBeans.add(recommendResumeData);
            }


            SignTaskBean resourceAdoptedData = data.getResourceAdopted();
            if (resourceAdoptedData != null) {
                resourceAdoptedData.setType("resourceAdopted");
                signTaskBeans.add(resourceAdoptedData);
            }


            SignTaskBean newCourseData = data.getNewCourse();
            if (newCourseData != null) {
                newCourseData.setType("newCourse");
                signTaskBeans.add(newCourseData);
            }

            SignTaskBean publishCourseData = data.getPublishCourse();
            if (publishCourseData != null) {
                publishCourseData.setType("publishCourse");
                signTaskBeans.add(publishCourseData);
            }

        }

        // The adapter receives the list only after every row has been added.
        signTaskAdapter.setNewData(signTaskBeans);
    }

    @OnClick({R.id.pointStore, R.id.tvAllPoint, R.id.tvSign, R.id.base_start_iv})
    public void onViewClicked(View view) {
        // The back icon closes the screen, the points store opens the web page with type 1, and
        // the balance opens the points home. The sign-in button calls signIn directly, without the
        // finished-count check that the task row applies.
        switch (view.getId()) {
            case R.id.base_start_iv:
                finish();
                break;
            case R.id.pointStore:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                startActivity(CommonWebActivity.class, bundle);
                break;
            case R.id.tvAllPoint:
                startActivity(PointHomeActivity.class);
                break;
            case R.id.tvSign:
                mPresenter.signIn();
                break;
        }
    }

}
