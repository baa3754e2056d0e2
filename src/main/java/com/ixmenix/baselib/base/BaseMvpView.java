/*
 * Calls that a presenter and RetrofitSubscriber make on a screen: switching between loading,
 * content, empty and error states, reporting request failures and messages, asking for a new
 * login, and showing or hiding the keyboard.
 */
package com.ixmenix.baselib.base;

import io.reactivex.disposables.Disposable;

/**
 * Mvp View层，BaseMvpActivity / BaseMvpFragment 提供默认实现
 */
public interface BaseMvpView {

    void showLoading();

    void showContent();

    void showEmptyData();

    void showError();

    void showNetWorkError();

    /**
     * Called by RetrofitSubscriber for every request that fails with an exception; true when the
     * failure is a network (I/O) one.
     */
    void onDataError(boolean isError);

    /**
     * A reply whose code is neither success nor "log in again", with the server's code and
     * message.
     */
    void onCustomError(String code, String errorMsg);

    void showMsg(String msg);

    /**
     * The server asked for a new login.
     */
    void restart();

    void hideSoftInput();

    void showSoftInput();

    /**
     * Keeps a request's subscription so it is disposed together with the view.
     */
    void addSubscribe(Disposable disposable);
}
