/*
 * Starts the X5 web core and stores whether its view layer initialized through
 * UserManager.editTbs. initFinish returns true only when UserManager.getTbas reports true.
 * Otherwise, if no download is running, it resets the SDK, starts a core download, and returns
 * false.
 */
package com.ixmenix.hr.android.util;

import android.content.Context;
import android.util.Log;

import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.hr.android.app.App;
import com.tencent.smtt.export.external.TbsCoreSettings;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsDownloader;

import java.util.HashMap;

public class X5InitUtils {

    private static final String TBS_INIT_KEY = "tbs_init_key";

    private X5InitUtils() {
    }

    public static final String TAG = "x5debug";

    private static boolean mInit = false;
    /**
     * Makes the retry message log only for the first failed initialization in the process.
     */
    private static boolean one = true;

    public static void init(Context context) {
        // Settings are applied before initX5Environment so the core loads with them.
        resetSdk();
        QbSdk.initX5Environment(context, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                Log.d(TAG, "X5加载内核完成");
            }

            @Override
            public void onViewInitFinished(boolean b) {
                mInit = b;
                Log.d(TAG, "X5加载内核是否成功:" + b);
                if (!mInit && !TbsDownloader.isDownloading()) {
                    if (one) {
                        one = false;
                        Log.d(TAG, "重新加载");
                    }
                }
                UserManager.getInstance().editTbs(mInit);
            }
        });
    }

    private static void resetSdk() {
        HashMap<String, Object> map = new HashMap<>();
        map.put(TbsCoreSettings.TBS_SETTINGS_USE_SPEEDY_CLASSLOADER, true);
        map.put(TbsCoreSettings.TBS_SETTINGS_USE_DEXLOADER_SERVICE, true);
        QbSdk.initTbsSettings(map);
        QbSdk.setDownloadWithoutWifi(true);
    }

    public static boolean initFinish(Context context) {
        // A stored true short-circuits without touching the SDK.
        if (UserManager.getInstance().getTbas()) {
            return true;
        }
        if (!TbsDownloader.isDownloading()) {
            QbSdk.reset(App.getInstance());
            resetSdk();
            TbsDownloader.startDownload(App.getInstance());
            Log.d(TAG, "手动加载中");
        }
        return false;
    }
}
