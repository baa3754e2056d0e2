/*
 * Prepares the Tencent X5 web core through a lazily created singleton and reports progress to one
 * registered listener on the UI thread. preInit applies the loader settings and then starts X5
 * initialization with callbacks. A failed view initialization with no download running, or a
 * download that finishes with a code other than 100, resets the SDK and starts a fresh core
 * download. setX5DownListener must be called before preInit, because the posted runnables call the
 * listener without a null check.
 */
package com.ixmenix.hr.android.util;

import android.util.Log;

import com.ixmenix.hr.android.app.App;
import com.tencent.smtt.export.external.TbsCoreSettings;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsDownloader;
import com.tencent.smtt.sdk.TbsListener;

import java.util.HashMap;

public class PreLoadX5Utils {

    /**
     * volatile so the double-checked lock in getInstance publishes a fully constructed instance to
     * other threads.
     */
    private static volatile PreLoadX5Utils utils;

    public static PreLoadX5Utils getInstance(){
        if (utils == null) {
            synchronized (PreLoadX5Utils.class) {
                if (utils == null) {
                    utils = new PreLoadX5Utils();
                }
            }
        }
        return utils;
    }

    private boolean mInit = false;

    private X5DownListener mX5DownListener;

    public void preInit() {
        initSettings();
        preInitX5();
    }

    private void initSettings() {
        HashMap<String, Object> map = new HashMap<>();
        map.put(TbsCoreSettings.TBS_SETTINGS_USE_SPEEDY_CLASSLOADER, true);
        map.put(TbsCoreSettings.TBS_SETTINGS_USE_DEXLOADER_SERVICE, true);
        QbSdk.initTbsSettings(map);
        QbSdk.setDownloadWithoutWifi(true);
    }

    /**
     * Posts onDownloadProgress at once, before any SDK work, so the listener can show a loading
     * state.
     */
    private void preInitX5() {
        BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mX5DownListener.onDownloadProgress();
            }
        });
        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int i) {//下载完成监听
                // Any code other than 100 counts as a failed download and triggers a reset and
                // redownload.
                if (i != 100) {
                    // 下载失败
                    initFinish();
                }
            }

            @Override
            public void onInstallFinish(int i) {//安装完成监听
                mInit = true;
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mX5DownListener.onInstallFinish();
                    }
                });
            }

            @Override
            public void onDownloadProgress(int i) {//下载进度监听

            }
        });
        QbSdk.initX5Environment(App.getInstance(), new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                Log.e("onCoreInitFinished","进来了吗");
            }

            @Override
            public void onViewInitFinished(boolean b) {
                Log.e("TbsInit", " onViewInitFinished is " + b);
                mInit = b;

                // A reset happens only on failure with no download already running; in every other
                // case, including success, the listener gets onInstallFinish.
                if (!mInit && !TbsDownloader.isDownloading()){
                    initFinish();
                } else {
                    BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mX5DownListener.onInstallFinish();
                        }
                    });
                }
            }
        });
    }

    private void preInitX5WebCore() {
        if (!QbSdk.isTbsCoreInited()) {
            QbSdk.preInit(App.getInstance(), null);
        }
    }

    /**
     * Clears the installed core, reapplies the same settings, and restarts the core download; it
     * returns the current mInit flag.
     */
    private boolean initFinish(){
        QbSdk.reset(App.getInstance());
        initSettings();
        TbsDownloader.startDownload(App.getInstance());
        return mInit;
    }

    public interface X5DownListener{
        void onDownloadProgress();
        void onInstallFinish();
    }

    public void setX5DownListener(X5DownListener mX5DownListener){
        this.mX5DownListener = mX5DownListener;
    }
}
