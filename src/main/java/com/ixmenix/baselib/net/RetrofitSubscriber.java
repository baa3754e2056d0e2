/*
 * Turns one request's reply or failure into calls on the view reached through modelImpl, and hands
 * the subscription to that view for disposal.
 */
package com.ixmenix.baselib.net;

import android.util.Log;

import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.baselib.mvp.ModelImpl;
import com.ixmenix.baselib.result.HttpResponse;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for one request. The reply's own code decides the outcome: a success goes to
 * onSuccess, code "101" makes the view restart (log in again), any other code goes to the view's
 * onCustomError. An exception goes to the view's onDataError, with true for a network (I/O)
 * failure. Nothing is reported once the view has been detached.
 */
public abstract class RetrofitSubscriber<T extends HttpResponse<?>> implements Observer<T> {

    private static final String TAG = "RetrofitSubscriber";

    private final ModelImpl modelImpl;

    public RetrofitSubscriber(ModelImpl modelImpl) {
        this.modelImpl = modelImpl;
    }

    protected abstract void onSuccess(T responseData);

    private BaseMvpView view() {
        // A null modelImpl and a presenter with no view attached both mean there is no view.
        return modelImpl == null ? null : modelImpl.getView();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The view keeps the subscription and disposes it when it is destroyed.
        BaseMvpView view = view();
        if (view != null) {
            view.addSubscribe(d);
        }
    }

    @Override
    public void onNext(T response) {
        BaseMvpView view = view();
        if (view == null) {
            // A reply that arrives after detachView is dropped, so onSuccess, and with it the
            // model's callback, never runs for a screen that is gone.
            return;
        }
        // Success is checked first, so a reply that counts as success never triggers restart.
        if (response.isRequestSuccess()) {
            onSuccess(response);
        } else if (response.isNeedRestartLogin()) {
            view.restart();
        } else {
            view.onCustomError(response.getCode(), response.getMessage());
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Logged even when no view is left to tell.
        Log.e(TAG, "request failed", throwable);
        BaseMvpView view = view();
        if (view != null) {
            // Timeouts and unreachable hosts are IOExceptions; an HTTP error status from Retrofit
            // or a parse failure gives false.
            view.onDataError(throwable instanceof IOException);
        }
    }

    @Override
    public void onComplete() {
    }
}
