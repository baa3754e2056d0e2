package com.ixmenix.baselib.utils;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Callback of NetUtil: onResponse gets the body text of a successful (2xx) answer; a failed
 * request or any other answer goes to onFailure. Both run on OkHttp's thread, not the main one.
 */
public abstract class NetCallBack implements Callback {

    public abstract void onResponse(String result);

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("NetCallBack", "request failed: " + call.request().url(), e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful() || body == null) {
                onFailure(call, new IOException("HTTP " + response.code()));
                return;
            }
            onResponse(body.string());
        }
    }
}
