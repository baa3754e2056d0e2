/*
 * Base activity for MVP screens. onCreate sets the layout, binds views with ButterKnife, creates
 * and attaches the presenter, and wraps an optional status view with Gloading. It then calls
 * initView, initEvent and loadData in that order. The presenter reports back through the
 * BaseMvpView callbacks, which close the loading dialog and switch the Gloading holder between
 * content, empty and failed states. onDestroy detaches the presenter, disposes the Rx
 * subscriptions collected by addSubscribe, and removes the activity from StackManager.
 */
package com.ixmenix.baselib.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.billy.android.loading.Gloading;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.StackManager;
import com.ixmenix.baselib.utils.StateBarUtils;
import com.ixmenix.baselib.utils.TextTools;
import com.ixmenix.baselib.utils.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Mvp BaseActivity，所有的activity都可以继承这个类
 **/
public abstract class BaseMvpActivity<T extends BaseMvpPresenter> extends BaseActivity
        implements BaseMvpView {

    /***注入 初始化view对象**/
    private Unbinder bind;

    /**
     * Created lazily by addSubscribe and set back to null by unSubscribe.
     */
    protected CompositeDisposable mCompositeDisposable;

    /**
     * Gloading Holder
     */
    protected Gloading.Holder mHolder;
    /***
     * Presenter
     **/
    public T mPresenter;

    /**
     * 返回view上的id
     *
     * @return
     */
    protected abstract int contentResId();


    /**
     * 注册 绑定控制器层
     *
     * @return
     */
    protected abstract T createPresenter();

    /**
     * 初始view
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 必前加载数据
     */
    protected abstract void loadData();

    /**
     * 监听回调
     */
    protected abstract void initEvent();


    /**
     * Called after setContentView, so it can return a view from the layout. Returning null turns
     * off the Gloading states. It is called several times, so it should return the same view each
     * time.
     */
    protected abstract View loadingStatusView();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate has already applied the status bar style and read mBundleExtra, so both
        // are ready by the time initView runs.
        setContentView(contentResId());
        //初始化注入
        ButterKnife.bind(this);
        //初始化Presenter
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }

        // Done before initView and loadData so the holder already exists when they trigger a state
        // change.
        initLoadingStatusViewIfNeed();
        //初始化View
        initView(savedInstanceState);
        //初始化Event 事件
        initEvent();

        loadData();
    }


    private void initLoadingStatusViewIfNeed() {
        if (mHolder == null && loadingStatusView() != null) {
            mHolder = Gloading.getDefault().wrap(loadingStatusView()).withRetry(new Runnable() {
                @Override
                public void run() {
                    // Retry from the failed or empty state reruns the same loadData that onCreate
                    // calls.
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

    /**
     * Only dismisses the loading dialog; the code and message are not shown here.
     */
    @Override
    public void onCustomError(String code, String errorMsg) {
        closeDialog();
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
        // Clears the user session, then opens the screen registered for this action in a new task.
        // The empty bundle under PARAMS_BUNDLE gives a receiving BaseActivity a non-null
        // mBundleExtra with mRequestCode 0.
        UserManager.getInstance().logout();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setAction("com.ixmenix.hr.android.model.login");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(PARAMS_BUNDLE, bundle);
        startActivity(intent);

    }

    public void setStatusBarMargin(View view) {
        setStatusBarMargin(view, 0);
    }

    public void setStatusBarMargin(View view, int extendTop) {
        StateBarUtils.setStatusBarMargin(this, view, extendTop);
    }

    public void setStatusBarPadding(View contentView, int extendTop) {
        StateBarUtils.setStatusBarPadding(this, contentView, extendTop);
    }

    public void setStatusBarPadding(View contentView) {
        setStatusBarPadding(contentView, 0);
    }

    @Override
    public void hideSoftInput() {
        TextTools.hideInput(this);
    }

    @Override
    public void showSoftInput() {
        TextTools.showInput(this);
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
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }


    /**
     * Nulling the field after dispose makes the next addSubscribe build a fresh composite. A
     * disposed CompositeDisposable would dispose anything added to it at once.
     */
    public void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }


    @Override
    protected void onDestroy() {
        if (null != bind) {
            bind.unbind();
        }

        // The presenter is detached before subscriptions are disposed, the activity leaves
        // StackManager, and the base class runs its own teardown.
        if (null != mPresenter) {
            mPresenter.detachView();
        }

        //注意利用复合disposable解绑
        unSubscribe();
        StackManager.removeActivity(this);
        super.onDestroy();
    }

}
