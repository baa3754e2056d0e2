package com.ixmenix.baselib.utils;

import com.google.gson.Gson;
import com.ixmenix.baselib.user.UserManager;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Plain OkHttp requests outside Retrofit.
 */
public class NetUtil {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * POSTs params as a JSON object, with the logged-in user's token in the "Authorization"
     * header as RetrofitClient sends it. Asynchronous; the answer goes to callBack.
     */
    public static void postBody(String url, Map<String, Object> params, NetCallBack callBack) {
        Request.Builder builder = new Request.Builder()
                .url(url)
                .post(RequestBody.create(JSON, new Gson().toJson(params)));
        String token = UserManager.getInstance().getUserToken();
        if (token != null && !token.isEmpty()) {
            builder.header("Authorization", token);
        }
        client.newCall(builder.build()).enqueue(callBack);
    }
}
