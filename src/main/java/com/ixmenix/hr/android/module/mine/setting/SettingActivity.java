/*
 * Settings menu: each row tap in onViewClicked opens another screen, and the logout row asks for
 * confirmation before calling the presenter's logout. When the presenter reports success,
 * showLogout clears the local session, posts an RxLogout event on both RxBus and EventBus, and
 * restarts at LoginActivity in a fresh task. The privacy row has its own no-argument handler.
 */
package com.ixmenix.hr.android.module.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.RxBus;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.RxLogout;
import com.ixmenix.hr.android.module.bankcard.main.BankCardMainActivity;
import com.ixmenix.hr.android.module.login.LoginActivity;
import com.ixmenix.hr.android.module.mine.agree.AgreeActivity;
import com.ixmenix.hr.android.view.CenterAlertDialog;
import com.xiaoe.shop.webcore.core.XiaoEWeb;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：设置界面
 */
public class SettingActivity extends BaseMvpActivity<SettingPresenter> implements SettingContract.IView {

    @BindView(R.id.tv_backcard)
    AppCompatTextView tvBackcard;
    @BindView(R.id.tv_agree)
    AppCompatTextView tvAgree;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_about)
    AppCompatTextView tvAbout;
    @BindView(R.id.tv_logout)
    AppCompatTextView tvLogout;
    @BindView(R.id.base_top)
    BaseTopView baseTop;
    @BindView(R.id.tvPrivacy)
    AppCompatTextView tvPrivacy;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;

    @Override
    protected int contentResId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }


    @Override
    protected void loadData() {

    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @OnClick({R.id.tv_backcard, R.id.tv_agree, R.id.tv_about, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_backcard:
                // Bank cards need a signed-in user; otherwise the login screen opens instead and
                // no bundle is passed.
                if (UserManager.getInstance().getLogin()) {

                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isSet", true);
                    startActivity(BankCardMainActivity.class, bundle);

                } else {
                    startActivity(LoginActivity.class);
                }

                break;
            case R.id.tv_agree:
                Intent intent = new Intent(this, AgreeActivity.class);
                // Type "1" here, "2" from the privacy row and "3" from AboutActivity all open
                // AgreeActivity, and this string is the only thing that differs between the three
                // launches.
                intent.putExtra("type","1");
                startActivity(intent);
                break;
            case R.id.tv_about:
                startActivity(AboutActivity.class);

                break;
            case R.id.tv_logout:

                // The dialog asks whether to log out and offers a cancel button. Only its delete
                // callback triggers logout, so dismissing the dialog does nothing.
                CenterAlertDialog dialog = new CenterAlertDialog(this, "是否要退出登录", "取消");
                dialog.setOnDeleteInterface(new CenterAlertDialog.OnDeleteInterface() {
                    @Override
                    public void ondelete() {
                        mPresenter.logout();
                    }
                });
                // XPopup shows the dialog and lets the back key or a tap outside close it without
                // logging out.
                new XPopup.Builder(this).
                        dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(dialog)
                        .show();
                break;
        }
    }

    @Override
    public void showLogout() {
        // Runs only after the logout request succeeds. Local user state is cleared after
        // XiaoEWeb.userLogout, and listeners on either RxBus or EventBus receive the RxLogout
        // event.
        ToastUtils.showToast("退出成功");
        XiaoEWeb.userLogout(getApplicationContext());
        UserManager.getInstance().logout();
        RxBus.getDefault().post(new RxLogout());
        EventBus.getDefault().post(new RxLogout());
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK wipes every activity in the task, so pressing back on
        // the login screen cannot return to a signed-in screen; finish() then ends this one
        // explicitly.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * This overload is separate from the View version because the binding calls it without an
     * argument, and only for the privacy row.
     */
    @OnClick(R.id.tvPrivacy)
    public void onViewClicked() {
        Intent intent = new Intent(this, AgreeActivity.class);
        intent.putExtra("type","2");
        startActivity(intent);
    }
}
