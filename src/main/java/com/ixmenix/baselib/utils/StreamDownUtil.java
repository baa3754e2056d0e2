package com.ixmenix.baselib.utils;

import android.os.Handler;
import android.os.Looper;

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
 * Downloads a file into the app's private folder for its FileEnum, replacing a file of the same
 * name. The listener is called on the main thread.
 */
public class StreamDownUtil {

    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface DownloadListener {
        /**
         * progress is 0 to 100; -1 when the size is not known.
         */
        void progress(String url, int progress, long downloaded, long total);

        /**
         * filePath is the saved file's absolute path.
         */
        void completed(String filePath);

        /**
         * The request failed or the server did not answer with a file; nothing is kept.
         */
        void error();
    }

    public static void download(final String url, String fileName, FileUtils.FileEnum fileEnum, final DownloadListener listener) {
        final File file = new File(FileUtils.getAppStorageFile(FileUtils.StorageEnum.APP_IN_PACKAGE, fileEnum), fileName);
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            mainHandler.post(listener::error);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(listener::error);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    final long total = body.contentLength();
                    long downloaded = 0;
                    int lastProgress = -2;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            downloaded += read;
                            final int progress = total > 0 ? (int) (downloaded * 100 / total) : -1;
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                final long done = downloaded;
                                mainHandler.post(() -> listener.progress(url, progress, done, total));
                            }
                        }
                    }
                    mainHandler.post(() -> listener.completed(file.getAbsolutePath()));
                } catch (IOException e) {
                    file.delete();
                    mainHandler.post(listener::error);
                }
            }
        });
    }
}
