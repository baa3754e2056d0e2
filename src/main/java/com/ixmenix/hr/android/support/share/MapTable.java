/*
 * openFile checks that the path exists, turns it into a content URI on Android 7 and later or a
 * file URI below that, tags it with the type from getMimeType and starts a chooser that is granted
 * read access. Missing files and a lack of suitable apps each end in a toast.
 */
package com.ixmenix.hr.android.support.share;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.ixmenix.baselib.utils.ToastUtils;

import java.io.File;
import java.util.Locale;

/**
 * 按文件后缀查 MIME 类型，用系统里能打开它的应用打开本地文件（"本地分享"）。
 */
public class MapTable {

    /**
     * The same FileProvider authority as the APK install in DownLoadApk.
     */
    private static final String AUTHORITY = "com.ixmenix.hr.android.fileprovider";

    /**
     * Unknown suffixes get "*&#47;*", so the system offers every app.
     */
    public static String getMimeType(String path) {
        // The suffix after the last dot is lower-cased before lookup, e.g. report.PDF looks up
        // pdf; a name without a dot skips the lookup.
        int dot = path.lastIndexOf('.');
        String type = null;
        if (dot >= 0) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(dot + 1).toLowerCase(Locale.ROOT));
        }
        return type == null ? "*/*" : type;
    }

    public static void openFile(Context context, String path) {
        File file = new File(path);
        if (!file.exists()) {
            ToastUtils.showToast("文件不存在");
            return;
        }
        // From Android 7, a file URI handed to another app is rejected, so a FileProvider content
        // URI is used there.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, AUTHORITY, file)
                : Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, getMimeType(path));
        // NEW_TASK lets a non-activity context start it, and the read grant lets the chosen app
        // open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // The chooser also gets NEW_TASK, because it is the intent that is actually started.
            context.startActivity(Intent.createChooser(intent, "选择打开方式").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("没有可以打开此文件的应用");
        }
    }
}
