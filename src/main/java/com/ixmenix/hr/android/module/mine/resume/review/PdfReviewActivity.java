/*
 * Downloads a document from the URL passed in the launch bundle and displays it with a
 * TbsReaderView inside a frame layout. initView reads "pdfUrl" and returns quietly if the bundle
 * or the URL is missing. Otherwise it starts reviewPdfFile, which shows a progress dialog and
 * downloads the file under the last path segment of its URL. The completion callback then builds
 * the reader from the saved path and a temp folder. The reader is kept in a field so onDestroy can
 * stop it, and no presenter is used.
 */
package com.ixmenix.hr.android.module.mine.resume.review;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.utils.FileUtils;
import com.ixmenix.baselib.utils.StreamDownUtil;
import com.ixmenix.hr.android.R;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

public class PdfReviewActivity extends BaseMvpActivity {
    @BindView(R.id.fl_file)
    FrameLayout flFile;
    private String pdfUrl;

    @Override
    protected int contentResId() {
        return R.layout.activity_pdf_review;
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        if (mBundleExtra == null) {
            return;
        }
        pdfUrl = mBundleExtra.getString("pdfUrl");
        if (TextUtils.isEmpty(pdfUrl)) {
            return;
        }
        reviewPdfFile(pdfUrl);

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the flFile field once the base onCreate has run.
        ButterKnife.bind(this);
    }

    private void reviewPdfFile(String pdfUrl) {
        showDialog();
        // The file name is everything after the last '/', so ".../docs/cv.pdf" gives "cv.pdf".
        // With no '/', lastIndexOf returns -1 and the whole URL becomes the name.
        String s = pdfUrl.substring(pdfUrl.lastIndexOf("/") + 1);
        FileUtils.getAppStorageFile(FileUtils.StorageEnum.APP_IN_PACKAGE, FileUtils.FileEnum.FILE);
        StreamDownUtil.download(pdfUrl, s, FileUtils.FileEnum.FILE, new StreamDownUtil.DownloadListener() {
            @Override
            public void completed(String path) {
                closeDialog();
                Bundle bundle = new Bundle();
                bundle.putString("filePath", path);
                // The reader gets a "temp" subfolder of the app's file directory as scratch space,
                // created here if absent.
                String tempFolderPath = FileUtils.getAppStorageFile(FileUtils.StorageEnum.APP_IN_PACKAGE, FileUtils.FileEnum.FILE) + File.separator + "temp";
                File tempFolder = new File(tempFolderPath);
                if (!tempFolder.exists()) {
                    tempFolder.mkdir();
                }
                bundle.putString("tempPath", tempFolderPath);
                readerView = new TbsReaderView(PdfReviewActivity.this, new TbsReaderView.ReaderCallback() {
                    @Override
                    public void onCallBackAction(Integer integer, Object o, Object o1) {
                    }
                });
                // openFile is only called when preOpen accepts the extension; either way the
                // reader view is added to the layout.
                boolean preOpen = readerView.preOpen(getFileType(path), false);
                if (preOpen) {
                    readerView.openFile(bundle);
                }
                flFile.addView(readerView);

            }

            @Override
            public void error() {
                // On a failed download the dialog closes and nothing is displayed.
                closeDialog();

            }

            @Override
            public void progress(String downUrl, int progress, long totalSize, long currentSize) {
            }
        });


    }

    /**
     * Returns the text after the last '.', so "cv.pdf" gives "pdf". An empty or null path defaults
     * to "doc", and a path with no dot comes back whole.
     */
    private String getFileType(String path) {
        if (TextUtils.isEmpty(path)) {
            return "doc";
        }
        return path.substring(path.lastIndexOf(".") + 1);
    }

    private TbsReaderView readerView;

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != readerView) {
            readerView.onStop();
        }


    }
}
