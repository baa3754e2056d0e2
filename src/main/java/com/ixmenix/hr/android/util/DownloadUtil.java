/*
 * Fetches a URL asynchronously with one shared OkHttp client and streams the body into a file,
 * reporting progress, success or failure through OnDownloadListener. A URL that cannot be parsed
 * fails at once on the caller's thread, before any request is queued. Every other outcome is
 * reported from OkHttp's callback, each path ends in one call to onDownloadFailed or
 * onDownloadSuccess, and the response is closed on every path.
 */
package com.ixmenix.hr.android.util;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file into a folder. The listener is called on OkHttp's worker thread, so callers
 * move to the UI thread themselves.
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    /**
     * One client serves all downloads, so OkHttp's connection pool and threads are shared across
     * calls.
     */
    private final OkHttpClient okHttpClient;

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * @param url      下载地址
     * @param saveDir  保存文件的目录，不存在时创建
     * @param fileName 保存的文件名，已有同名文件时覆盖
     */
    public void download(final String url, final String saveDir, final String fileName, final OnDownloadListener listener) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            // 地址为空或不是 http(s) 地址
            listener.onDownloadFailed(e);
            return;
        }
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                ResponseBody body = response.body();
                // A non-2xx status counts as a failure: the body is closed unread and the status
                // code becomes the message, so a 404 reports "HTTP 404".
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    listener.onDownloadFailed(new IOException("HTTP " + response.code()));
                    return;
                }
                File dir = new File(saveDir);
                // If the folder still does not exist afterwards, opening the FileOutputStream
                // throws an IOException, and the download is reported as failed through the catch
                // below.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                // contentLength is -1 when the server sends no length, and the check below then
                // skips progress reports.
                long total = body.contentLength();
                long sum = 0;
                byte[] buf = new byte[8192];
                int len;
                try (InputStream is = body.byteStream(); OutputStream fos = new FileOutputStream(file)) {
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // 总长度未知时不报进度
                        if (total > 0) {
                            // Multiplying before dividing keeps the integer percentage right: 3000
                            // of 12000 bytes gives 300000 / 12000 = 25. Progress is reported after
                            // every buffer, so the same percentage can repeat.
                            listener.onDownloading((int) (sum * 100 / total));
                        }
                    }
                    fos.flush();
                } catch (IOException e) {
                    // The partly written file is deleted so that a truncated file is not left
                    // under the final name.
                    file.delete();
                    listener.onDownloadFailed(e);
                    return;
                } finally {
                    // Runs on every path through the try, so the response is released before
                    // success or failure is reported.
                    response.close();
                }
                // Reached only after the whole stream was written and flushed.
                listener.onDownloadSuccess(file);
            }
        });
    }

    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress 下载进度，0-100
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }
}
