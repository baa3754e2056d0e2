/*
 * Shows a remote document in a WebView by loading a preview page with the document's address
 * appended as a query parameter, and saves the same document locally when the download bar is
 * tapped and storage permission is granted. initView hides the unused image views, configures the
 * WebView, reads urlPath, titles the top bar with the file name and opens the loading dialog. The
 * WebChromeClient closes that dialog once progress reaches 100. urlPath is shared by preview and
 * download, and both do nothing useful when it is empty.
 */
package com.ixmenix.hr.android.module.hrdirect.review;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.helper.PermissionHelper;
import com.ixmenix.baselib.utils.FileUtils;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.util.DownloadUtil;
import com.ixmenix.hr.android.view.CustomView;

import java.io.File;

/**
 * Previews the document at the "urlPath" of the passed bundle through the online preview page,
 * and downloads it on the download button. The purchase overlay of the encyclopedia screens is
 * not used here. There is no presenter.
 */
public class FileReviewActivity extends BaseMvpActivity {
    @BindView(R.id.topView)
    BaseTopView topView;
    @BindView(R.id.bigImage)
    SubsamplingScaleImageView bigImage;
    @BindView(R.id.imgBackGround)
    ImageView imgBackGround;
    @BindView(R.id.net_speed)
    NestedScrollView netSpeed;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.download)
    LinearLayoutCompat download;
    @BindView(R.id.tvMoney)
    AppCompatTextView tvMoney;
    @BindView(R.id.buy)
    AppCompatTextView buy;
    @BindView(R.id.base_bg)
    CustomView baseBg;
    /**
     * Full document address from the bundle, null when the bundle or key is missing; its last path
     * segment serves as both the title and the download file name.
     */
    private String urlPath;

    @Override
    protected int contentResId() {
        return R.layout.activity_file_review;
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The shared layout also holds an image viewer and background views; hiding them leaves
        // the WebView to show the document.
        baseBg.setVisibility(View.GONE);
        bigImage.setVisibility(View.GONE);
        imgBackGround.setVisibility(View.GONE);
        // The WebView is configured before any loadUrl so its settings and clients already apply
        // to the first page.
        initWebView();
        if (mBundleExtra != null) {
            urlPath = mBundleExtra.getString("urlPath");
        }
        // Without a url the screen stays blank and download only shows a toast.
        if (!TextUtils.isEmpty(urlPath)) {
            // Text after the last slash is the file name, e.g. .../docs/plan.pdf gives plan.pdf;
            // with no slash, lastIndexOf returns -1 and the whole string is used.
            topView.setCenterText(urlPath.substring(urlPath.lastIndexOf("/") + 1));
            // The dialog opened here is closed only by onProgressChanged at 100 percent.
            showDialog();
            mWebView.loadUrl("https://docs-preview.example/online/preview?url=" + urlPath);
        }
    }

    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        // JavaScript and DOM storage are turned on for the preview page, and zoom is switched off
        // in all three settings, so neither pinch nor on-screen controls zoom.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDomStorageEnabled(true);
        // A wide viewport with overview mode scales the page to the screen width when it first
        // loads.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkImage(false);
        // LOAD_NO_CACHE fetches the preview again on every visit instead of reusing a cached copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT > 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the url in the same view and returning true keeps link navigation inside
                // this screen instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Only full progress closes the dialog, so a page that never finishes loading
                // leaves it open.
                if (newProgress == 100) {
                    closeDialog();
                }
            }
        });
    }

    @Override
    protected void initEvent() {
        // Each tap asks for storage permission first; the download runs only from
        // haveAlreadyGained, and a refusal just shows a toast.
        download.setOnClickListener(v -> PermissionHelper.requestStorage(this, new PermissionHelper.PermissionCallBack() {
            @Override
            public void haveAlreadyGained() {
                if (TextUtils.isEmpty(urlPath)) {
                    ToastUtils.showToast("未发现下载文档");
                } else {
                    // The saved file gets the same name as the title, e.g. plan.pdf, in the
                    // download folder that FileUtils resolves.
                    downFile(urlPath.substring(urlPath.lastIndexOf("/") + 1), urlPath);
                }
            }

            @Override
            public void noAlreadyGained() {
                ToastUtils.showToast("不开通文件读写权限，暂时无法使用");
            }
        }));
    }

    private void downFile(String fileName, String path) {
        // The dialog stays up until one of the two final callbacks closes it.
        showDialog();
        DownloadUtil.get().download(path, FileUtils.getDownRootAbPath(getApplicationContext(), FileUtils.DOWN_FILE_PATH), fileName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                // Dialog and toast work is posted to the UI thread because the listener may be
                // called from the download thread.
                runOnUiThread(() -> {
                    closeDialog();
                    ToastUtils.showToast("下载完成");
                });
            }

            // Progress is ignored; only the dialog shows that the download is running.
            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed(Exception e) {
                runOnUiThread(() -> {
                    closeDialog();
                    ToastUtils.showToast("下载失败");
                });
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // JavaScript is switched off and child views are removed before destroy so the page stops
        // before the WebView is released; super.onDestroy runs last, after the view teardown.
        mWebView.getSettings().setJavaScriptEnabled(false);
        mWebView.removeAllViews();
        mWebView.destroy();
        super.onDestroy();
    }
}
