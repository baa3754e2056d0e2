/*
 * Shows one recruitment position. initView takes the id from the extras, loadData asks the
 * presenter for its detail, and getPositionDetailSuccess fills the views from the returned server
 * order. The join button opens RecommResumeActiviity with the same id.
 */
package com.ixmenix.hr.android.module.talent.position;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.TaskDetailBean;
import com.ixmenix.hr.android.bean.TaskDetailServerOrder;
import com.ixmenix.hr.android.module.mine.resume.recomm.RecommResumeActiviity;

import java.util.Date;

public class PositionDetailActivity extends BaseMvpActivity<PositionDetailContract.Presenter> implements PositionDetailContract.IView {

    @BindView(R.id.topView)
    BaseTopView topView;
    @BindView(R.id.tvName)
    AppCompatTextView tvName;
    @BindView(R.id.tvSalary)
    AppCompatTextView tvSalary;
    @BindView(R.id.tvLocation)
    AppCompatTextView tvLocation;
    @BindView(R.id.tvWorkTime)
    AppCompatTextView tvWorkTime;
    @BindView(R.id.tvEducation)
    AppCompatTextView tvEducation;
    @BindView(R.id.tvBounty)
    AppCompatTextView tvBounty;
    @BindView(R.id.tvDescription)
    AppCompatTextView tvDescription;
    @BindView(R.id.tvJoin)
    TextView tvJoin;
    @BindView(R.id.tvJoinNum)
    AppCompatTextView tvJoinNum;
    @BindView(R.id.tvTime)
    AppCompatTextView tvTime;
    @BindView(R.id.llJoin)
    LinearLayoutCompat llJoin;
    /**
     * Reads "id" from the extras; it stays 0 if there are no extras. It is sent to the detail
     * request and passed on when joining.
     */
    private int id;
    /**
     * The most recently loaded order.
     */
    private TaskDetailServerOrder serverOrderBean;

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (mBundleExtra != null) {
            id = mBundleExtra.getInt("id");
        }
    }

    @Override
    protected void loadData() {
        mPresenter.getPositionDetail(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity once super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    protected PositionDetailPresenter createPresenter() {
        return new PositionDetailPresenter();
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_position_detail;
    }

    @Override
    protected View loadingStatusView() {
        // No view is named as the loading-status view.
        return null;
    }

    /**
     * The only handled view forwards this position's id under "id".
     */
    @OnClick(R.id.tvJoin)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvJoin:
                Bundle bundle = new Bundle();
                bundle.putInt("id",id);
                startActivity(RecommResumeActiviity.class,bundle);
                break;
        }
    }

    @Override
    public void getPositionDetailSuccess(TaskDetailBean bean) {
        // A null bean or a missing server order returns early and leaves the layout untouched.
        if (bean == null)
            return;
        if (bean.getServerOrder() == null) {
            return;
        }
        serverOrderBean = bean.getServerOrder();
        tvName.setText(serverOrderBean.getTitle());
        topView.setCenterText(serverOrderBean.getTitle());
        // An empty reward or "0" hides the bounty with INVISIBLE, which keeps its space. Otherwise
        // "50" shows as "50积分".
        if (TextUtils.isEmpty(serverOrderBean.getPointsReward()) || serverOrderBean.getPointsReward().equals("0")) {
            tvBounty.setVisibility(View.INVISIBLE);
        } else {
            tvBounty.setText(serverOrderBean.getPointsReward() + "积分");
        }
        tvJoinNum.setText((serverOrderBean.getParticipationCount()) + "人参与");
        // createTime is passed to Date as epoch milliseconds and shown as "yyyy-MM-dd HH:mm".
        tvTime.setText(DateUtil.dateToString(new Date(serverOrderBean.getCreateTime()), "yyyy-MM-dd HH:mm"));
        if (serverOrderBean.getRecruitment() != null) {
            tvLocation.setText(serverOrderBean.getRecruitment().getCityName());
            tvWorkTime.setText(serverOrderBean.getRecruitment().getExperience());
            tvEducation.setText(serverOrderBean.getRecruitment().getEducation());
        }
        if (!TextUtils.isEmpty(serverOrderBean.getDescription())) {
            // The description is parsed as HTML, so its markup is rendered rather than shown as
            // raw text.
            tvDescription.setText(Html.fromHtml(serverOrderBean.getDescription()));
        }
        // State "done" hides the join row. Any other state, including an empty one, shows it.
        if (!TextUtils.isEmpty(serverOrderBean.getState()) && serverOrderBean.getState().equals("done")) {
            llJoin.setVisibility(View.GONE);
        } else {
            llJoin.setVisibility(View.VISIBLE);
        }

        // Example: min 10, max 20, count 13 gives "10k-20K.13薪". Nothing is set when recruitment
        // data is absent.
        if (serverOrderBean.getRecruitment() != null)
            tvSalary.setText(serverOrderBean.getRecruitment().getSalaryMin() + "k-" + serverOrderBean.getRecruitment().getSalaryMax() + "K." + serverOrderBean.getRecruitment().getSalaryCount() + "薪");
    }
}
