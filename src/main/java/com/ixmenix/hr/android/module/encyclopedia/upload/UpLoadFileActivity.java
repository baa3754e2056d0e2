/*
 * Walks the user through picking a document, uploading it straight to OSS, and submitting the
 * entry form. textUpLoad and tvAgain ask for read permission and open the system picker.
 * onActivityResult checks the extension, remembers the file and asks the presenter for STS
 * credentials. getAliyunStsSuccess then signs and sends an HTTP PUT with OkHttp, reporting
 * progress while the body is written. A successful PUT sets fileUrl, which lets submit send the
 * form through createEncyclopedia; file and fileUrl are the shared state, and showState switches
 * among the pick, uploading and uploaded blocks.
 */
package com.ixmenix.hr.android.module.encyclopedia.upload;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.PathUtils;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.OssEntity;
import com.ixmenix.hr.android.view.BottomView;
import com.ixmenix.hr.android.view.HorzProgressView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * 上传资料: the user picks a document, it is put into the Aliyun OSS bucket with the temporary
 * credentials from getAliyunSts, and the form then creates the encyclopedia entry with the file's
 * url, its category, name and the uploader's phone and WeChat.
 */
public class UpLoadFileActivity extends BaseMvpActivity<UpLoadFilePresenter> implements UpLoadFileContract.IView {
    /**
     * Request code that onActivityResult checks to tell the picker's answer from other results.
     */
    private static final int REQUEST_FILE = 1;

    @BindView(R.id.imgFile)
    ImageView imgFile;
    @BindView(R.id.textUpLoad)
    TextView textUpLoad;
    @BindView(R.id.relatFile)
    RelativeLayout relatFile;
    @BindView(R.id.imgLoading)
    ImageView imgLoading;
    @BindView(R.id.tvLoading)
    TextView tvLoading;
    @BindView(R.id.progress_circular)
    HorzProgressView progressCircular;
    @BindView(R.id.llprogress)
    LinearLayout llprogress;
    @BindView(R.id.tvProgress)
    TextView tvProgress;
    @BindView(R.id.relatLoading)
    RelativeLayout relatLoading;
    @BindView(R.id.imgSuccess)
    ImageView imgSuccess;
    @BindView(R.id.tvSuccess)
    TextView tvSuccess;
    @BindView(R.id.tvone)
    TextView tvone;
    @BindView(R.id.tvAgain)
    TextView tvAgain;
    @BindView(R.id.radioPresentation)
    RadioButton radioPresentation;
    @BindView(R.id.radioUtils)
    RadioButton radioUtils;
    @BindView(R.id.radioCase)
    RadioButton radioCase;
    @BindView(R.id.radioOthers)
    RadioButton radioOthers;
    @BindView(R.id.edName)
    EditText edName;
    @BindView(R.id.edPhone)
    EditText edPhone;
    @BindView(R.id.edWeiXin)
    EditText edWeiXin;
    @BindView(R.id.relatSuccess)
    RelativeLayout relatSuccess;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.upLoadFile)
    BottomView upLoadFile;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.tvTitleEmpty)
    TextView tvTitleEmpty;
    @BindView(R.id.tvPhoneEmpty)
    TextView tvPhoneEmpty;
    @BindView(R.id.tvWeiXinEmpty)
    TextView tvWeiXinEmpty;

    /**
     * The picked local file; set while it uploads and after.
     */
    private File file;
    /**
     * Url of the uploaded file in the bucket; empty until an upload has finished.
     */
    private String fileUrl;

    @Override
    protected int contentResId() {
        return R.layout.activity_upload_file;
    }

    @Override
    protected UpLoadFilePresenter createPresenter() {
        return new UpLoadFilePresenter();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showState(relatFile);
    }

    @Override
    protected void initEvent() {
        // Retry goes through the same permission check and picker as the upload button.
        tvAgain.setOnClickListener(v -> onViewClicked());
        // Cancelling drops the uploaded file, so the form cannot be sent until another one is up.
        ivCancel.setOnClickListener(v -> {
            file = null;
            fileUrl = null;
            showState(relatFile);
        });
        upLoadFile.setOnClickListener(v -> submit());
    }

    @Override
    protected void loadData() {

    }

    /**
     * Exactly one of the three blocks shows: pick a file, uploading, uploaded.
     */
    private void showState(View state) {
        relatFile.setVisibility(state == relatFile ? View.VISIBLE : View.GONE);
        relatLoading.setVisibility(state == relatLoading ? View.VISIBLE : View.GONE);
        relatSuccess.setVisibility(state == relatSuccess ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.textUpLoad)
    public void onViewClicked() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The picker opens only when read permission is granted.
        addSubscribe(rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        // Any MIME type is offered; the extension check in onActivityResult does
                        // the filtering.
                        intent.setType("*/*");
                        // CATEGORY_OPENABLE limits the picker to content that can be opened as a
                        // stream.
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        startActivityForResult(intent, REQUEST_FILE);
                    }
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_FILE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // PathUtils turns the content Uri into a file path, and an empty result ends the flow
        // without a message.
        String path = PathUtils.getPath(this, data.getData());
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // Documents only: word, pdf, ppt and excel files.
        String name = path.toLowerCase(Locale.ROOT);
        // The check runs on the lower-cased path, so Report.PDF passes and report.txt is refused
        // with a toast.
        if (!(name.endsWith(".pdf") || name.endsWith(".doc") || name.endsWith(".docx") || name.endsWith(".ppt")
                || name.endsWith(".pptx") || name.endsWith(".xls") || name.endsWith(".xlsx"))) {
            ToastUtils.showToast("文件格式不正确!");
            return;
        }
        file = new File(path);
        // Clearing fileUrl blocks submit until this new file has finished uploading.
        fileUrl = null;
        tvLoading.setText(file.getName());
        // The bar is reset to 0% so an earlier upload's value does not show.
        showProgress(0);
        showState(relatLoading);
        // getAliyunStsSuccess is the view callback that takes the credentials and starts the
        // upload.
        mPresenter.getAliyunSts();
    }

    private void showProgress(int progress) {
        progressCircular.setProgress(progress);
        tvProgress.setText(progress + "%");
    }

    @Override
    public void getAliyunStsSuccess(OssEntity ossEntity) {
        // A null file here means the user cancelled before the credentials came.
        if (ossEntity == null || file == null) {
            uploadFailed();
            return;
        }
        // The file is captured so the callbacks can compare it with the current file and drop the
        // result of an upload that has been replaced or cancelled.
        final File uploading = file;
        // The extension is the text after the last dot, for example docx for plan.docx. The check
        // in onActivityResult ensures a dot is there.
        String extension = uploading.getName().substring(uploading.getName().lastIndexOf('.') + 1);
        // A random UUID makes the object key unique, so two uploads of files with the same name do
        // not overwrite each other.
        String objectKey = "encyclopedia/" + UUID.randomUUID() + "." + extension;
        Uri endpoint = Uri.parse(ossEntity.getEndpoint());
        // As the OSS SDK does: an endpoint given by IP address takes the bucket in the path,
        // a domain takes it as a subdomain.
        boolean pathStyle = endpoint.getHost() != null && endpoint.getHost().matches("[0-9.]+|localhost");
        String url = endpoint.getScheme() + "://" + (pathStyle ? endpoint.getEncodedAuthority() + "/" + ossEntity.getBucketName()
                : ossEntity.getBucketName() + "." + endpoint.getEncodedAuthority()) + "/" + objectKey;
        String contentType = "application/octet-stream";
        // Locale.US keeps day and month names in English whatever the device language, and the GMT
        // zone is what the Date header needs.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = format.format(new Date());
        // OSS header signature over the verb, type, date, the STS token header and the object.
        String toSign = "PUT\n\n" + contentType + "\n" + date + "\nx-oss-security-token:" + ossEntity.getSecurityToken()
                + "\n/" + ossEntity.getBucketName() + "/" + objectKey;
        String signature;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            // The secret from the STS answer keys an HMAC-SHA1 over toSign, and the Base64 result
            // without line breaks goes into the Authorization header.
            mac.init(new SecretKeySpec(ossEntity.getAccessKeySecret().getBytes("UTF-8"), "HmacSHA1"));
            signature = Base64.encodeToString(mac.doFinal(toSign.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            // A failure while building the signature drops the upload just like a failed request.
            uploadFailed();
            return;
        }
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse(contentType);
            }

            @Override
            public long contentLength() {
                // The length declared here must match what writeTo sends, which is the whole file.
                return uploading.length();
            }

            @Override
            public void writeTo(@NonNull BufferedSink sink) throws IOException {
                // Math.max(1, ...) avoids a division by zero for an empty file.
                long length = Math.max(1, uploading.length());
                long written = 0;
                try (Source source = Okio.source(uploading)) {
                    long read;
                    // Up to 8192 bytes are read per pass, and flush pushes them out before
                    // progress is counted. For a 20000-byte file the first pass gives
                    // 8192*100/20000 = 40 with integer division, the second 81, and the third 100.
                    while ((read = source.read(sink.buffer(), 8192)) != -1) {
                        sink.flush();
                        written += read;
                        final int progress = (int) (written * 100 / length);
                        // writeTo runs on OkHttp's thread, so the view update is posted to the UI
                        // thread.
                        runOnUiThread(() -> showProgress(progress));
                    }
                }
            }
        };
        // The Date and security token headers must carry exactly the values that were signed, or
        // OSS rejects the signature.
        Request request = new Request.Builder()
                .url(url)
                .put(body)
                .header("Date", date)
                .header("x-oss-security-token", ossEntity.getSecurityToken())
                .header("Authorization", "OSS " + ossEntity.getAccessKeyId() + ":" + signature)
                .build();
        // enqueue runs the call off the UI thread, and both callbacks hop back with runOnUiThread
        // before touching views or fields.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> {
                    if (isFinishing() || uploading != file) {
                        return;
                    }
                    uploadFailed();
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // The result is read and the response closed here on the network thread, which
                // releases the connection before the UI work is posted.
                boolean ok = response.isSuccessful();
                response.close();
                runOnUiThread(() -> {
                    // A new pick or a cancel while this was uploading wins over this result.
                    if (isFinishing() || uploading != file) {
                        return;
                    }
                    if (ok) {
                        // fileUrl is set only after a successful PUT, and that is what submit
                        // checks.
                        fileUrl = url;
                        tvone.setText(uploading.getName());
                        showState(relatSuccess);
                    } else {
                        uploadFailed();
                    }
                });
            }
        });
    }

    private void uploadFailed() {
        // Only file is cleared here. fileUrl was already cleared when this file was picked, so
        // submit stays blocked.
        file = null;
        showState(relatFile);
        ToastUtils.showToast("上传失败，请重试");
    }

    private void submit() {
        if (TextUtils.isEmpty(fileUrl)) {
            ToastUtils.showToast("请先上传资料");
            return;
        }
        String name = edName.getText().toString().trim();
        String phone = edPhone.getText().toString().trim();
        String weiXin = edWeiXin.getText().toString().trim();
        // Every empty field shows its own hint at once.
        tvTitleEmpty.setVisibility(TextUtils.isEmpty(name) ? View.VISIBLE : View.GONE);
        tvPhoneEmpty.setVisibility(TextUtils.isEmpty(phone) ? View.VISIBLE : View.GONE);
        tvWeiXinEmpty.setVisibility(TextUtils.isEmpty(weiXin) ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(weiXin)) {
            return;
        }
        // With no button checked the group returns -1, no view is found, and the category falls
        // back to the text of radioOthers.
        RadioButton classify = findViewById(radioGroup.getCheckedRadioButtonId());
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("classifyName", classify == null ? radioOthers.getText().toString() : classify.getText().toString());
        params.put("url", fileUrl);
        // fileType is the extension at the end of the object key, for example pdf.
        params.put("fileType", fileUrl.substring(fileUrl.lastIndexOf('.') + 1));
        // size is the local file's length in bytes.
        params.put("size", file.length());
        params.put("phone", phone);
        params.put("weixin", weiXin);
        mPresenter.createEncyclopedia(params);
    }

    @Override
    public void createEncyclopediaSuccess(Entity entity) {
        ToastUtils.showToast("提交成功，请等待平台审核");
        finish();
    }
}
