// Small working replacement for the X5 WebView SDK (not served by a registry): only the members this project calls.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * Set-up of the X5 core. No X5 core is used: pages run in the system WebView, so initialisation
 * reports (on the main thread) that the core finished and that the X5 view is not in use, and the
 * core's settings and download listener have nothing to act on.
 */
public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        /**
         * @param x5Used false: the system WebView is used
         */
        void onViewInitFinished(boolean x5Used);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        preInit(context, callback);
    }

    public static void preInit(Context context, final PreInitCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCoreInitFinished();
                callback.onViewInitFinished(false);
            }
        });
    }

    public static boolean isTbsCoreInited() {
        return false;
    }

    public static void initTbsSettings(Map<String, Object> settings) {
    }

    public static void setDownloadWithoutWifi(boolean allowed) {
    }

    /**
     * No core download starts (see TbsDownloader), so the listener is never called.
     */
    public static void setTbsListener(TbsListener listener) {
    }

    public static void reset(Context context) {
    }
}
