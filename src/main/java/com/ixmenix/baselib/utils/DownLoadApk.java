/*
 * Drives in-app APK updates. download starts a new download through FileDownloadManager, or
 * installs an earlier finished one if that archive is this app's own package with a higher version
 * code. The current download id is kept in the private "DownApk" preferences under
 * "extra_download_id", with -1 meaning none, and each path that discards a download resets it
 * before starting again. Installing resolves the download's content URI to a file path and opens
 * the system installer, through a FileProvider URI on Android N and above. On Android 8.0+ without
 * permission to install unknown apps, the settings screen is opened for a result instead.
 */
package com.ixmenix.baselib.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

public class DownLoadApk {

    /**
     * Request code for the unknown-sources settings screen; the hosting Activity's
     * onActivityResult receives it.
     */
    public final static int REQUEST_CODE = 10086;

    public static final String TAG = DownLoadApk.class.getSimpleName();

    /**
     * Casts the Context to Activity, so the caller must pass an Activity; any other Context throws
     * ClassCastException here.
     */
    private static void startInstallPermissionSettingActivity(Context activity) {
        //注意这个是8.0新API
        Uri packageURI = Uri.parse("package:" + activity.getApplicationContext().getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        ((Activity)activity).startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * 开启下载
     * @param activity
     * @param url 地址
     * @param title 名字
     * @param title1 描述
     */
    public static void download(Context activity, String url, String title, String title1) {
        SharedPreferences preferences = activity.getSharedPreferences("DownApk", Activity.MODE_PRIVATE);
        // -1 means no download is on record.
        long downLoadId = preferences.getLong("extra_download_id", -1);
        if (downLoadId != -1) {
            FileDownloadManager manager = FileDownloadManager.getInstance(activity);
            //查看downLoadId对应的apk是否已经下载好,若未下载好,打印出相关查询日志。
            int status = manager.getDownloadStatus(downLoadId);
            switch (status) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    Uri apkUri = manager.getDownloadUri(downLoadId);
                    if (apkUri != null) {
                        PackageInfo info = getApkInfo(activity, apkUri);
                        // Installs only when the archive is this app's package with a newer
                        // version code. Otherwise the old download is removed, the stored id is
                        // reset and a fresh download starts.
                        boolean result = compare(info, activity);
                        if (result) {
                            // API 26 is Android 8.0, where installing needs the per-app permission
                            // that canRequestPackageInstalls reports.
                            if (Build.VERSION.SDK_INT >= 26) {
                                boolean isChecked = activity.getPackageManager().canRequestPackageInstalls();
                                if (isChecked) {
                                    startInstall(activity, apkUri);
                                } else {
                                    startInstallPermissionSettingActivity(activity);
                                }
                            } else {
                                startInstall(activity, apkUri);
                            }
                        } else {
                            manager.getDownloadManager().remove(downLoadId);
                            preferences.edit().putLong("extra_download_id", -1).apply();
                            start(activity, url, title, title1);
                        }
                    }
                    else {
                        // A successful status without a URI starts a new download; the old id
                        // stays stored until start overwrites it.
                        start(activity, url, title, title1);
                    }
                    break;
                case DownloadManager.STATUS_FAILED:
                    manager.getDownloadManager().remove(downLoadId);
                    preferences.edit().putLong("extra_download_id", -1).apply();
                    start(activity, url, title, title1);
                    break;
                case DownloadManager.STATUS_RUNNING:
                    // A running download is left alone and nothing new is queued.
                    Log.d(TAG, "apk is already downloading");
                    break;
                default:
                    manager.getDownloadManager().remove(downLoadId);
                    preferences.edit().putLong("extra_download_id", -1).apply();
                    start(activity, url, title, title1);
                    break;

            }
        } else {
            start(activity, url, title, title1);
        }
    }

    private static void start(Context activity, String url, String title, String title1) {
        // Before downloading, deletes each file in the download folder whose name contains "hrzj".
        File file = new File(FileUtils.getDownRootAbPath(activity.getApplicationContext(), FileUtils.DOWN_PATH));
        if(file.exists()){
            if(file.listFiles()!=null) {
                for (File file1 : file.listFiles()) {
                    if (file1.isFile() && file1.getName().contains("hrzj")) {
                        file1.delete();
                    }
                }
            }
        }
        FileDownloadManager manager = FileDownloadManager.getInstance(activity);
        // The returned id replaces any stored id, so later download and install calls act on this
        // new download.
        long id = manager.startDownload(url, title, "正在下载...", title1);
        activity.getSharedPreferences("DownApk", Activity.MODE_PRIVATE).edit().putLong("extra_download_id", id).apply();
        Log.d(TAG, "apk start download " + id);
    }

    /**
     * 开启安装
     *
     * @param context
     * @param apkUri
     */
    public static void startInstall(Context context, Uri apkUri) {
        //获取sdCard指定目录下
        String sdCardApkPath = getFilePathFromContentUri(apkUri, context.getContentResolver());
        // Nothing happens when the URI cannot be resolved to a path.
        if(!TextUtils.isEmpty(sdCardApkPath)) {
            Intent installAPKIntent = new Intent(Intent.ACTION_VIEW);
            //兼容版本修正
            File apkFile = new File(sdCardApkPath);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                installAPKIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(context, "com.ixmenix.hr.android.fileprovider", apkFile);
                installAPKIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                installAPKIntent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            }
            // NEW_TASK is needed because context may not be an Activity.
            installAPKIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(installAPKIntent);
        }
    }

    /**
     * 输入Android N(包括)以上使用的Content开头的URI，得到储存在SD卡上的文件路径fileName
     */
    public static String getFilePathFromContentUri(Uri selectedVideoUri, ContentResolver contentResolver) {
        // Below Android N the URI's path is used as is. From N on, the DATA column is read through
        // the content resolver.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return selectedVideoUri.getPath();
        }
        String filePath = null;
        String[] filePathColumn = {MediaStore.MediaColumns.DATA};

        // Queries only the DATA column and reads it from the first row.
        Cursor cursor = contentResolver.query(selectedVideoUri, filePathColumn, null, null, null);
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        filePath = cursor.getString(columnIndex);
        cursor.close();
        return filePath;
    }

    /**
     * 获取已下载apk的包信息
     *
     * @param downLoadId
     * @return
     */
    private static PackageInfo getApkInfo(Context activity, Uri downLoadId) {
        String sdCardApkPath = getFilePathFromContentUri(downLoadId, activity.getContentResolver());
        PackageManager pm = activity.getPackageManager();
        // getPackageArchiveInfo parses the APK file directly and returns null if it cannot be
        // read, which compare treats as not newer.
        PackageInfo packageInfo = pm.getPackageArchiveInfo(sdCardApkPath,
                PackageManager.GET_ACTIVITIES);
        return packageInfo;
    }

    /**
     * Repeats startInstall's steps for the stored download, with no status or version check.
     * Returns quietly when no id is stored or no URI is available.
     */
    public static void install(Context activity) {
        SharedPreferences preferences = activity.getSharedPreferences("DownApk", Activity.MODE_PRIVATE);
        long downLoadId = preferences.getLong("extra_download_id", -1);
        if (downLoadId != -1) {
            FileDownloadManager manager = FileDownloadManager.getInstance(activity);
            Uri apkUri = manager.getDownloadUri(downLoadId);
            if (apkUri == null) {
                return;
            }
            //获取sdCard指定目录下
            String sdCardApkPath = getFilePathFromContentUri(apkUri, activity.getContentResolver());
            if(!TextUtils.isEmpty(sdCardApkPath)) {
                Intent installAPKIntent = new Intent(Intent.ACTION_VIEW);
                //兼容版本修正
                File apkFile = new File(sdCardApkPath);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    installAPKIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri contentUri = FileProvider.getUriForFile(activity, "com.ixmenix.hr.android.fileprovider", apkFile);
                    installAPKIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                } else {
                    installAPKIntent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                }
                installAPKIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(installAPKIntent);
            }
        }
    }

    /**
     * 和当前apk对比
     *
     * @param info
     * @param activity
     * @return
     */
    private static boolean compare(PackageInfo info, Context activity) {
        // A null archive, a different package name, or an equal or lower version code all give
        // false. Only a strictly higher code gives true, e.g. 12 over an installed 11.
        if (info == null) {
            return false;
        }
        String packageName = activity.getPackageName();
        if (info.packageName.equals(packageName)) {
            try {
                PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(packageName, 0);
                if (getAppVersion(info) > getAppVersion(packageInfo)) {
                    return true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * getLongVersionCode, added in API 28 (P), returns a long that also carries versionCodeMajor
     * in its high 32 bits; older releases read the int versionCode. Any exception leaves the
     * result at 0.
     */
    public static long getAppVersion(PackageInfo packageInfo) {
        long versionCode = 0;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            try {
                versionCode = packageInfo.versionCode;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                versionCode = packageInfo.getLongVersionCode();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return versionCode;
    }

}
