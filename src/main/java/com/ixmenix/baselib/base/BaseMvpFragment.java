/*
 * Fragment counterpart of BaseMvpActivity. initView creates and attaches the presenter and wraps
 * the optional loading status view with Gloading. The BaseMvpView callbacks close the loading
 * dialog and switch the holder between content, empty and failed states. Keyboard, status-bar and
 * restart helpers use the host activity reference kept by BaseFragment. Rx subscriptions gathered
 * by addSubscribe are disposed in onDestroy after the presenter is detached.
 */
package com.ixmenix.baselib.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.billy.android.loading.Gloading;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.StateBarUtils;
import com.ixmenix.baselib.utils.TextTools;
import com.ixmenix.baselib.utils.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Fragment基类
 */
public abstract class BaseMvpFragment<P extends BaseMvpPresenter> extends BaseFragment
        implements BaseMvpView {

    protected P mPresenter;

    /**
     * Gloading Holder
     */
    protected Gloading.Holder mHolder;

    protected CompositeDisposable mCompositeDisposable;

    protected abstract P createPresenter();

    protected abstract View loadingStatusView();

    /**
     * 适配读取不显示无数据
     **/
    public String getShowEmptyText() {
        return "";
    }

    /**
     * Subclasses that override initView must call super, or mPresenter stays null and no holder is
     * created. The holder is built before attachView, so it is already in place if attaching the
     * presenter triggers a state callback.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        //创建presenter
        mPresenter = createPresenter();
        initLoadingStatusViewIfNeed();
        //让p层持有这个view的引用，并做一些初始化操作
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    private void initLoadingStatusViewIfNeed() {
        // mHolder is assigned only once. If loadingStatusView returns null, the fragment gets no
        // Gloading states. A different view returned later is never wrapped.
        if (mHolder == null && loadingStatusView() != null) {
            mHolder = Gloading.getDefault().wrap(loadingStatusView()).withRetry(new Runnable() {
                @Override
                public void run() {
                    // Retry reloads through the fragment's loadData.
                    loadData();
                }
            });
        }
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void showContent() {
        if (mHolder != null) {
            mHolder.showLoadSuccess();
        }
    }

    @Override
    public void showEmptyData() {
        closeDialog();
        if (loadingStatusView() != null && mHolder != null) {
            mHolder.showEmpty();
        }

    }

    @Override
    public void showError() {
        closeDialog();
        if (loadingStatusView() != null && mHolder != null) {
            mHolder.showLoadFailed();
        }


    }


    @Override
    public void showNetWorkError() {
        closeDialog();
        if (loadingStatusView() != null && mHolder != null) {
            mHolder.showLoadFailed();
        }

    }

    @Override
    public void onDataError(boolean isError) {
        closeDialog();
        if (loadingStatusView() != null && mHolder != null) {
            mHolder.showLoadFailed();
        }


    }

    @Override
    public void restart() {
        UserManager.getInstance().logout();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setAction("com.ixmenix.hr.android.model.login");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The literal key equals BaseActivity.PARAMS_BUNDLE, so a login screen built on
        // BaseActivity reads this empty bundle and gets mRequestCode 0.
        intent.putExtra("PARAMS_BUNDLE", bundle);
        startActivity(intent);

    }

    public void setStatusBarMargin(View view) {
        setStatusBarMargin(view, 0);
    }

    public void setStatusBarMargin(View view, int extendTop) {
        StateBarUtils.setStatusBarMargin(activity, view, extendTop);
    }

    public void setStatusBarPadding(View contentView, int extendTop) {
        StateBarUtils.setStatusBarPadding(activity, contentView, extendTop);
    }

    public void setStatusBarPadding(View contentView) {
        setStatusBarPadding(contentView, 0);

    }

    @Override
    public void hideSoftInput() {
        TextTools.hideInput(activity);
    }

    @Override
    public void showSoftInput() {
        TextTools.showInput(activity);
    }


    @Override
    public void showMsg(String msg) {
        closeDialog();
        if (!TextTools.checkIsEmpty(msg)) {
            ToastUtils.showToast(msg);
        }

    }

    @Override
    public void addSubscribe(Disposable disposable) {
        // Created lazily. unSubscribe nulls it, so a later call starts a fresh composite instead
        // of adding to a disposed one.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }


    public void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }


    @Override
    public void onDestroy() {
        // The presenter is detached before subscriptions are disposed and before the base class
        // teardown runs.
        if (null != mPresenter) {
            mPresenter.detachView();
        }
        //注意利用复合disposable解绑
        unSubscribe();
        super.onDestroy();
    }


    @Override
    public void onCustomError(String code, String errorMsg) {
        closeDialog();
    }

}
