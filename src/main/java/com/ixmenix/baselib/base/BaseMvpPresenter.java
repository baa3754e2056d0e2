/*
 * Holds one view at a time for a presenter and builds its model when the view arrives.
 */
package com.ixmenix.baselib.base;

import com.ixmenix.baselib.mvp.ModelImpl;

/**
 * Mvp Presenter层。attachView 保存 view 并调用 createModel，所以 model 总是在 view 之后创建；
 * presenter 自己作为 ModelImpl 交给 model，请求结果由此回到 view。
 */
public abstract class BaseMvpPresenter<V extends BaseMvpView> implements ModelImpl {

    private V mView;

    /**
     * 创建 model
     */
    protected abstract void createModel();

    public void attachView(V view) {
        this.mView = view;
        // Runs again on every attachView call, not only the first.
        createModel();
    }

    public void detachView() {
        this.mView = null;
    }

    /**
     * Null before attachView and after detachView.
     */
    @Override
    public V getView() {
        return mView;
    }
}
