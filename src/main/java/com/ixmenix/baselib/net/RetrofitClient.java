/*
 * Builds Retrofit service interfaces that share one OkHttp client. getInstance creates the client
 * once, with timeouts and a header interceptor; createService builds Retrofit on first use and
 * again whenever the base address setting changes, then creates the service from it.
 */
package com.ixmenix.baselib.net;

import com.ixmenix.baselib.user.UserManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 客户端（OkHttp + Gson + RxJava2）。
 * The backend address is a setting: the system property "hr.api.base", read each time a service
 * is created, default http://127.0.0.1:8080/. A logged-in user's token goes with every request
 * in the "Authorization" header, exactly as UserManager stores it.
 */
public class RetrofitClient {

    public static final String BASE_URL_PROPERTY = "hr.api.base";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    /**
     * volatile makes the double-checked creation in getInstance see a fully built object.
     */
    private static volatile RetrofitClient instance;

    private final OkHttpClient okHttpClient;
    private Retrofit retrofit;
    private String retrofitBaseUrl;

    private RetrofitClient() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // The token is read for each request, so logging in or out takes effect
                    // without rebuilding the client; with no token the request goes out unchanged.
                    String token = UserManager.getInstance().getUserToken();
                    if (token != null && !token.isEmpty()) {
                        // header replaces any Authorization value the service call already set.
                        request = request.newBuilder().header("Authorization", token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized, so two threads never rebuild retrofit at once or read it half-changed.
     */
    public synchronized <T> T createService(Class<T> service) {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        // Retrofit rejects a base address whose path does not end in a slash, so the property
        // value must keep one.
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        // Services created earlier keep using the old address.
        return retrofit.create(service);
    }
}
