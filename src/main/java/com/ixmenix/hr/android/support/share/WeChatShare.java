/*
 * Builds ShareSDK share parameters for either a web image or a local file and hands them to the
 * platform chosen at construction, and the caller's listener receives the outcome. Both public
 * methods fill a fresh ShareParams and pass it to share. share looks the platform up by name on
 * every call, so a subclass only needs to supply a different platform name.
 */
package com.ixmenix.hr.android.support.share;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * ShareSDK 微信好友分享：网络图片或本地文件，结果回调给 PlatformActionListener。
 */
public class WeChatShare {
    private final String platformName;
    private final PlatformActionListener listener;

    public WeChatShare(PlatformActionListener listener) {
        this(Wechat.NAME, listener);
    }

    /**
     * Protected so that subclasses can send the same image and file shares to another ShareSDK
     * platform.
     */
    protected WeChatShare(String platformName, PlatformActionListener listener) {
        this.platformName = platformName;
        this.listener = listener;
    }

    public void shareImageUrl(String imageUrl) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_IMAGE);
        params.setImageUrl(imageUrl);
        share(params);
    }

    public void shareFile(String title, String filePath) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_FILE);
        params.setTitle(title);
        params.setFilePath(filePath);
        share(params);
    }

    private void share(Platform.ShareParams params) {
        Platform platform = ShareSDK.getPlatform(platformName);
        // The listener is set again before every share, so the result of this share goes to this
        // instance's listener.
        platform.setPlatformActionListener(listener);
        platform.share(params);
    }
}
