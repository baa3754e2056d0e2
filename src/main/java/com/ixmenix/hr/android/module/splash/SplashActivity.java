/*
 * Decides where the app goes at launch and starts its third-party SDKs first. initView styles the
 * status bar and then calls showAgreePopView, which branches on the stored agreement flag in
 * UserManager. If the user has already agreed, the SDKs start and routing follows after a short
 * delay. Otherwise a popup that cannot be dismissed waits for the agree callback, which starts the
 * SDKs and routes at once. Routing reads the login flag to pick HomeActivity or LoginActivity,
 * then finishes the splash so Back cannot return to it.
 */
package com.ixmenix.hr.android.module.splash;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.lxj.xpopup.XPopup;
import com.mob.MobSDK;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.hr.android.HomeActivity;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.module.login.LoginActivity;
import com.ixmenix.hr.android.view.AgreePopView;
import com.xiaoe.shop.webcore.core.XiaoEWeb;

public class SplashActivity extends BaseMvpActivity {
    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Content draws behind the status bar, which gets dark icons; navigation-bar styling is
        // left off.
        immersionBar.fitsSystemWindows(false)
                .navigationBarEnable(false)
                .statusBarDarkFont(true)
                .init();
        showAgreePopView();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    private void jump() {

        // The Handler is created on the thread running initView, so the route runs there 600 ms
        // later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (UserManager.getInstance().getLogin()) {
                    startActivity(HomeActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                finish();
            }
        }, 600);
    }

    private void showAgreePopView() {
        // Agreement already given: no popup, so SDK init and the delayed jump run straight away.
        if (UserManager.getInstance().getAgree()) {
            initXiaoE();
            jump();
        } else {
            AgreePopView agreePopView = new AgreePopView(this);
            agreePopView.setOnAgreeListener(new AgreePopView.OnAgreeListener() {
                @Override
                public void agree() {
                    initXiaoE();
                    if (UserManager.getInstance().getLogin()) {
                        startActivity(HomeActivity.class);
                    } else {
                        startActivity(LoginActivity.class);
                    }
                    finish();
                }
            });
            // Back presses and outside taps cannot close the popup, so the only way forward is the
            // agree callback.
            new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(agreePopView)
                    .show();
        }
    }

    /**
     * Order matters: when the user is not logged in, XiaoEWeb sensitive APIs are disabled before
     * XiaoEWeb.init. MobSDK gets the granted policy result before its own init. JPush logging is
     * switched off before JPush starts.
     */
    public void initXiaoE() {
        boolean login = UserManager.getInstance().getLogin();
        XiaoEWeb.isOpenLog(false);
        if (!login) {
            XiaoEWeb.disableSensitiveApi();
        }
        XiaoEWeb.init(getApplicationContext(), "YOUR_XIAOE_APP_ID", "YOUR_XIAOE_CLIENT_ID", XiaoEWeb.WebViewType.X5);
        MobSDK.submitPolicyGrantResult(true, null);
        MobSDK.init(this);
        //极光推送
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
    }
}
