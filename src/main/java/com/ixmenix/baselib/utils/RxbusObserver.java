package com.ixmenix.baselib.utils;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for RxBus events. onRxSubscribe hands over the subscription so the subscriber can
 * dispose it when it goes away.
 */
public abstract class RxbusObserver<T> implements Observer<T> {

    public abstract void onRxNext(T t);

    public abstract void onRxSubscribe(Disposable disposable);

    @Override
    public void onSubscribe(Disposable d) {
        onRxSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        onRxNext(t);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("RxbusObserver", "event stream failed", e);
    }

    @Override
    public void onComplete() {
    }
}
