package com.ixmenix.baselib.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ixmenix.baselib.view.UpdatePopView;
import com.lxj.xpopup.XPopup;

/**
 * App 更新：update() shows UpdatePopView when the server's version code is higher than this
 * app's; its update button downloads the installer in the app (DownLoadApk) or opens apkPath in
 * the browser. A forced update cannot be dismissed.
 */
public class UpdateAppUtils {

    /** Download inside the app through DownloadManager (the default). */
    public static final int DOWNLOAD_BY_APP = 1003;
    /** Open the installer address in the browser. */
    public static final int DOWNLOAD_BY_BROWSER = 1004;

    private final Activity activity;
    private int serverVersionCode;
    private String serverVersionName = "";
    private String apkPath;
    private String updateInfo;
    private int downloadBy = DOWNLOAD_BY_APP;
    private boolean isForce;

    private UpdateAppUtils(Activity activity) {
        this.activity = activity;
    }

    public static UpdateAppUtils from(Activity activity) {
        return new UpdateAppUtils(activity);
    }

    public UpdateAppUtils serverVersionCode(int serverVersionCode) {
        this.serverVersionCode = serverVersionCode;
        return this;
    }

    public UpdateAppUtils serverVersionName(String serverVersionName) {
        this.serverVersionName = serverVersionName;
        return this;
    }

    public UpdateAppUtils apkPath(String apkPath) {
        this.apkPath = apkPath;
        return this;
    }

    /**
     * DownloadManager always shows its own download notification with the system icon, so this
     * only keeps the call chain.
     */
    public UpdateAppUtils showNotification(boolean showNotification, int notificationIcon) {
        return this;
    }

    public UpdateAppUtils updateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
        return this;
    }

    public UpdateAppUtils downloadBy(int downloadBy) {
        this.downloadBy = downloadBy;
        return this;
    }

    public UpdateAppUtils isForce(boolean isForce) {
        this.isForce = isForce;
        return this;
    }

    public void update() {
        if (serverVersionCode <= ComUtils.versionCode()) {
            return;
        }
        UpdatePopView popView = new UpdatePopView(activity, updateInfo, isForce, serverVersionName);
        popView.setUpdateInterface(new UpdatePopView.UpdateInterface() {
            @Override
            public void update() {
                download();
            }
        });
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(!isForce)
                .dismissOnBackPressed(!isForce)
                .asCustom(popView)
                .show();
    }

    /**
     * The installer's file name holds "hrzj", which DownLoadApk uses to clear older ones.
     */
    private void download() {
        if (downloadBy == DOWNLOAD_BY_BROWSER) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkPath)));
        } else {
            DownLoadApk.download(activity, apkPath, serverVersionName, "hrzj_" + serverVersionCode + ".apk");
        }
    }
}
