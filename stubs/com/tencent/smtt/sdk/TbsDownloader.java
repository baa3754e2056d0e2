// Small working replacement for the X5 WebView SDK (not served by a registry): only the members this project calls.
package com.tencent.smtt.sdk;

import android.content.Context;

/**
 * Downloader of the X5 core. There is no core to fetch (pages run in the system WebView), so a
 * download never starts and nothing is reported.
 */
public class TbsDownloader {

    public static boolean isDownloading() {
        return false;
    }

    public static void startDownload(Context context) {
    }
}
