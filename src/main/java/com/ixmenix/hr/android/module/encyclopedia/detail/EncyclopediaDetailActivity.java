/*
 * Shows one encyclopedia item passed in the launch bundle under "encyclo". It loads the item's URL
 * into an online-preview WebView. When UserManager.getTbas() is true, it asks for storage
 * permission and then either downloads office documents and opens them in a TbsReaderView, or
 * loads images into a zoomable view. If the reader is not ready and no reader download is running,
 * it shows a placeholder card with the name, size, price and download count instead. Purchases go
 * through the presenter after checking the price against the balance cached by showUserInfo.
 * Finished downloads record their local path in reviewFilepath, which the share popup receives.
 */
package com.ixmenix.hr.android.module.encyclopedia.detail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.helper.PermissionHelper;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.FileUtils;
import com.ixmenix.baselib.utils.StreamDownUtil;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.EncyclopediaEntity;
import com.ixmenix.hr.android.bean.UserInfoBean;
import com.ixmenix.hr.android.event.BuyEvent;
import com.ixmenix.hr.android.module.commen.CommonWebActivity;
import com.ixmenix.hr.android.module.encyclopedia.EncyclopediaContract;
import com.ixmenix.hr.android.module.encyclopedia.EncyclopediaPresenter;
import com.ixmenix.hr.android.support.share.BottomFileSharePop;
import com.ixmenix.hr.android.util.BackgroundTasks;
import com.ixmenix.hr.android.util.DownloadUtil;
import com.ixmenix.hr.android.util.GlideEngine;
import com.ixmenix.hr.android.util.PreLoadX5Utils;
import com.ixmenix.hr.android.view.BuySuccessPop;
import com.ixmenix.hr.android.view.CustomView;
import com.ixmenix.hr.android.view.PointPop;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsDownloader;
import com.tencent.smtt.sdk.TbsListener;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class EncyclopediaDetailActivity extends BaseMvpActivity<EncyclopediaPresenter> implements EncyclopediaContract.IView {
    /**
     * Item read from the launch bundle in initView; the buy, share and download handlers all read
     * it afterwards.
     */
    EncyclopediaEntity.EncyclopediaBean encyclopediaBean;
    /**
     * Remote file URL; downloads use its last path segment as the local file name, and the share
     * popup and WebView preview also receive it.
     */
    String urlPath;
    /**
     * Category string such as "pdf", "word" or "image" from the item; it picks the preview path,
     * the placeholder icon and the share type.
     */
    private String fileType;
    /**
     * When non-empty, initRead and loadDatas open this local path directly instead of downloading
     * urlPath.
     */
    private String filePath;
    /**
     * A new reader is created on each review call; onDestroy stops whichever one was created last.
     */
    private TbsReaderView readerView;
    private Bitmap bitmap;
    @BindView(R.id.fl_file)
    FrameLayout flFile;
    @BindView(R.id.net_speed)
    NestedScrollView netSpeed;
    @BindView(R.id.topView)
    BaseTopView topView;
    @BindView(R.id.imgBackGround)
    ImageView imgBackGround;
    @BindView(R.id.bigImage)
    SubsamplingScaleImageView bigImage;
    @BindView(R.id.buy)
    AppCompatTextView buy;
    @BindView(R.id.tvMoney)
    AppCompatTextView tvMoney;
    @BindView(R.id.base_bg)
    CustomView baseBg;
    /**
     * Not bound by ButterKnife; it is taken from topView in initView, so it is null before
     * initView runs.
     */
    AppCompatImageView ivFirstEnd;
    @BindView(R.id.tv_jump)
    AppCompatTextView tvJump;
    @BindView(R.id.ll_jump)
    LinearLayoutCompat llJump;
    @BindView(R.id.ll_error)
    ConstraintLayout llError;
    @BindView(R.id.line)
    Guideline line;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.download)
    LinearLayoutCompat download;
    @BindView(R.id.iv_temp)
    AppCompatImageView ivTemp;
    @BindView(R.id.tv_temp_buy)
    AppCompatTextView tvTempBuy;
    @BindView(R.id.tv_temp_download)
    AppCompatTextView tvTempDown;
    @BindView(R.id.tv_temp_integral)
    AppCompatTextView tvTempIntegral;
    @BindView(R.id.tv_temp_name)
    AppCompatTextView tvTempName;
    @BindView(R.id.tv_temp_num)
    AppCompatTextView tvTempNum;
    @BindView(R.id.tv_temp_size)
    AppCompatTextView tvTempSize;

    /**
     * Local path of the last completed download; it is passed to BottomFileSharePop and stays null
     * until a download finishes.
     */
    private String reviewFilepath;
    /**
     * Points balance as a decimal string; it is null until showUserInfo runs, and the buy handlers
     * parse it with Integer.parseInt.
     */
    String integralAvailable;
    private String title;
    /**
     * 1 means purchased; any other value, including the default 0, is handled as not bought.
     */
    private int bought;

    @Override
    protected int contentResId() {
        return R.layout.activity_filereview;
    }



    @Override
    protected EncyclopediaPresenter createPresenter() {
        return new EncyclopediaPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Reads the item, starts the web preview, sets the paywall state, then picks one of three load
     * paths depending on the reader's readiness.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ivFirstEnd = topView.getIvFirstEnd();
        if (mBundleExtra != null) {
            encyclopediaBean = mBundleExtra.getParcelable("encyclo");
            bought = encyclopediaBean.getBought();
            urlPath = encyclopediaBean.getUrl();
            fileType = encyclopediaBean.getFileType();
            title = encyclopediaBean.getName();
        }

        // The web preview is requested whatever the purchase state or reader readiness.
        webView.loadUrl("https://www.docs-preview.example/online/preview?url="+urlPath);
        // A bought item hides the paywall overlay baseBg and shows the top-bar share icon;
        // otherwise the overlay's buy label shows the price, e.g. chargeIntegral 30 gives "30积分
        // 购买资料".
        if (bought == 1) {
            baseBg.setVisibility(View.GONE);
            ivFirstEnd.setVisibility(View.VISIBLE);
        } else {
            baseBg.setVisibility(View.VISIBLE);
            ivFirstEnd.setVisibility(View.GONE);
            tvMoney.setText(encyclopediaBean.getChargeIntegral() + "积分 购买资料");
        }
        // Ready reader: load now. Reader download running: show the dialog and wait for the
        // install callback. Neither: show the placeholder card through temp.
        if (UserManager.getInstance().getTbas()) {
            Log.d("tbs_log", "正常加载");
            loadDatas();
        } else {
            if (TbsDownloader.isDownloading()) {
                showDialog();
                QbSdk.setTbsListener(new TbsListener() {
                    @Override
                    public void onDownloadFinish(int i) {
                        // Only result code 100 leaves the dialog open for the install step; any
                        // other code closes it here.
                        if (i != 100) {
                            closeDialog();
                        }
                        Log.d("tbs_log", "=========load" + i);
                    }

                    @Override
                    public void onInstallFinish(int i) {
                        Log.d("tbs_log", "=========finish" + i);
                        UserManager.getInstance().editTbs(true);
                        closeDialog();
                        loadDatas();

                    }

                    @Override
                    public void onDownloadProgress(int i) {
                        Log.d("tbs_log", "=========progress" + i);
                    }
                });
            } else {
                temp();
            }
        }
        // The share popup receives type "image" only for image items and "file" for every other
        // type; reviewFilepath is still null if no download has completed.
        ivFirstEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String type;
                if (!fileType.equals("image")) {
                    type = "file";
                } else {
                    type = "image";
                }
                BottomFileSharePop mBottomSharePopView = new BottomFileSharePop(EncyclopediaDetailActivity.this, urlPath, type, title, reviewFilepath);
                new XPopup.Builder(EncyclopediaDetailActivity.this)
                        .asCustom(mBottomSharePopView)
                        .show();
            }
        });

    }

    /**
     * Fills the placeholder card shown while the reader is unavailable, and wires its buy and
     * download buttons.
     */
    private void temp() {
        if (encyclopediaBean != null) {
            llError.setVisibility(View.VISIBLE);
            tvTempName.setText(encyclopediaBean.getName());
            // The top bar's center text reflects the purchase state.
            if (encyclopediaBean.getBought() == 1) {
                topView.setCenterText("下载");
            } else {
                topView.setCenterText("购买");
            }
            // A price of 0 shows the free label instead of "0积分".
            if (encyclopediaBean.getChargeIntegral() == 0) {
                tvTempIntegral.setText("免积分");
            } else {
                tvTempIntegral.setText(encyclopediaBean.getChargeIntegral() + "积分");
            }
            // Category name plus the size as formatted by FileUtils, separated by two spaces.
            tvTempSize.setText(encyclopediaBean.getClassifyName() + "  " + FileUtils.Util.getFormatSize(encyclopediaBean.getSize()));
            tvTempNum.setText(encyclopediaBean.getDownloadCount() + "次下载");
            // A type not listed here leaves ivTemp with the image it already has.
            switch (encyclopediaBean.getFileType()) {
                case "text":
                    ivTemp.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.img_text));
                    break;
                case "image":
                    ivTemp.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.img_img));
                    break;
                case "word":
                    ivTemp.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.img_word));
                    break;
                case "excel":
                    ivTemp.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.img_excel));
                    break;
                case "ppt":
                    ivTemp.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.img_ppt));
                    break;
                case "pdf":
                    ivTemp.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.img_pdf));
                    break;
                case "audio":

                    ivTemp.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.img_audio));
                    break;
                case "video":
                    ivTemp.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.img_video));
                    break;
                case "zip":
                    ivTemp.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.img_zip));
                    break;
                case "other":
                    ivTemp.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.img_other));
                    break;
            }
            // Exactly one of the buy and download buttons is visible; getEncyclopediaBuySuccess
            // later swaps them.
            if (bought == 1) {
                tvTempBuy.setVisibility(View.GONE);
                tvTempDown.setVisibility(View.VISIBLE);
            } else {
                tvTempBuy.setVisibility(View.VISIBLE);
                tvTempDown.setVisibility(View.GONE);
            }
            // Same permission-then-download flow as onViewClicked.
            tvTempDown.setOnClickListener(view -> {
                PermissionHelper.requestStorage(EncyclopediaDetailActivity.this, new PermissionHelper.PermissionCallBack() {
                    @Override
                    public void haveAlreadyGained() {
                        if (TextUtils.isEmpty(urlPath)) {
                            ToastUtils.showToast("未发现下载文档");
                            return;
                        } else {
                            // The file name is the URL's last path segment, e.g. ".../docs/a.pdf"
                            // gives "a.pdf"; a URL with no slash gives the whole string, because
                            // lastIndexOf returns -1.
                            String fileName = urlPath.substring(urlPath.lastIndexOf("/") + 1);
                            downFile(fileName, urlPath);
                        }

                    }

                    @Override
                    public void noAlreadyGained() {
                        ToastUtils.showToast("不开通文件读写权限，暂时无法使用");

                    }
                });


            });
            tvTempBuy.setOnClickListener(view -> {
                // The balance comes only from showUserInfo, which stores "0" when the server sends
                // an empty value. Tapping before user info arrives requests it again and stops.
                if (integralAvailable == null) {
                    mPresenter.getUserInfo();
                    return;
                }
                // A balance below the price opens PointPop in mode "1", e.g. balance 20 against
                // price 30; a balance equal to the price counts as enough and takes the "0"
                // branch.
                if (Integer.parseInt(integralAvailable) < encyclopediaBean.getChargeIntegral()) {
                    PointPop pointPop = new PointPop(EncyclopediaDetailActivity.this, "1", Integer.parseInt(integralAvailable), encyclopediaBean.getChargeIntegral());
                    pointPop.setPhotoInterface(new PointPop.PhotoInterface() {
                        @Override
                        public void left() {
                            // The left button of the insufficient-points popup opens
                            // CommonWebActivity with type 2 inside the "PARAMS_BUNDLE" extra.
                            Intent intent = new Intent(EncyclopediaDetailActivity.this, CommonWebActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 2);
                            intent.putExtra("PARAMS_BUNDLE", bundle);
                            startActivity(intent);

                        }

                        @Override
                        public void right() {
                            pointPop.dismiss();

                        }
                    });
                    new XPopup.Builder(EncyclopediaDetailActivity.this)
                            .hasShadowBg(true)
                            .asCustom(pointPop)
                            .show();
                } else {
                    PointPop pointPop = new PointPop(EncyclopediaDetailActivity.this, "0", Integer.parseInt(integralAvailable), encyclopediaBean.getChargeIntegral());
                    pointPop.setPhotoInterface(new PointPop.PhotoInterface() {
                        @Override
                        public void left() {
                            pointPop.dismiss();

                        }

                        @Override
                        public void right() {
                            // The purchase request sends the item id under the key "ids"; the
                            // result arrives in getEncyclopediaBuySuccess or onCustomError.
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("ids", encyclopediaBean.getId());
                            mPresenter.getEncyclopediaBuy(hashMap);
                            pointPop.dismiss();
                        }
                    });
                    new XPopup.Builder(EncyclopediaDetailActivity.this)
                            .hasShadowBg(true)
                            .asCustom(pointPop)
                            .show();
                }
            });
        }

    }

    /**
     * The overlay's buy button runs the same balance check and popups as the placeholder's buy
     * button in temp.
     */
    @Override
    protected void initEvent() {
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no balance loaded yet, this tap only requests user info again; the user
                // must tap once more after it arrives.
                if (integralAvailable == null) {
                    mPresenter.getUserInfo();
                    return;
                }
                if (Integer.parseInt(integralAvailable) < encyclopediaBean.getChargeIntegral()) {
                    PointPop pointPop = new PointPop(EncyclopediaDetailActivity.this, "1", Integer.parseInt(integralAvailable), encyclopediaBean.getChargeIntegral());
                    pointPop.setPhotoInterface(new PointPop.PhotoInterface() {
                        @Override
                        public void left() {
                            Intent intent = new Intent(EncyclopediaDetailActivity.this, CommonWebActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 2);
                            intent.putExtra("PARAMS_BUNDLE", bundle);
                            startActivity(intent);

                        }

                        @Override
                        public void right() {
                            pointPop.dismiss();

                        }
                    });
                    new XPopup.Builder(EncyclopediaDetailActivity.this)
                            .hasShadowBg(true)
                            .asCustom(pointPop)
                            .show();
                } else {
                    PointPop pointPop = new PointPop(EncyclopediaDetailActivity.this, "0", Integer.parseInt(integralAvailable), encyclopediaBean.getChargeIntegral());
                    pointPop.setPhotoInterface(new PointPop.PhotoInterface() {
                        @Override
                        public void left() {
                            pointPop.dismiss();

                        }

                        @Override
                        public void right() {
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("ids", encyclopediaBean.getId());
                            mPresenter.getEncyclopediaBuy(hashMap);
                            pointPop.dismiss();
                        }
                    });
                    new XPopup.Builder(EncyclopediaDetailActivity.this)
                            .hasShadowBg(true)
                            .asCustom(pointPop)
                            .show();
                }
            }
        });
    }


    /**
     * Fetches user info so integralAvailable is set before the first buy tap.
     */
    @Override
    protected void loadData() {
        mPresenter.getUserInfo();
    }

    /**
     * Opens a local file in a new TbsReaderView placed inside flFile, passing the file path and a
     * temp directory under app storage in the bundle.
     */
    private void review(String path) {
        Bundle bundle = new Bundle();
        bundle.putString("filePath", path);
        String tempPath = FileUtils.getAppStorageFile(FileUtils.StorageEnum.APP_IN_PACKAGE, FileUtils.FileEnum.FILE) + File.separator + "temp";
        File tempPathFile = new File(tempPath);
        // mkdir creates only the last directory level, so the parent app storage directory must
        // already exist.
        if (!tempPathFile.exists()) {
            tempPathFile.mkdir();
        }
        bundle.putString("tempPath", tempPath);
        readerView = new TbsReaderView(this, new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer integer, Object o, Object o1) {

            }
        });
        // preOpen is given the file extension; if it returns false, the view is still added to
        // flFile but no file is opened.
        boolean b = readerView.preOpen(getFileType(path), false);
        if (b) {
            readerView.openFile(bundle);
        }
        flFile.addView(readerView);
    }

    /**
     * Returns the text after the last dot, e.g. "report.final.pdf" gives "pdf". An empty path
     * gives "doc", and a path without a dot gives the whole path.
     */
    private String getFileType(String path) {
        if (TextUtils.isEmpty(path)) return "doc";
        return path.substring(path.lastIndexOf(".") + 1);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reader exists only after review has run, so the null check covers screens that never
        // opened a file.
        if (readerView != null) {
            readerView.onStop();
        }
    }


    /**
     * Caches the balance used by every buy check; a null bean leaves the previous value in place.
     */
    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {
        if (userInfoBean == null) return;
        // An empty server value is stored as "0" so later parseInt calls get a number.
        if (TextUtils.isEmpty(userInfoBean.getIntegralAvailable())) {
            integralAvailable = "0";
        } else {
            integralAvailable = userInfoBean.getIntegralAvailable();
        }
    }

    @Override
    public void getEncyclopediaListSuccess(EncyclopediaEntity encyclopediaEntity) {

    }

    /**
     * Shows a confirmation popup that ignores outside touches and the back key, then switches both
     * the overlay and the placeholder to the bought state.
     */
    @Override
    public void getEncyclopediaBuySuccess(EncyclopediaEntity success) {
        BuySuccessPop buySuccessPop = new BuySuccessPop(this, "确定");
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(buySuccessPop)
                .show();
        baseBg.setVisibility(View.GONE);
        ivFirstEnd.setVisibility(View.VISIBLE);
        tvTempBuy.setVisibility(View.GONE);
        tvTempDown.setVisibility(View.VISIBLE);
        // Other subscribers on the default EventBus learn of the purchase through BuyEvent.
        EventBus.getDefault().post(new BuyEvent());
    }

    /**
     * Server code "606" opens the insufficient-points popup using the cached balance and the item
     * price; every other code goes to the base handler.
     */
    @Override
    public void onCustomError(String code, String message) {
        if (code.equals("606")) {
            PointPop pointPop = new PointPop(EncyclopediaDetailActivity.this, "1", Integer.parseInt(integralAvailable), encyclopediaBean.getChargeIntegral());
            pointPop.setPhotoInterface(new PointPop.PhotoInterface() {
                @Override
                public void left() {
                    Intent intent = new Intent(EncyclopediaDetailActivity.this, CommonWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    intent.putExtra("PARAMS_BUNDLE", bundle);
                    startActivity(intent);

                }

                @Override
                public void right() {
                    pointPop.dismiss();

                }
            });
            new XPopup.Builder(EncyclopediaDetailActivity.this)
                    .hasShadowBg(true)
                    .asCustom(pointPop)
                    .show();
        } else {
            super.onCustomError(code, message);
        }
    }


    /**
     * Download button on the placeholder card; it needs storage permission and a non-empty urlPath
     * before downloading.
     */
    @OnClick(R.id.tv_temp_download)
    public void onViewClicked() {
        PermissionHelper.requestStorage(this, new PermissionHelper.PermissionCallBack() {
            @Override
            public void haveAlreadyGained() {
                if (TextUtils.isEmpty(urlPath)) {
                    ToastUtils.showToast("未发现下载文档");
                    return;
                } else {
                    String fileName = urlPath.substring(urlPath.lastIndexOf("/") + 1);
                    downFile(fileName, urlPath);
                }

            }

            @Override
            public void noAlreadyGained() {
                ToastUtils.showToast("不开通文件读写权限，暂时无法使用");

            }
        });
    }

    /**
     * Downloads url into the app's download root under name while the dialog is shown; both
     * outcomes switch to the UI thread before touching views or the dialog.
     */
    public void downFile(String name, String url) {
        showDialog();
        DownloadUtil.get().download(url, FileUtils.getDownRootAbPath(getApplicationContext(), FileUtils.DOWN_FILE_PATH), name, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Stores the absolute path so the share popup can offer the local file.
                        reviewFilepath = file.getAbsolutePath();
                        ToastUtils.showToast("下载完成");
                        closeDialog();
                    }
                });

            }

            @Override
            public void onDownloading(int progress) {
                Log.v(TAG, "下載進度" + progress);
            }

            // A failed download only closes the dialog; reviewFilepath keeps its earlier value.
            @Override
            public void onDownloadFailed(Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        closeDialog();
                    }
                });

            }
        });
    }


    /**
     * Returns null, so the base class gets no view for showing the loading status.
     */
    @Override
    protected View loadingStatusView() {
        return null;
    }


    /**
     * Registers reader preload callbacks: progress shows the dialog, and the end of the install
     * closes it and runs initRead.
     */
    private void initX5() {
        BackgroundTasks.initInstance();
        PreLoadX5Utils.getInstance().setX5DownListener(new PreLoadX5Utils.X5DownListener() {
            @Override
            public void onInstallFinish() {
                Log.e("下载插件结束", "ssssssssssssssaaaaaa");
                closeDialog();
                initRead();
            }

            @Override
            public void onDownloadProgress() {
                Log.e("開始下载插件", "ssssssssssssssaaaaaa");
                showDialog();

            }


        });
        PreLoadX5Utils.getInstance().preInit();
    }


    /**
     * Picks the preview for the item: a local filePath first, then downloadable document types,
     * then images; any other type only shows a toast.
     */
    private void initRead() {
        if (!TextUtils.isEmpty(filePath)) {
            review(filePath);
        } else if (!TextUtils.isEmpty(urlPath)) {
            // Matching uses endsWith, so any type ending in one of these words takes the download
            // path, while "image" must match exactly.
            if (fileType.endsWith("pdf") || fileType.endsWith("word") || fileType.endsWith("text") || fileType.endsWith("excel") || fileType.endsWith("ppt")) {
                //下載到本地
                loadFileAndReview(urlPath);
            } else if (fileType.equals("image")) {
                // Images show in the scroll view with the zoomable bigImage, and the reader
                // container flFile is hidden.
                netSpeed.setVisibility(View.VISIBLE);
                flFile.setVisibility(View.GONE);
                GlideEngine.createGlideEngine().loadImage(EncyclopediaDetailActivity.this, urlPath, imgBackGround, bigImage, new OnImageCompleteCallback() {
                    @Override
                    public void onShowLoading() {
                    }

                    @Override
                    public void onHideLoading() {

                    }
                });
            } else {
                // 暂不支持此类型预览，
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast("暂不支持此类型预览");
                    }
                });
            }
        }
    }

    /**
     * Runs the work through runOnUiThread, so the permission request and view changes run on the
     * main thread even when this is called from the reader install callback.
     */
    private void loadDatas() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                PermissionHelper.requestStorage(EncyclopediaDetailActivity.this, new PermissionHelper.PermissionCallBack() {
                    @Override
                    public void haveAlreadyGained() {
                        // Same preview choice as initRead, but only after storage permission is
                        // granted; a refusal only shows a toast.
                        if (!TextUtils.isEmpty(filePath)) {
                            review(filePath);
                        } else if (!TextUtils.isEmpty(urlPath)) {
                            if (fileType.endsWith("pdf") || fileType.endsWith("word") || fileType.endsWith("text") || fileType.endsWith("excel") || fileType.endsWith("ppt")) {
                                //下載到本地
                                loadFileAndReview(urlPath);
                            } else if (fileType.equals("image")) {
                                netSpeed.setVisibility(View.VISIBLE);
                                flFile.setVisibility(View.GONE);
                                GlideEngine.createGlideEngine().loadImage(EncyclopediaDetailActivity.this, urlPath, imgBackGround, bigImage, new OnImageCompleteCallback() {
                                    @Override
                                    public void onShowLoading() {


                                    }

                                    @Override
                                    public void onHideLoading() {

                                    }
                                });
                            } else {
                                // 暂不支持此类型预览，
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showToast("暂不支持此类型预览");
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void noAlreadyGained() {
                        ToastUtils.showToast("不开通文件读写权限，暂时无法使用");

                    }
                });

            }
        });
        // Sets the same share listener as initView, so the top-bar icon opens the popup with the
        // current reviewFilepath.
        ivFirstEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String type;
                if (!fileType.equals("image")) {
                    type = "file";
                } else {
                    type = "image";
                }
                BottomFileSharePop mBottomSharePopView = new BottomFileSharePop(EncyclopediaDetailActivity.this, urlPath, type, title, reviewFilepath);
                new XPopup.Builder(EncyclopediaDetailActivity.this)
                        .asCustom(mBottomSharePopView)
                        .show();
            }
        });
    }


    /**
     * Streams url into app FILE storage under its last path segment, with the dialog shown during
     * the download.
     */
    private void loadFileAndReview(String url) {
        showDialog();
        StreamDownUtil.download(url, url.substring(url.lastIndexOf("/") + 1), FileUtils.FileEnum.FILE, new StreamDownUtil.DownloadListener() {
            @Override
            public void progress(String total, int i, long downed, long filesize) {

            }

            @Override
            public void error() {
                closeDialog();
            }

            // Records the completed file's path for sharing, closes the dialog, then opens the
            // file in the reader.
            @Override
            public void completed(String fileName) {
                reviewFilepath = fileName;
                Log.e("预览的文件地址", fileName);
                closeDialog();
                review(fileName);
            }
        });
    }
}
