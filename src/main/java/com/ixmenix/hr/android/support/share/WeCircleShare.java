/*
 * Reuses WeChatShare's image and file sharing unchanged and only points it at the WeChat Moments
 * platform, through the protected constructor.
 */
package com.ixmenix.hr.android.support.share;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * ShareSDK 微信朋友圈分享，分享方式同 WeChatShare。
 */
public class WeCircleShare extends WeChatShare {

    public WeCircleShare(PlatformActionListener listener) {
        super(WechatMoments.NAME, listener);
    }
}
