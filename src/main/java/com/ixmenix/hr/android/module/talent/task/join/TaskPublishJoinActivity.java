/*
 * Shows one task's title, description, creation time and participant count, and lets the user
 * submit a written solution with an optional uploaded file. The task arrives as a serialized
 * object under the key "data" in the bundle extras. Tapping the upload area asks for storage read
 * permission and opens the system file picker. A picked file that passes the format filter is
 * uploaded through the presenter, and the returned URL is kept. Submitting sends the task id, the
 * text and that URL, and success closes the screen.
 */
package com.ixmenix.hr.android.module.talent.task.join;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.PathUtils;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.TaskDetailServerOrder;
import com.ixmenix.hr.android.bean.UploadFileBean;
import com.ixmenix.hr.android.util.UploadUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.Date;

/**
 * 任务参加发布界面
 */
public class TaskPublishJoinActivity extends BaseMvpActivity<TaskPublishJoinContract.Presenter> implements TaskPublishJoinContract.IView {

    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.tvTime)
    AppCompatTextView tvTime;
    @BindView(R.id.tvJoinNum)
    AppCompatTextView tvJoinNum;
    @BindView(R.id.tvPrice)
    AppCompatTextView tvPrice;

    @BindView(R.id.tvContent)
    AppCompatTextView tvContent;
    @BindView(R.id.editDescription)
    AppCompatTextView editDescription;

    @BindView(R.id.et_question)
    EditText etQuestion;
    @BindView(R.id.llUploadFile)
    LinearLayout llUploadFile;
    @BindView(R.id.tvUploadTip)
    AppCompatTextView tvUploadTip;
    @BindView(R.id.btnSubmit)
    TextView btnSubmit;

    /**
     * Task passed in by the caller; it stays null when there are no extras, and its id is read on
     * submit.
     */
    private TaskDetailServerOrder serverOrderBean;
    /**
     * URL from the last successful upload, sent as the attachment on submit; each later upload
     * replaces it, and it is null until one succeeds.
     */
    private String attachmentIds;
    /**
     * Name of the file being uploaded, shown in the tip once the upload succeeds.
     */
    private String pendingFileName;

    @Override
    protected void initView(Bundle savedInstanceState) {
        //带过来的参数
        if (mBundleExtra != null) {
            serverOrderBean = (TaskDetailServerOrder) mBundleExtra.getSerializable("data");
        }
        // If any setter throws, the stack trace is printed and the remaining header fields are
        // left unset.
        try {
            if (serverOrderBean != null) {
                tvTitle.setText(serverOrderBean.getTitle());
                tvContent.setText(Html.fromHtml(serverOrderBean.getDescription()));
                // The create time is used as epoch milliseconds. The pattern is month.day, so 5
                // March at 14:07 shows as "03.05 14:07".
                tvTime.setText(DateUtil.dateToString(new Date(serverOrderBean.getCreateTime()), "MM.dd HH:mm"));
                // A count of 12 shows as "12人参与".
                tvJoinNum.setText(serverOrderBean.getParticipationCount() + "人参与");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_task_publishjoin;
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected TaskPublishJoinPresenter createPresenter() {
        return new TaskPublishJoinPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the annotated view fields and routes taps on llUploadFile and btnSubmit to
        // onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public void joinCommonTaskSuccess(String msg) {
        // The server message is shown only when it is non-empty, but the screen closes in either
        // case.
        if (!TextUtils.isEmpty(msg)) {
            showMsg(msg);
        }
        finish();
    }

    @Override
    public void uploadTalentSuccess(UploadFileBean data) {
        // With no data, the previous attachment URL and tip text are kept.
        if (data == null) {
            return;
        }
        attachmentIds = data.getUrl();
        tvUploadTip.setText(pendingFileName);
    }

    @OnClick({R.id.llUploadFile, R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llUploadFile:                             //上传需求文档
                RxPermissions rxPermissions = new RxPermissions(TaskPublishJoinActivity.this);
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                // On denial nothing happens; on grant the picker offers any MIME
                                // type but only openable content, and the choice arrives in
                                // onActivityResult.
                                if (aBoolean) {
                                    Intent getImageByalbum = new Intent(Intent.ACTION_GET_CONTENT);
                                    getImageByalbum.setType("*/*");
                                    getImageByalbum.addCategory(Intent.CATEGORY_OPENABLE);
                                    startActivityForResult(getImageByalbum, 1);
                                }
                            }
                        });
                break;

            case R.id.btnSubmit:
                String content = etQuestion.getText().toString();
                // An empty solution blocks submission; attachmentIds may still be null, and the
                // presenter then leaves it out.
                if (TextUtils.isEmpty(content)) {
                    showMsg("解决方案不能为空");
                    return;
                }
                mPresenter.joinCommonTask(serverOrderBean.getId(), content, attachmentIds);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result carrying a URI is handled, whatever the request code or result code.
        if (data != null && data.getData() != null) {
            try {
                Uri selectedImage = data.getData();
                // The URI is turned into a file path; an empty path starts no upload.
                String fileUrl = PathUtils.getPath(this, selectedImage);
                if (TextUtils.isEmpty(fileUrl)) {
                    // not selected
                } else {
                    //过滤文件格式
                    if (!UploadUtils.filterUploadFile(fileUrl)) {
                        return;
                    }
                    // Once the upload succeeds, the tip shows only the file name, so
                    // "/sdcard/Download/a.pdf" becomes "a.pdf".
                    pendingFileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
                    // A path with no slash is kept whole as the name above, since lastIndexOf
                    // gives -1 and the substring starts at 0.
                    mPresenter.uploadFile(fileUrl);
                }
            } catch (Exception e) {
                // Errors while resolving the path are printed and the pick is ignored.
                e.printStackTrace();
            }
        }
    }
}
