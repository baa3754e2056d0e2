/*
 * Shows a bottom popup, built on XPopup's BottomPopupView, that sends either an image URL or a
 * local file to one of several share targets. The constructor stores url, title and path, and
 * stores the img argument as type. onCreate binds the four buttons, and onClick reads those fields
 * to choose a ShareSDK friend or circle share, open the item locally, or just dismiss. For a local
 * image share, a background thread downloads the image through Glide, copies it to external
 * storage and opens the copy. ShareSDK reports share results to the shared platformActionListener.
 */
package com.ixmenix.hr.android.support.share;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.core.BottomPopupView;
import com.mob.MobSDK;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.hr.android.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;

public class BottomFileSharePop extends BottomPopupView implements View.OnClickListener {

    private LinearLayout llWxShare;
    private LinearLayout llWxCircle;
    private LinearLayout llLikeShare;
    private AppCompatTextView btnCancel;
    private Context context;
    private String path;
    private String title;
    /**
     * Holds the img constructor argument, which is compared case-insensitively with "image" and
     * "file" to pick the share path.
     */
    private String type;
    private String url;

    public BottomFileSharePop(@NonNull Context context, String url, String img, String title, String path) {
        super(context);
        this.context = context;
        this.path = path;
        this.title = title;
        this.type = img;
        this.url = url;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Records the privacy policy grant with MobSDK before any ShareSDK share object is built
        // in onClick.
        MobSDK.submitPolicyGrantResult(true, null);
        llWxShare = findViewById(R.id.llWxShare);
        llWxShare.setOnClickListener(this);
        llWxCircle = findViewById(R.id.llWxCircle);
        llWxCircle.setOnClickListener(this);
        llLikeShare = findViewById(R.id.llLikeShare);
        llLikeShare.setOnClickListener(this);
        btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(this);
        // Forces the local-share row visible whatever the layout sets.
        llLikeShare.setVisibility(View.VISIBLE);
        Log.d("sharedebug", "Build.VERSION.SDK_INT" + Build.VERSION.SDK_INT);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_bottom_share;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;

            case R.id.llLikeShare: //本地分享
                if (type.equalsIgnoreCase("image")) { //图片
                    // getImagePath blocks on a Glide future, so the download, copy and open run
                    // off the UI thread, and dismiss below runs without waiting for them.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String imagePath = getImagePath(url);
                            String copy = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg";
                            // If the download failed, imagePath is null and no copy is written,
                            // but openFile is still called with the copy path.
                            copyFile(imagePath, copy);
                            MapTable.openFile(getContext(), copy);
                        }
                    }).start();
                } else { // 文件
                    // A file share needs a downloaded local path; a null or empty path only shows
                    // a toast before dismissing.
                    if (!TextUtils.isEmpty(path)) {
                        MapTable.openFile(getContext(), path);
                    } else {
                        ToastUtils.showToast("请先下载");
                    }
                }
                dismiss();
                break;

            case R.id.llWxCircle: //微信-朋友圈分享
                WeCircleShare weCircleShare = new WeCircleShare(platformActionListener);
                // Any type other than "image" is handled as a file here.
                if (type.equalsIgnoreCase("image")) { // 图片
                    weCircleShare.shareImageUrl(url);
                } else { // 文件
                    if (!TextUtils.isEmpty(path)) {
                        weCircleShare.shareFile(title, path);
                    } else {
                        ToastUtils.showToast("请先下载");
                    }
                }
                dismiss();
                break;

            case R.id.llWxShare: // 微信-好友分享
                WeChatShare weChatShare = new WeChatShare(platformActionListener);
                // Only "image" and "file" act in this branch; any other type just dismisses.
                if (type.equalsIgnoreCase("image")) {//图片
                    weChatShare.shareImageUrl(url);
                } else if (type.equalsIgnoreCase("file")) {
                    // 文件
                    if (!TextUtils.isEmpty(path)) {
                        weChatShare.shareFile(title, path);
                    } else {
                        ToastUtils.showToast("请先下载");
                    }
                }
                dismiss();
                break;
        }
    }

    private String getImagePath(String url) {
        String imagePath = null;
        // downloadOnly with SIZE_ORIGINAL fetches the full-size source into Glide's disk cache,
        // and future.get blocks until it finishes.
        FutureTarget<File> future = Glide.with(getContext())
                .load(url)
                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        try {
            File imageFile = future.get();
            imagePath = imageFile.getAbsolutePath();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        return imagePath;
    }

    /**
     * Returns silently when the source does not exist. Any exception, including one from a null
     * path, is printed and swallowed, and any partly written target is removed.
     */
    public void copyFile(String oldPath$Name, String newPath$Name) {
        try {
            File oldFile = new File(oldPath$Name);
            if (!oldFile.exists()) {
                return;
            }

            InputStream fileInputStream = new FileInputStream(oldPath$Name);
            FileOutputStream fileOutputStream = new FileOutputStream(newPath$Name);
            byte[] buffer = new byte[1444];
            int byteRead;
            // i is the running total of bytes copied and is printed after each chunk; for a
            // 3000-byte file it prints 1444, 2888 and 3000.
            int i = 0;
            while ((byteRead = fileInputStream.read(buffer)) != -1) {
                i += byteRead;
                System.out.println(i);
                fileOutputStream.write(buffer, 0, byteRead);
            }
            fileInputStream.close();
            fileOutputStream.close();

        } catch (Exception e) {
            e.printStackTrace();
            new File(newPath$Name).delete();

        }
    }

    /**
     * The same listener is passed to both WeChatShare and WeCircleShare; success shows a toast,
     * while errors and cancels are only logged.
     */
    private PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            ToastUtils.showToast("分享成功");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {

            Log.d("ShareSDK", "onError ---->  分享失败" + throwable.getStackTrace().toString());
            Log.d("ShareSDK", "onError ---->  分享失败" + throwable.getMessage());
            throwable.getMessage();
            throwable.printStackTrace();
        }

        @Override
        public void onCancel(Platform platform, int i) {
            Log.d("ShareSDK", "onCancel ---->  分享取消");
        }
    };
}
