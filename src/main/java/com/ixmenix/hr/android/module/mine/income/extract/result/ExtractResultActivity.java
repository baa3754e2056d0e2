/*
 * A result screen that has no presenter and loads no data. During setup it writes the current time
 * into tvNowTime, and its history link opens ExtractHistoryActivity. The other bound views keep
 * whatever the layout defines.
 */
package com.ixmenix.hr.android.module.mine.income.extract.result;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.module.mine.income.extract.history.ExtractHistoryActivity;

import java.util.Date;

/**
 * 提现成功
 */
public class ExtractResultActivity extends BaseMvpActivity {

    @BindView(R.id.topView) BaseTopView topView;

    @BindView(R.id.tvNowTime) AppCompatTextView tvNowTime;
    @BindView(R.id.ivTimeNew) ImageView ivTimeNew;
    @BindView(R.id.tvTitle) AppCompatTextView tvTitle;
    @BindView(R.id.ivTimeOld) ImageView ivTimeOld;
    @BindView(R.id.tvContentOld) AppCompatTextView tvContentOld;

    @BindView(R.id.tvHistory) TextView tvHistory;

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_extract_result;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The pattern gives a zero-padded 24-hour stamp, so 9:05:03 in the evening shows as
        // 21:05:03 after the date part.
        tvNowTime.setText(DateUtil.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the tvHistory click handler to this activity.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tvHistory)
    public void onViewClicked() {
        // Opens the history screen with no extras. The ViewPager starts on its first page, the tab
        // that lists all statuses.
        startActivity(ExtractHistoryActivity.class);
    }
}
