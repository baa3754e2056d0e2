/*
 * Shows one task's detail in one of two modes chosen by the launch extras: a plain mode that asks
 * the presenter for the task detail, and a mine-join mode that asks for the current user's
 * participation detail. Each presenter callback fills the shared header through initServerOrder,
 * which also stores the order for the join button. The callbacks then toggle view groups: the
 * common block for ordinary tasks, or the recruitment and resume blocks when a joined task's form
 * type is "recruitment". The join button opens the joining screen only while the order's state is
 * "processing".
 */
package com.ixmenix.hr.android.module.talent.task;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.TextTools;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.TaskDetailBean;
import com.ixmenix.hr.android.bean.TaskDetailServerOrder;
import com.ixmenix.hr.android.bean.UserJoinTaskBean;
import com.ixmenix.hr.android.module.hrdirect.review.FileReviewActivity;
import com.ixmenix.hr.android.module.talent.task.join.TaskPublishJoinActivity;
import com.ixmenix.hr.android.util.BigPicUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TaskDetailActivity extends BaseMvpActivity<TaskDetailContract.Presenter>
        implements TaskDetailContract.IView {

    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.tvTime)
    AppCompatTextView tvTime;
    @BindView(R.id.tvJoinNum)
    AppCompatTextView tvJoinNum;
    @BindView(R.id.tvPrice)
    AppCompatTextView tvPrice;
    @BindView(R.id.webContent)
    WebView webContent;
    @BindView(R.id.tvJoin)
    TextView tvJoin;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.llUpload)
    LinearLayout llUpload;
    @BindView(R.id.llPDFDownload)
    LinearLayout llPDFDownload;
    @BindView(R.id.llMineResult)
    LinearLayout llMineResult;
    @BindView(R.id.tvMineDescription)
    AppCompatTextView tvMineDescription;
    @BindView(R.id.tvStatus)
    AppCompatTextView tvStatus;

    /**
     * Set from the extras in initView. It decides which request loadData sends and whether the
     * bottom join bar or the user's result area is shown.
     */
    private boolean isMineJoin;
    /**
     * Task id from the extras. It stays 0 when no extras bundle is supplied.
     */
    private int id;
    @BindView(R.id.tvResumeUserName)
    AppCompatTextView tvResumeUserName;
    @BindView(R.id.llResumeContent)
    LinearLayout llResumeContent;
    @BindView(R.id.llResume)
    LinearLayout llResume;
    @BindView(R.id.llResumeDownload)
    LinearLayout llResumeDownload;
    @BindView(R.id.tvSalary)
    AppCompatTextView tvSalary;
    @BindView(R.id.base_top)
    BaseTopView baseTop;
    @BindView(R.id.tvContentDetail)
    AppCompatTextView tvContentDetail;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tvLocation)
    AppCompatTextView tvLocation;
    @BindView(R.id.tvWorkTime)
    AppCompatTextView tvWorkTime;
    @BindView(R.id.tvEducation)
    AppCompatTextView tvEducation;
    @BindView(R.id.llRecruitment)
    LinearLayout llRecruitment;
    @BindView(R.id.tvBounty)
    AppCompatTextView tvBounty;
    @BindView(R.id.tvrecruitmentJoinNum)
    AppCompatTextView tvrecruitmentJoinNum;
    @BindView(R.id.tvrecruitmentTime)
    AppCompatTextView tvrecruitmentTime;
    @BindView(R.id.llrecruitmentTime)
    LinearLayout llrecruitmentTime;
    @BindView(R.id.llCommon)
    LinearLayout llCommon;

    @Override
    protected void initView(Bundle view) {
        // Without extras both fields keep their defaults, so the activity requests task 0 in plain
        // detail mode.
        if (mBundleExtra != null) {
            id = mBundleExtra.getInt("id");
            isMineJoin = mBundleExtra.getBoolean("isMineJoin");
        }
        // In mine-join mode the join bar is hidden here up front. getUserJoinDetailSuccess never
        // touches llBottom, so the bar stays hidden.
        if (isMineJoin) {
            llBottom.setVisibility(View.GONE);
            llMineResult.setVisibility(View.VISIBLE);
            tvStatus.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {
        // Exactly one of the two contract calls is made, and its answer comes back through the
        // matching Success callback below.
        if (isMineJoin)
            mPresenter.getUserJoinDetail(id);
        else
            mPresenter.getTaskDetail(id);
    }

    @Override
    protected TaskDetailPresenter createPresenter() {
        return new TaskDetailPresenter();
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_task_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    /**
     * Written only by initServerOrder, so the join click relies on one of the detail callbacks
     * having run first.
     */
    private TaskDetailServerOrder serverOrderBean;

    @OnClick(R.id.tvJoin)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvJoin:
                // Only a "processing" order is passed on, as a Serializable under "data", to the
                // join screen. Any other state just shows a message built from the order's status
                // text.
                if ("processing".equals(serverOrderBean.getState())) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", serverOrderBean);
                    startActivity(TaskPublishJoinActivity.class, bundle);
                } else {
                    showMsg("该任务" + serverOrderBean.getStatus());
                }
                break;
        }
    }

    @Override
    public void getTaskDetailSuccess(TaskDetailBean taskBean) {
        Log.e(TAG, "getTaskDetailSuccess: " + "任务大厅进来的");
        // A missing bean or order leaves the screen untouched, including the join bar's
        // visibility.
        if (taskBean == null) return;
        if (taskBean.getServerOrder() == null) return;
        // A "done" state hides the join bar. Every other state, including a null one, shows it.
        if ("done".equals(taskBean.getServerOrder()
                .getState()))//已完成的任务不展示底部栏目
            llBottom.setVisibility(View.GONE);
        else
            llBottom.setVisibility(View.VISIBLE);
        initServerOrder(taskBean.getServerOrder());
        // Ordinary tasks hide the view field named view and show llCommon. The recruitment branch
        // in the other callback does the opposite.
        view.setVisibility(View.GONE);
        llCommon.setVisibility(View.VISIBLE);
        // createTime is read as epoch milliseconds. For example, a time of 14:07 on 5 March
        // renders as "03.05 14:07".
        tvTime.setText(DateUtil.dateToString(new Date(taskBean.getServerOrder().getCreateTime()), "MM.dd HH:mm"));
        tvJoinNum.setText(taskBean.getServerOrder().getParticipationCount() + "人参与");
        baseTop.setCenterText("任务详情");
        // An empty or "0" reward leaves tvPrice at whatever visibility it already has. Any other
        // value, such as "50", is shown as "50" followed by the points suffix.
        if (TextUtils.isEmpty(taskBean.getServerOrder().getPointsReward())||
                taskBean.getServerOrder().getPointsReward().equals("0")) {
        } else {
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(taskBean.getServerOrder().getPointsReward() + "积分");
        }
    }

    @Override
    public void getUserJoinDetailSuccess(UserJoinTaskBean taskBean) {

        Log.e(TAG, "getTaskDetailSuccess: " + "个人中心我的任务进来的");

        if (taskBean == null) return;
        if (taskBean.getServerOrder() == null) return;
        TaskDetailServerOrder serverOrder = taskBean.getServerOrder();
        if (serverOrder != null) {

            initServerOrder(taskBean.getServerOrder());
            // The form type picks the layout. "recruitment" shows the job fields, resume and
            // bounty; anything else, including null, falls to the ordinary layout.
            String formType = serverOrder.getServer().getFormType();
            if ("recruitment".equals(formType)) {
                view.setVisibility(View.VISIBLE);
                baseTop.setCenterText(serverOrder.getTitle());
                tvContentDetail.setVisibility(View.GONE);
                llResume.setVisibility(View.VISIBLE);
                llMineResult.setVisibility(View.GONE);
                UserJoinTaskBean.ResumeBean resume = taskBean.getResume();
                if (resume != null) {
                    initResumeData(resume);
                }
                llRecruitment.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(taskBean.getServerOrder().getPointsReward())||
                        taskBean.getServerOrder().getPointsReward().equals("0")) {
                    // INVISIBLE rather than GONE keeps the bounty's space in the row.
                    tvBounty.setVisibility(View.INVISIBLE);
                } else {
                    tvBounty.setText(taskBean.getServerOrder().getPointsReward() + "积分");
                }
                if (taskBean.getRecruitment() != null) {
                    tvLocation.setText(taskBean.getRecruitment().getCityName());
                    tvWorkTime.setText(taskBean.getRecruitment().getExperience());
                    tvEducation.setText(taskBean.getRecruitment().getEducation());
                    // Builds the salary line from three recruitment values. For example, min 15,
                    // max 25 and count 13 give "15k-25K.13" followed by the salary-count suffix.
                    tvSalary.setText(taskBean.getRecruitment().getSalaryMin() + "k-" + taskBean.getRecruitment().getSalaryMax() + "K." + taskBean.getRecruitment().getSalaryCount() + "薪");
                }
                llrecruitmentTime.setVisibility(View.VISIBLE);
                // Recruitment tasks show the full year as "yyyy-MM-dd HH:mm", unlike the "MM.dd
                // HH:mm" used for ordinary tasks.
                tvrecruitmentTime.setText(
                        DateUtil.dateToString(new Date(taskBean.getServerOrder().getCreateTime()), "yyyy-MM-dd HH:mm"));
                tvrecruitmentJoinNum.setText(taskBean.getServerOrder().getParticipationCount() + "人参与");
                // llMineResult is also hidden in this branch, so a recruitment task shows the
                // resume in place of the user's result text.
                llCommon.setVisibility(View.GONE);
            }else{
                view.setVisibility(View.GONE);
                llCommon.setVisibility(View.VISIBLE);
                tvTime.setText(DateUtil.dateToString(new Date(taskBean.getServerOrder().getCreateTime()), "MM.dd HH:mm"));
                tvJoinNum.setText(taskBean.getServerOrder().getParticipationCount() + "人参与");
                llRecruitment.setVisibility(View.GONE);
                baseTop.setCenterText("任务详情");
                llResume.setVisibility(View.GONE);
                llMineResult.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(taskBean.getServerOrder().getPointsReward())||
                        taskBean.getServerOrder().getPointsReward().equals("0")) {
                } else {
                    tvPrice.setVisibility(View.VISIBLE);
                    tvPrice.setText(taskBean.getServerOrder().getPointsReward() + "积分");
                }
            }
        }

        // The status is wrapped in brackets, so a status "passed" shows as "[passed]". initView
        // made tvStatus visible in this mode.
        if (isMineJoin) {
            if (taskBean.getOrderResult() != null)
                tvStatus.setText("[" + taskBean.getOrderResult().getStatus() + "]");
        }
        // The result description is written in both branches, although in the recruitment branch
        // its container is hidden.
        UserJoinTaskBean.OrderResultBean orderResult = taskBean.getOrderResult();
        if (orderResult != null)
            tvMineDescription.setText(orderResult.getDescription());

        // Only whether an attachment exists decides the PDF row; its contents are not inspected
        // here.
        if (taskBean.getAttachment() != null)
            llPDFDownload.setVisibility(View.VISIBLE);
        else llPDFDownload.setVisibility(View.GONE);
    }

    /**
     * Fills the resume block from eight values built in a fixed order and handed to
     * initResumeView. That method pairs them by index with the labels in R.array.approve_resume,
     * so reordering either side mislabels rows. Afterwards it wires the attachment row.
     */
    private void initResumeData(UserJoinTaskBean.ResumeBean resume) {
        if (resume != null) {
            tvResumeUserName.setText(resume.getUsername());
            List<String> list = new ArrayList<>();
            list.add(resume.getName());
            // Birthday, to-work time and update time are epoch milliseconds shown as dates only,
            // for example "1990-01-31".
            list.add(DateUtil.dateToString(new Date(resume.getBirthday()), "yyyy-MM-dd"));
            list.add(resume.getEducationName());
            // Province and city are joined with no separator.
            list.add(resume.getProvinceName() + resume.getCityName());
            list.add(DateUtil.dateToString(new Date(resume.getToWorkTime()), "yyyy-MM-dd"));
            list.add(resume.getExpectedSalary() + "K");
            list.add(resume.getCurrentStatus());
            list.add(DateUtil.dateToString(new Date(resume.getUpdateTime()), "yyyy-MM-dd"));
            initResumeView(llResumeContent, list);

            // The download row appears only when the attachment has a non-empty URL; otherwise it
            // is hidden.
            if (resume.getAttachment() != null) {
                String urlPath = resume.getAttachment().getUrl();
                if (!TextUtils.isEmpty(urlPath)) {
                    llResumeDownload.setVisibility(View.VISIBLE);
                    llResumeDownload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Image attachments open through BigPicUtils. Every other file type
                            // goes to FileReviewActivity with the URL under "urlPath".
                            if (resume.getAttachment().getFileType().equals("image")) {
                                BigPicUtils picUtils = new BigPicUtils();
                                picUtils.bigOnePhoto(TaskDetailActivity.this, null, urlPath);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("urlPath", urlPath);
                                startActivity(FileReviewActivity.class, bundle);
                            }
                        }
                    });
                } else {
                    llResumeDownload.setVisibility(View.GONE);
                }


            } else {
                llResumeDownload.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebuilds one key/value row per label, so the label array sets the row count.
     */
    private void initResumeView(LinearLayout llResumeContent, List<String> list) {
        if (llResumeContent == null) return;
        try {
            // Clearing first keeps a repeated call from appending duplicate rows.
            llResumeContent.removeAllViews();
            String[] labelStr = getResources().getStringArray(R.array.approve_resume);
            for (int i = 0; i < labelStr.length; i++) {
                View resumeView = LayoutInflater.from(this).inflate(R.layout.view_order_keyvalue, null);
                AppCompatTextView labelTv = resumeView.findViewById(R.id.tvKey);
                labelTv.setText(labelStr[i]);
                if (list != null) {
                    AppCompatTextView valueTv = resumeView.findViewById(R.id.tvValue);
                    // If the list is shorter than the label array, get throws and the catch below
                    // ends the loop, leaving only the rows already added. A null list yields rows
                    // with labels only.
                    valueTv.setText(list.get(i));
                }
                llResumeContent.addView(resumeView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shared by both callbacks. It stores the order for the join click and renders its title and
     * HTML description.
     */
    private void initServerOrder(TaskDetailServerOrder serverOrder) {
        this.serverOrderBean = serverOrder;
        tvTitle.setText(serverOrder.getTitle());
        // An empty description leaves the WebView's previous content in place.
        if (!TextUtils.isEmpty(serverOrder.getDescription())) {
            String html = TextTools.initHtml(serverOrder.getDescription());
            // The HTML is loaded as UTF-8 text with no base URL.
            webContent.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }
}
