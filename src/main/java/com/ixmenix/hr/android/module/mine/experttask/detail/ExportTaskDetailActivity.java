/*
 * Shows the detail of one task fetched by id and, when the launching bundle marks it as
 * processing, lets the user attach a file and submit a written answer. initView reads id and
 * processing from mBundleExtra, then loadData asks the presenter for the detail, which comes back
 * through showDetail. Attaching a file runs from a tvUpdate click through a storage permission
 * request and the system content picker to onActivityResult, which resolves a path, filters it and
 * asks the presenter to upload it. uploadTalentSuccess keeps the returned URL for the submit call,
 * and a successful submit posts an RxExport event on RxBus and closes the screen.
 */
package com.ixmenix.hr.android.module.mine.experttask.detail;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.PathUtils;
import com.ixmenix.baselib.utils.RxBus;
import com.ixmenix.baselib.utils.TextTools;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.RxExport;
import com.ixmenix.hr.android.bean.TaskDetailBean;
import com.ixmenix.hr.android.bean.UploadFileBean;
import com.ixmenix.hr.android.util.UploadUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class ExportTaskDetailActivity extends BaseMvpActivity<ExportDetailPresenter> implements ExportDetailContract.IView {
    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.type)
    AppCompatTextView type;
    @BindView(R.id.tv_type)
    AppCompatTextView tvType;
    @BindView(R.id.name)
    AppCompatTextView name;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.content)
    AppCompatTextView content;
    @BindView(R.id.tv_content)
    WebView tvContent;
    @BindView(R.id.question)
    AppCompatTextView question;
    @BindView(R.id.et_question)
    EditText etQuestion;
    @BindView(R.id.annex)
    AppCompatTextView annex;
    @BindView(R.id.tv_update)
    AppCompatTextView tvUpdate;
    @BindView(R.id.tv_submit)
    AppCompatTextView tvSubmit;
    @BindView(R.id.tvUploadTip)
    AppCompatTextView tvUploadTip;

    /**
     * Task id read from the extras; Bundle.getInt yields 0 when the key is absent, and that 0 is
     * then sent to both getDetail and joinCommonTask.
     */
    private int id;
    /**
     * False hides every answer and upload widget in initView, so the screen can only be read.
     */
    private boolean processing;
    /**
     * Holds the URL from the last successful upload and stays null until one succeeds, so a submit
     * made without a file passes null to joinCommonTask.
     */
    private String attachmentIds;
    /**
     * Set as soon as an upload starts but shown in tvUploadTip only by uploadTalentSuccess, so a
     * failed upload leaves the old tip text in place.
     */
    private String pendingFileName;

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_export_task_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        id = mBundleExtra.getInt("id");
        processing = mBundleExtra.getBoolean("processing");
        // Hiding tvUpdate and tvSubmit here also means onViewClicked cannot be reached for a task
        // that is not processing.
        if (!processing) {
            tvUploadTip.setVisibility(View.GONE);
            question.setVisibility(View.GONE);
            annex.setVisibility(View.GONE);
            etQuestion.setVisibility(View.GONE);
            tvUpdate.setVisibility(View.GONE);
            tvSubmit.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {
        mPresenter.getDetail(id);
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected ExportDetailPresenter createPresenter() {
        return new ExportDetailPresenter();
    }

    /**
     * An empty or null message skips the toast, but the RxExport event is still posted before
     * finish so that RxBus subscribers hear of the submission.
     */
    @Override
    public void joinCommonTaskSuccess(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            showMsg(msg);
        }
        RxBus.getDefault().post(new RxExport());
        finish();
    }

    @Override
    public void uploadTalentSuccess(UploadFileBean response) {
        // A null response changes nothing, so any URL kept from an earlier upload is still sent on
        // submit.
        if (response == null) return;
        attachmentIds = response.getUrl();
        tvUploadTip.setText(pendingFileName);
    }

    @Override
    public void showDetail(TaskDetailBean detail) {
        // Each level of the detail is null-checked on its own: the title is still shown when the
        // server part is missing, and an empty description leaves the WebView blank.
        if (detail != null && detail.getServerOrder() != null) {
            if (detail.getServerOrder().getServer() != null) {
                tvType.setText(detail.getServerOrder().getServer().getName());
            }
            tvName.setText(detail.getServerOrder().getTitle());
            if (!TextUtils.isEmpty(detail.getServerOrder().getDescription())) {
                // The description goes through TextTools.initHtml and is loaded with a null base
                // URL and utf-8 encoding, so non-ASCII text renders correctly in the WebView.
                String word = TextTools.initHtml(detail.getServerOrder().getDescription());
                tvContent.loadDataWithBaseURL(null, word, "text/html", "utf-8", null);
            }
        }
    }

    @OnClick({R.id.tv_update, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_update:
                // Permission is requested on every click, and the picker opens only when it is
                // granted; a denial does nothing and shows nothing.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                    intent.setType("*/*");//无类型限制
                                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                                    // The chosen file comes back through onActivityResult below.
                                    startActivityForResult(intent, 1);
                                }
                            }
                        });
                break;
            case R.id.tv_submit: {
                // The answer text is required but the attachment is optional; an empty field shows
                // a toast and sends nothing.
                String content = etQuestion.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    showMsg("解决方案不能为空");
                    return;
                }
                mPresenter.joinCommonTask(id, content, attachmentIds);
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 通过调用intent.getData()方法，你可以获取已选择文件的Uri地址。

        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker delivers no data or no Uri, and this returns before any path lookup.
        if (data == null || data.getData() == null) return;
        try {
            Uri uri = data.getData();
            // PathUtils turns the picker's content Uri into a file path, and an empty result stops
            // the upload at the next check.
            String path = PathUtils.getPath(this, uri);
            Log.e("获取的文件路径", path);
            if (TextUtils.isEmpty(path)) return;
            if (UploadUtils.filterUploadFile(path)) {
                // Once the upload succeeds, the tip shows only the file name:
                // "/sdcard/Download/cv.pdf" becomes "cv.pdf"; a path with no slash is shown whole,
                // since lastIndexOf returns -1.
                pendingFileName = path.substring(path.lastIndexOf("/") + 1);
                mPresenter.uploadFile(path);
            } else {
                ToastUtils.showToast("不支持的类型");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
