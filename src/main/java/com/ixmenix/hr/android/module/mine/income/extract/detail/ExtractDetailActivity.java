/*
 * Shows the details of one withdrawal, chosen by the "id" value read from the launch extras in
 * initView. loadData sends that id to the presenter. withdrawDetailSuccess sets the status, the
 * request date, the timeline image and the payout header. It then builds an ordered list of
 * values, which initResumeView pairs by position with the labels in the extract_lab string array,
 * adding one inflated key/value row per label.
 */
package com.ixmenix.hr.android.module.mine.income.extract.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.WithdrawDetailBean;
import com.ixmenix.hr.android.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ExtractDetailActivity extends BaseMvpActivity<ExtractDetailContract.Presenter> implements ExtractDetailContract.IView {
    @BindView(R.id.tvStateLab)
    AppCompatTextView tvStateLab;
    @BindView(R.id.tvState)
    AppCompatTextView tvState;
    @BindView(R.id.ivTimeLine)
    AppCompatImageView ivTimeLine;
    @BindView(R.id.tvRequestTimeTip)
    AppCompatTextView tvRequestTimeTip;
    @BindView(R.id.tvRequestTime)
    AppCompatTextView tvRequestTime;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.tv_count)
    AppCompatTextView tvCount;
    @BindView(R.id.tvMoney)
    AppCompatTextView tvMoney;

    @Override
    protected int contentResId() {
        return R.layout.activity_extract_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without extras, id keeps its default of 0. Bundle.getInt also returns 0 when the key is
        // absent, so 0 is what gets requested in either case.
        if (mBundleExtra != null) {
            id = mBundleExtra.getInt("id");
        }
    }

    /**
     * 加载提现详情键值信息
     */
    private void initResumeView(LinearLayout view, List<String> valueList) {
        if (view == null) return;
        // Clears earlier rows, so a second detail result replaces the rows instead of adding more.
        view.removeAllViews();
        // The label array sets the row count. A non-null valueList needs at least as many entries,
        // or get(index) throws. withdrawDetailSuccess supplies eight.
        String[] keyList = getResources().getStringArray(R.array.extract_lab);
        for (int index = 0; index < keyList.length; index++) {
            // Inflating with a null parent means the row root's layout_ attributes are not
            // applied.
            View keyValueView = LayoutInflater.from(this).inflate(R.layout.view_order_keyvalue, null);
            AppCompatTextView tvKey = keyValueView.findViewById(R.id.tvKey);
            tvKey.setText(keyList[index]);
            // When valueList is null, only the labels are filled in and each value view keeps its
            // layout text.
            if (valueList != null) {
                AppCompatTextView tvValue = keyValueView.findViewById(R.id.tvValue);
                tvValue.setText(valueList.get(index));
            }
            view.addView(keyValueView);
        }
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void loadData() {
        mPresenter.getWithdrawDetail(id);

    }

    @Override
    protected View loadingStatusView() {
        // Returns null, so no view is handed to the base class for loading status.
        return null;
    }

    @Override
    protected ExtractDetailPresenter createPresenter() {
        return new ExtractDetailPresenter();
    }

    /**
     * Withdrawal id from the launch extras; 0 unless initView found one.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void withdrawDetailSuccess(WithdrawDetailBean withdrawDetailBean) {
        // A null detail leaves every view unchanged.
        if (withdrawDetailBean == null) return;
        tvState.setText(withdrawDetailBean.getStatus());
        // createTime is read as epoch milliseconds by new Date(long); for example, 0 formats as
        // the epoch date in the local time zone.
        tvRequestTime.setText(DateUtil.dateToString(new Date(withdrawDetailBean.getCreateTime()), "yyyy-MM-dd"));
        // The icon follows getState while the text above uses getStatus. "paid" shows the finished
        // icon; "paying" and any other value show the processing icon.
        if ("paid".equals(withdrawDetailBean.getState())) {
            ivTimeLine.setImageResource(R.mipmap.ic_extract_proces_finish);
        } else if ("paying".equals(withdrawDetailBean.getState())) {
            ivTimeLine.setImageResource(R.mipmap.ic_extract_processing);
        } else {
            ivTimeLine.setImageResource(R.mipmap.ic_extract_processing);
        }
        // Order here must match the order of extract_lab: user name, amount, fee, payee account,
        // bank, request time, paid time or estimate, name.
        List<String> list = new ArrayList<>();
        list.add(withdrawDetailBean.getUserName());
        list.add(" ¥" + withdrawDetailBean.getAmount());
        list.add(" ¥" + withdrawDetailBean.getFee());
        WithdrawDetailBean.PayeeBean payeeBean = withdrawDetailBean.getPayee();
        // With no payee, tvCount and tvMoney keep their earlier text and the account entry is
        // empty.
        if (payeeBean != null) {
            tvCount.setText("提现到-"+payeeBean.getHeadBank() + "(" + StringUtils.backCardNum(payeeBean.getCard()) + ")");
            tvMoney.setText("¥" + withdrawDetailBean.getAmount());
            list.add(payeeBean.getAccount() + "/" + payeeBean.getHeadBank() + "(" + StringUtils.backCardNum(payeeBean.getCard()) + ")");
        } else {
            list.add("");
        }
        // Bank branch entry, empty when there is no payee, so the list still has eight entries.
        list.add(payeeBean != null ? payeeBean.getBank() : "");
        list.add(DateUtil.dateToString(new Date(withdrawDetailBean.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
        // A paidTime of 0 counts as not yet paid and is shown as "expected within one working
        // day".
        if (withdrawDetailBean.getPaidTime() != 0)
            list.add(DateUtil.dateToString(new Date(withdrawDetailBean.getPaidTime()), "yyyy-MM-dd HH:mm:ss"));
        else
            list.add("预计一个工作日到账");
        list.add(withdrawDetailBean.getName());
        initResumeView(llContent, list);
    }
}
