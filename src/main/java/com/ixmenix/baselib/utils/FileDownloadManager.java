/*
 * Starts installer downloads and looks them up later by the id DownloadManager returns. One
 * instance per process wraps the system service; startDownload enqueues a request, and the two
 * query methods take the id it returned.
 */
package com.ixmenix.baselib.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Installer downloads through the system DownloadManager, into FileUtils.DOWN_PATH of the app's
 * external files folder.
 */
public class FileDownloadManager {

    private static FileDownloadManager instance;

    private final Context context;
    private final DownloadManager downloadManager;

    private FileDownloadManager(Context context) {
        // The application context is kept, so the singleton never holds an activity.
        this.context = context.getApplicationContext();
        this.downloadManager = (DownloadManager) this.context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    public static synchronized FileDownloadManager getInstance(Context context) {
        if (instance == null) {
            // Only the first caller's context is used; later calls get the same instance whatever
            // they pass.
            instance = new FileDownloadManager(context);
        }
        return instance;
    }

    public DownloadManager getDownloadManager() {
        return downloadManager;
    }

    /**
     * Returns the download id. The notification shows title and description while downloading and
     * stays when done.
     */
    public long startDownload(String url, String title, String description, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setDescription(description);
        // The package-archive type lets the system open the finished file as an installer.
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Relative to the app-specific external folder, the same one FileUtils.getDownRootAbPath
        // gives for DOWN_PATH when external storage is mounted; its files are removed when the app
        // is uninstalled.
        request.setDestinationInExternalFilesDir(context, FileUtils.DOWN_PATH, fileName);
        return downloadManager.enqueue(request);
    }

    /**
     * A DownloadManager.STATUS_* value, or -1 when the id is unknown.
     */
    public int getDownloadStatus(long downloadId) {
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
        if (cursor == null) {
            return -1;
        }
        try {
            if (cursor.moveToFirst()) {
                // The filter by id yields at most one row; the status column is looked up by name.
                return cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
            return -1;
        } finally {
            // Closed in finally, so the cursor is released on both returns.
            cursor.close();
        }
    }

    /**
     * Null unless the download has finished.
     */
    public Uri getDownloadUri(long downloadId) {
        return downloadManager.getUriForDownloadedFile(downloadId);
    }
}
