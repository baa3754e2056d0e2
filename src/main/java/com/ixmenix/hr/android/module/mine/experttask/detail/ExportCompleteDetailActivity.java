/*
 * Shows one completed delivery. initView reads the record id, loadData asks the presenter for its
 * detail, and showDetail fills the task title, field, two HTML descriptions and result time from
 * the returned bean. When an attachment is present, its URL is kept so that tapping the attachment
 * row opens the file viewer; otherwise the row and its title are hidden. The upload and join
 * callbacks of the shared contract are left empty here.
 */
package com.ixmenix.hr.android.module.mine.experttask.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.TextTools;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.TaskDetailBean;
import com.ixmenix.hr.android.bean.UploadFileBean;
import com.ixmenix.hr.android.module.hrdirect.review.FileReviewActivity;

/**
 * 交付已完成页面
 */
public class ExportCompleteDetailActivity extends BaseMvpActivity<ExportDetailPresenter> implements ExportDetailContract.IView {
    @BindView(R.id.top_view)
    BaseTopView topView;

    @BindView(R.id.tv_name)
    AppCompatTextView tvName;//专家任务

    @BindView(R.id.tv_type)
    AppCompatTextView tvType;//专家领域

    @BindView(R.id.tv_content)
    WebView tvContent;//岗位需求

    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;

    @BindView(R.id.tv_question)
    WebView tvQuestion;//具体问题描述

    @BindView(R.id.tv_update)
    AppCompatTextView tvUpdate;//我的需求附件

    @BindView(R.id.annex)
    AppCompatTextView annex;//我的需求附件title

    @BindView(R.id.tvUploadTip)
    AppCompatTextView tvUploadTip;

    private int id;
    /**
     * Set only by showDetail, so a tap before the detail arrives passes null as urlPath.
     */
    private String attachmentUrl;
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Bundle.getInt yields 0 when no "id" was put in the extras, and that 0 is then requested.
        id = mBundleExtra.getInt("id");

    }

    @Override
    protected void initEvent() {
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("urlPath",attachmentUrl);
                startActivity(FileReviewActivity.class,bundle);
            }
        });
    }

    @Override
    protected void loadData() {
        mPresenter.getDetail(id);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_export_complete_detail;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected ExportDetailPresenter createPresenter() {
        return new ExportDetailPresenter();
    }

    @Override
    public void showDetail(TaskDetailBean taskDetailBean) {
        // Each nested part is checked on its own, so a bean missing one part still fills the views
        // for the other parts. A null bean changes nothing.
        if (taskDetailBean != null){
            if (taskDetailBean.getServerOrder() != null){
                tvName.setText(taskDetailBean.getServerOrder().getTitle());
                if (taskDetailBean.getServerOrder().getServer() != null){
                    tvType.setText(taskDetailBean.getServerOrder().getServer().getName());
                }
                if (!TextUtils.isEmpty(taskDetailBean.getServerOrder().getDescription())){
                    // Descriptions go through initHtml and load into the WebView as UTF-8 HTML
                    // with no base URL. An empty description leaves the view untouched.
                    String text = TextTools.initHtml(taskDetailBean.getServerOrder().getDescription());
                    tvContent.loadDataWithBaseURL(null,text,"text/html", "utf-8",null);
                }

            }
            if (taskDetailBean.getOrderResult() != null){
                // createTime is formatted with the pattern MM.dd HH:mm: month and day, then
                // 24-hour time.
                tvTime.setText(DateUtil.longToString(taskDetailBean.getOrderResult().getCreateTime(),"MM.dd HH:mm"));
                if (!TextUtils.isEmpty(taskDetailBean.getOrderResult().getDescription())){
                    String text = TextTools.initHtml(taskDetailBean.getOrderResult().getDescription());
                    tvQuestion.loadDataWithBaseURL(null,text,"text/html", "utf-8",null);
                }

            }
            if (taskDetailBean.getAttachment() != null){
                attachmentUrl = taskDetailBean.getAttachment().getUrl();
            }else {
                // Both the link and its title are hidden, so no empty attachment section remains.
                tvUpdate.setVisibility(View.GONE);
                annex.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Required by the shared detail contract. This page never calls uploadFile or joinCommonTask,
     * so both methods stay empty.
     */
    @Override
    public void uploadTalentSuccess(UploadFileBean data) {

    }

    @Override
    public void joinCommonTaskSuccess(String message) {

    }
}
