/*
 * Subclasses call requestNormal with a Retrofit observable and a callback, or requestLoginNormal
 * when the request needs a logged-in user. Outcomes other than success reach the view through the
 * presenter given as modelImpl, so that must be the presenter whose view shows the results.
 */
package com.ixmenix.baselib.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixmenix.baselib.mvp.ModelImpl;
import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.net.RetrofitSubscriber;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.baselib.user.UserManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Mvp Model层。请求在 io 线程发出，结果回到主线程；成功的 HttpResponse 交给回调，其余结果由
 * RetrofitSubscriber 交给 modelImpl 的 view。
 */
public class BaseMvpModel {

    protected ModelImpl modelImpl;

    public BaseMvpModel(ModelImpl modelImpl) {
        this.modelImpl = modelImpl;
    }

    /**
     * callBack must not be null; it runs on the main thread, so it may touch views.
     */
    protected <T> void requestNormal(Observable<HttpResponse<T>> observable, final ModelRequestCallBack<T> callBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RetrofitSubscriber<HttpResponse<T>>(modelImpl) {
                    @Override
                    protected void onSuccess(HttpResponse<T> responseData) {
                        callBack.onSuccess(responseData);
                    }
                });
    }

    /**
     * For requests that need a logged-in user: without a login no request is made and the login
     * screen opens instead, by the same action BaseMvpActivity.restart uses.
     */
    protected <T> void requestLoginNormal(Context context, Observable<HttpResponse<T>> observable, ModelRequestCallBack<T> callBack) {
        if (!UserManager.getInstance().getLogin()) {
            Intent intent = new Intent("com.ixmenix.hr.android.model.login");
            // The flag is needed because the given context may be a non-Activity one, such as the
            // application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(BaseActivity.PARAMS_BUNDLE, new Bundle());
            context.startActivity(intent);
            // The callback is never called in this case, and the observable is never subscribed,
            // so no request goes out.
            return;
        }
        requestNormal(observable, callBack);
    }
}
