// Small working replacement for the X5 WebView SDK (not served by a registry): only the members this project calls.
package com.tencent.smtt.sdk;

/**
 * Told about the X5 core download and install. No core is downloaded here, so it is never called.
 */
public interface TbsListener {
    void onDownloadFinish(int code);

    void onInstallFinish(int code);

    void onDownloadProgress(int percent);
}
