/*
 * Shows one resume loaded from the server. initView reads the id from the launch bundle and draws
 * the label rows with blank values. loadData then asks the presenter for the details, and
 * getResumeDetailSuccess fills in the name, the phone and eight value rows, then decides whether
 * the attachment row shows. Tapping the phone opens the dialer once details have loaded. Tapping
 * the download text requests storage permissions before opening the stored attachment URL in
 * FileReviewActivity.
 */
package com.ixmenix.hr.android.module.mine.resume.detail;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.ResumeDetailBean;
import com.ixmenix.hr.android.module.hrdirect.review.FileReviewActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ResumeDetailActivity extends BaseMvpActivity<ResumeDetailContract.Presenter> implements ResumeDetailContract.IView {
    @BindView(R.id.tvUserName)
    AppCompatTextView tvUserName;
    @BindView(R.id.tvUserPhone)
    AppCompatTextView tvUserPhone;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.tv_download)
    AppCompatTextView tvDownload;
    @BindView(R.id.tvKey)
    AppCompatTextView tvKey;
    @BindView(R.id.llFile)
    LinearLayout llFile;
    /**
     * Stays 0 when no bundle is passed or the key is absent, and that 0 is still sent to the
     * presenter.
     */
    private int id;
    /**
     * Set only when the loaded resume has an attachment, and otherwise stays null.
     */
    private String pdfUrl;
    /**
     * Null until a successful response arrives, and the phone click handler checks it.
     */
    private ResumeDetailBean resumeDetailBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (mBundleExtra != null) {
            id = mBundleExtra.getInt("id");
        }
        // Passing null values draws each label from the array with its value left blank, so the
        // screen has rows before the data arrives.
        initResumeView(llContent, null);
    }

    private void initResumeView(LinearLayout contentView, List<String> values) {
        if (contentView == null) {
            return;
        }
        // Clearing first lets the same container be redrawn when the data arrives, without
        // doubling the rows.
        contentView.removeAllViews();
        String[] keys = getResources().getStringArray(R.array.approve_resume);
        for (int i = 0; i < keys.length; i++) {
            // Each row gets its own inflated key/value view. Because the parent is null, the row
            // root's layout attributes are not applied.
            View view = LayoutInflater.from(this).inflate(R.layout.view_order_keyvalue, null);
            AppCompatTextView tvKey = view.findViewById(R.id.tvKey);
            AppCompatTextView tvValue = view.findViewById(R.id.tvValue);
            tvKey.setText(keys[i]);
            // values is indexed by label position, so it must hold at least one entry per label,
            // in the label array's order.
            if (values != null) {
                tvValue.setText(values.get(i));
            }
            contentView.addView(view);
        }
    }

    @Override
    protected void initEvent() {
        tvUserPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // details not loaded yet
                if (resumeDetailBean == null) {
                    return ;
                }
                // A null or empty phone shows a toast instead of opening the dialer.
                if (TextUtils.isEmpty(resumeDetailBean.getPhone())) {
                    ToastUtils.showToast("简历没有录入手机号");
                    return ;
                }
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is requested.
                Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + resumeDetailBean.getPhone()));
                //启动
                startActivity(phoneIntent);
            }
        });
    }

    @Override
    protected void loadData() {
        // Relies on id having been read in initView first.
        mPresenter.getResumeDetail(id);
    }

    @Override
    protected ResumeDetailPresenter createPresenter() {
        return new ResumeDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife searches the window's views, so the layout from contentResId must already be
        // set when this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_resume_detail;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    public void getResumeDetailSuccess(ResumeDetailBean resumeDetailBean) {
        // A null payload leaves the screen unchanged, with the placeholder rows still blank.
        if (resumeDetailBean == null) {
            return ;
        }
        this.resumeDetailBean = resumeDetailBean;
        tvUserName.setText(resumeDetailBean.getUserName());
        tvUserPhone.setText(resumeDetailBean.getPhone());
        // The eight values follow the label order: name, birthday, education, city, start of work,
        // salary, current status and last update. new Date(long) reads each timestamp as
        // milliseconds since the epoch.
        List<String> values = new ArrayList<>();
        values.add(resumeDetailBean.getName());
        values.add(DateUtil.dateToString(new Date(resumeDetailBean.getBirthday()), "yyyy-MM-dd"));
        values.add(resumeDetailBean.getEducationName());
        values.add(resumeDetailBean.getCityName());
        values.add(DateUtil.dateToString(new Date(resumeDetailBean.getToWorkTime()), "yyyy年MM月"));
        // The salary is shown as its value with a "k" suffix, so 15 becomes "15k".
        values.add(resumeDetailBean.getExpectedSalary() + "k");
        values.add(resumeDetailBean.getCurrentStatus());
        values.add(DateUtil.dateToString(new Date(resumeDetailBean.getUpdateTime()), "yyyy-MM-dd HH:mm:ss"));
        initResumeView(llContent, values);
        // Without an attachment, the file row, the download text and its label are hidden. With an
        // attachment, only the download text and its label are set visible, and the URL is stored
        // for the download click.
        if (resumeDetailBean.getAttachment() == null) {
            llFile.setVisibility(View.GONE);
            tvDownload.setVisibility(View.GONE);
            tvKey.setVisibility(View.GONE);
        } else {
            tvDownload.setVisibility(View.VISIBLE);
            tvKey.setVisibility(View.VISIBLE);
            pdfUrl = resumeDetailBean.getAttachment().getUrl();
        }

    }

    @OnClick(R.id.tv_download)
    public void onViewClicked(View view) {
        // The id check keeps the handler specific to the download text, though it is the only view
        // wired to this method.
        if (view.getId() == R.id.tv_download) {
            RxPermissions rxPermission = new RxPermissions(this);
            // Both storage permissions are requested together. The emitted Boolean is true only if
            // all are granted, and on a refusal nothing happens.
            rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        Bundle bundle = new Bundle();
                        // The stored URL is passed under the key "urlPath".
                        bundle.putString("urlPath", pdfUrl);
                        startActivity(FileReviewActivity.class, bundle);
                    }
                }
            });
        }
    }
}
