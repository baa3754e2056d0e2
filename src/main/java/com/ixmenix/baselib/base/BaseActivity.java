/*
 * Base activity that sets up the status bar through ImmersionBar, registers itself with
 * StackManager, and unpacks the extras bundle sent by its own startActivity helpers. Outgoing
 * navigation stores data in a Bundle under PARAMS_BUNDLE, with the request code under PARAMS_RC.
 * initBundle reads the same keys on the receiving side. One loading dialog is created lazily, then
 * shown or dismissed through showDialog and closeDialog.
 */
package com.ixmenix.baselib.base;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.ixmenix.baselib.R;
import com.ixmenix.baselib.utils.LoadingUtils;
import com.ixmenix.baselib.utils.StackManager;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public class BaseActivity extends SwipeBackActivity {

    public static final String PARAMS_RC = "PARAMS_RC";
    public static final String PARAMS_BUNDLE = "PARAMS_BUNDLE";
    protected ImmersionBar immersionBar;
    protected final String TAG = this.getClass().getSimpleName();
    protected int mRequestCode;
    //上一个界面传递过来的bundle
    protected Bundle mBundleExtra;
    private Dialog mDialog;


    /**
     * Read only when the loading dialog is first created, so it must be set before the first
     * showDialog call.
     */
    protected boolean isNeedDialogWhite = false;
    /***
     * 透明黑字
     **/
    public static final int TRANSPARENT_BLACK_STATUS = 1;
    /***
     * 透明白字
     **/
    public static final int TRANSPARENT_WHITE_STATUS = 2;
    /***
     * 不透明白字
     **/
    public static final int NOTRANSPARENT_WHITE_STATUS = 3;


    /**
     * Style chosen in onCreate. Subclasses must set it before BaseActivity.onCreate runs, and 0 or
     * any unknown value falls through to the transparent, dark-font style.
     */
    protected int statusBar = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Clearing the window background before the content is set leaves the layout to paint its
        // own background.
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);
        immersionBar = ImmersionBar.with(this);

        switch (statusBar) {
            case TRANSPARENT_WHITE_STATUS:
                //透明状态栏，不写默认透明色
                immersionBar.fitsSystemWindows(false)
                        .navigationBarEnable(false)
                        .statusBarDarkFont(false)
                        .init();
                break;
            case NOTRANSPARENT_WHITE_STATUS:
                immersionBar.statusBarColor(R.color.color_FFFFFF);
                immersionBar.fitsSystemWindows(true)
                        .navigationBarEnable(false)
                        .statusBarDarkFont(true)
                        .init();
                break;
            case TRANSPARENT_BLACK_STATUS:
            default:
                //透明状态栏，不写默认透明色
                immersionBar.fitsSystemWindows(false)
                        .navigationBarEnable(false)
                        .statusBarDarkFont(true)
                        .init();
                break;
        }

        // The activity is added here. BaseActivity's own code does not remove it; BaseMvpActivity
        // removes it in onDestroy.
        StackManager.addActivity(this);
        initBundle();
    }

    private void initBundle() {
        // Without a bundle, mRequestCode keeps its default 0. With a bundle that lacks PARAMS_RC,
        // getInt also yields 0.
        mBundleExtra = this.getIntent().getBundleExtra(PARAMS_BUNDLE);
        if (null != mBundleExtra) {
            mRequestCode = mBundleExtra.getInt(PARAMS_RC);
        }
    }

    /***
     * activity跳转
     *
     * @param clazz
     */
    protected void startActivity(Class<?> clazz) {
        startActivity(clazz, null);
    }

    /***
     * activity跳转
     *
     * @param clazz
     */
    protected void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (null != bundle) {
            intent.putExtra(PARAMS_BUNDLE, bundle);
        }
        startActivity(intent);
    }

    /***
     * activity跳转
     *
     * @param clazz
     */
    protected void startActivity(Class clazz, int requestCode) {
        startActivity(clazz, null, requestCode);
    }


    /***
     * activity跳转
     *
     * @param clazz
     */
    protected void startActivity(Class clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clazz);
        if (null == bundle) {
            bundle = new Bundle();
        }
        // The request code is written into the bundle so the started activity's initBundle reads
        // it back. For example, code 5 arrives as mRequestCode 5 even when the caller passed no
        // bundle.
        bundle.putInt(PARAMS_RC, requestCode);
        intent.putExtra(PARAMS_BUNDLE, bundle);
        this.startActivityForResult(intent, requestCode, bundle);
    }

    /***
     * 调起拨号页面
     *
     * @param phoneNum
     */
    protected void startCall(String phoneNum) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum)));
    }


    protected void showDialog() {
        // Created once per activity and reused by later calls. The isShowing check keeps repeated
        // calls from showing it twice.
        if (mDialog == null) {
            mDialog = LoadingUtils.createLoadingDialog(this, isNeedDialogWhite);
        }

        if (!mDialog.isShowing()) {
            mDialog.show();
        }


    }

    protected void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }
}
