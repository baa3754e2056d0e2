/*
 * Builds WeChat share requests: each share first gets an API handle from createApi, then loads the
 * image with Glide. In the load callback it sets a compressed thumbnail and sends the request to
 * the chosen scene. Nothing is sent until the bitmap arrives, and a failed load only shows a
 * toast. savePicture simply passes the url to ComViewUtils.
 */
package com.ixmenix.hr.android.support.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.hr.android.util.ComViewUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享：图片或网页分享给好友 / 朋友圈，以及保存图片到相册。
 * Images are fetched with Glide first; without WeChat installed nothing is sent and a toast says so.
 */
public class WXShareHelp {

    /**
     * 分享渠道
     */
    public enum CHANNEL {
        /**
         * In send, WX_FRIEND maps to a chat session and WX_CIRCLE to the timeline.
         */
        WX_FRIEND, WX_CIRCLE
    }

    /**
     * WeChat caps the thumbnail at 32 KB.
     */
    private static final int THUMB_MAX_BYTES = 32 * 1024;
    /**
     * Longest side, in pixels, of the thumbnail before compression.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * 分享图片
     */
    public static void shareImage(Context context, String imageUrl, CHANNEL channel) {
        final IWXAPI api = createApi(context);
        if (api == null) {
            return;
        }
        loadBitmap(context, imageUrl, bitmap -> {
            // The full bitmap is the shared image, while a smaller JPEG copy becomes its preview.
            WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
            msg.thumbData = thumb(bitmap);
            send(api, "img", msg, channel);
        });
    }

    /**
     * 分享网页，imageUrl 的图片作为缩略图
     */
    public static void shareWeb(Context context, String webUrl, String imageUrl, String title, String desc, CHANNEL channel) {
        final IWXAPI api = createApi(context);
        if (api == null) {
            return;
        }
        // Url, title and description are set before the load; the callback only adds the
        // thumbnail.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webUrl;
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        // If the thumbnail image fails to load, the page is not shared at all.
        loadBitmap(context, imageUrl, bitmap -> {
            msg.thumbData = thumb(bitmap);
            send(api, "webpage", msg, channel);
        });
    }

    /**
     * 保存图片到相册
     */
    public static void savePicture(Context context, String imageUrl) {
        ComViewUtils.saveImageToGallery(context, imageUrl);
    }

    /**
     * Null, after a toast, when WeChat is not installed.
     */
    private static IWXAPI createApi(Context context) {
        // A new API handle is created and registered on every share call.
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast("请先安装微信");
            return null;
        }
        return api;
    }

    private static void send(IWXAPI api, String type, WXMediaMessage msg, CHANNEL channel) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The type prefix followed by the current milliseconds gives each request its own
        // transaction label.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        // Any channel other than WX_CIRCLE, including null, goes to a chat session.
        req.scene = channel == CHANNEL.WX_CIRCLE ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }

    private static void loadBitmap(Context context, String url, BitmapCallback callback) {
        // A CustomTarget receives the bitmap without any view attached; the callback runs only on
        // success.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.onBitmap(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                ToastUtils.showToast("图片加载失败，分享失败");
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Scales the image into THUMB_SIZE and lowers the JPEG quality until it fits THUMB_MAX_BYTES.
     */
    private static byte[] thumb(Bitmap bitmap) {
        // The scale fits the longer side into 150 and never enlarges, e.g. 600x300 gives 0.25 and
        // a 150x75 thumbnail; Math.max(1, …) keeps a very thin image at least 1 px wide.
        float scale = Math.min(1f, (float) THUMB_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        // Quality steps through 90, 80 and so on down to 20, stopping as soon as the data fits in
        // 32 KB; the last try is at 20, and its output is returned whatever its size.
        do {
            out.reset();
            small.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (out.size() > THUMB_MAX_BYTES && quality > 10);
        return out.toByteArray();
    }
}
