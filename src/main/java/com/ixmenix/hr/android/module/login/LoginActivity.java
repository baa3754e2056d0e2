/*
 * Runs the screen where a user signs in with a phone number and an SMS code. Clicks reach
 * onViewClicked, which either asks LoginPresenter for a code or, once the privacy box is ticked,
 * sends a login request. The presenter answers through sendSmsCode, showLogin, showUserInfo or
 * onDataError. The canSend flag is shared by sendCode, the countdown and onDataError to block
 * repeat code requests, and the activity also owns the countdown's subscription.
 */
package com.ixmenix.hr.android.module.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.hr.android.HomeActivity;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.LoginBean;
import com.ixmenix.hr.android.bean.MemberListBean;
import com.ixmenix.hr.android.bean.UserInfoBean;
import com.ixmenix.hr.android.module.login.identity.SelectIdentityActivity;
import com.ixmenix.hr.android.module.mine.agree.AgreeActivity;
import com.ixmenix.hr.android.util.TextSpanUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 *  登录
 */

public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.IView {
    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;
    @BindView(R.id.et_phone)
    AppCompatEditText etPhone;
    @BindView(R.id.et_pwd)
    AppCompatEditText etPwd;
    @BindView(R.id.tv_code)
    AppCompatTextView tvCode;
    @BindView(R.id.tv_login)
    AppCompatTextView tvLogin;
    @BindView(R.id.tv_privcy)
    AppCompatTextView tvPrivcy;
    @BindView(R.id.iv_head)
    AppCompatImageView ivHead;
    @BindView(R.id.tvWeclome)
    AppCompatTextView tvWeclome;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.checkPrivacy)
    CheckBox checkPrivacy;
    @BindView(R.id.tvPrivacy)
    TextView tvPrivacy;
    @BindView(R.id.et_invitaion)
    AppCompatEditText etInvitaion;
    /**
     * Cleared on the first countdown tick and set again on the last tick or after a failed
     * request; sendCode only sends while it is true.
     */
    private boolean canSend = true;
    /**
     * The running 60-tick countdown; kept so onDestroy can stop it before it writes to views that
     * are gone.
     */
    private Disposable disposable;
    /**
     * Role returned by the last login; empty or null means no role is chosen yet.
     */
    String roleTag;
    /**
     * Mirrors the privacy checkbox and starts false, so login stays blocked until the box is
     * ticked.
     */
    private boolean isAgree = false;
    @Override
    protected int contentResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // White status bar with dark icons so the status bar text stays readable on the light
        // background.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarColor(R.color.color_FFFFFF);
        bar.fitsSystemWindows(true).navigationBarEnable(false).statusBarDarkFont(true).init();
        // The two link texts after the listener fix the index: 0 opens the user agreement with
        // type "1", 1 opens the privacy policy with type "2".
        TextSpanUtils.getBuilder().click(getString(R.string.login_agrees), getResources().getColor(R.color.color_FF0000), new TextSpanUtils.OnClickListener() {
            @Override
            public void onClick(int index) {
             Intent intent = new Intent(LoginActivity.this, AgreeActivity.class);
             switch (index){
                 case 0:
                     intent.putExtra("type","1");
                     break;
                 case 1:
                     intent.putExtra("type","2");
                     break;
             }
             startActivity(intent);
            }
        },"《用户协议》","《隐私政策》").clickInto(tvPrivacy);
    }


    @Override
    protected void initEvent() {
        checkPrivacy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    isAgree = true;
                }else {
                    isAgree = false;
                }
            }
        });
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void loadData() {

    }



    @Override
    protected View loadingStatusView() {
        return null;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown if it is still ticking; without this the interval keeps emitting and
        // updates tvCode after the activity is destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_code, R.id.tv_login, R.id.tv_privcy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_code:
                sendCode();
                break;
            case R.id.tv_login:
                // Unticked box only shows a toast, so no request leaves the screen without
                // consent.
                if (isAgree){
                    login();
                }else {
                    ToastUtils.showToast("请先阅读并同意《用户协议》及《隐私政策》");
                }
                break;
            case R.id.tv_privcy:
                // Opens the same page, with type "2", as the privacy-policy link in tvPrivacy.
                startActivity(new Intent(this, AgreeActivity.class).putExtra("type", "2"));
                break;
        }
    }

    /**
     * Checks only that phone and code are non-empty, with no 11-digit check like sendCode, then
     * passes the form to the presenter; the reply arrives in showLogin.
     */
    private void login() {
        //登录请求
        String phone = etPhone.getText().toString();
        String invitationCode = etInvitaion.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号");
            return;
        }
        String code = etPwd.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast("请输入验证码");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        params.put("loginOs", "android");
        // The invitation key is sent only when the field has text, so an empty field leaves it out
        // of the request instead of sending "".
        if (!TextUtils.isEmpty(invitationCode)){
            params.put("invitationCode", invitationCode);
        }
        mPresenter.login(params);
    }

    /**
     * Rejects an empty phone and any length other than 11 characters, e.g. "1380013800" (10) is
     * refused; otherwise asks for a code only while canSend is true.
     */
    private void sendCode() {
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号");
            return;
        }
        if (phone.length() != 11) {
            ToastUtils.showToast("请输入正确手机号");
            return;
        }
        if (canSend) {
            //获取验证码
            Map<String, Object> params = new HashMap<>();
            params.put("phone", phone);
            mPresenter.sendSmsCode(params);
        }
    }

    @Override
    public void sendSmsCode() {
        tvCode.setTextColor(ContextCompat.getColor(this, R.color.color_ff0000));
        // interval with 0 delay plus take(60) emits ticks 0 through 59, one second apart, and the
        // results are observed on the main thread because they touch views.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        canSend = false;
                        Log.d("luchengs", "aa" + aLong);
                        // Tick 59 is the last one, so it restores the button and lets a new
                        // request go out about 59 seconds after the first tick.
                        if (aLong == 59) {
                            canSend = true;
                            tvCode.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.color_101010));
                            tvCode.setText("发送验证码");
                        } else {
                            // Subtraction binds first, so tick 0 shows "59s后可重发" and tick 10 shows
                            // "49s后可重发"; the last text before the reset is "1s后可重发".
                            String count = 59 - aLong + "s后可重发";
                            tvCode.setText(count);
                        }
                    }

                });
    }

    @Override
    public void showLogin(LoginBean data) {
        if (data != null) {
            UserManager.getInstance().editPhone(data.getPhone());
            UserManager.getInstance().editToken(data.getAuthorization());
            UserManager.getInstance().editUserName(data.getName());
            UserManager.getInstance().editUserId(data.getId());
            if (data.getMemberList()!=null){
                StringBuilder identity = new StringBuilder();
                for (MemberListBean memberListBean:data.getMemberList()){
                    // A substring match, so any code containing "partner" or "lecturer" grants
                    // read access; nothing here sets it back to false.
                    if (memberListBean.getCode().contains("partner")||memberListBean.getCode().contains("lecturer")){
                        UserManager.getInstance().editCanRead(true);
                    }

                    // Matching codes are appended in list order with no separator, e.g. partner
                    // then lawyer gives "partnerlawyer"; other codes add nothing, and an empty
                    // list stores "".
                    if ("partner".equals(memberListBean.getCode())){
                        identity.append("partner");
                    }else if ("lecturer".equals(memberListBean.getCode())){
                        identity.append("lecturer");
                    }else if ("lawyer".equals(memberListBean.getCode())){
                        identity.append("lawyer");
                    }
                }
                UserManager.getInstance().editIdentity(identity.toString());
            }

            roleTag = data.getRoleTag();
            // Without a role the user picks one in SelectIdentityActivity and the login flag stays
            // unset; with a role, login is marked done and HomeActivity replaces the whole task.
            if (TextUtils.isEmpty(roleTag)){
                startActivity(SelectIdentityActivity.class);
            }else {
                UserManager.getInstance().editLogin(true);
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
            // Runs on both branches, so this screen closes after any non-null reply.
            finish();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and never reaches the superclass, so the screen closes only through the
        // close icon or a non-null login reply.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                //禁用返回键
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void showUserInfo(UserInfoBean bean) {
        if (bean != null) {
            if (bean.getMemberList()!=null){
                StringBuilder identity = new StringBuilder();
                for (MemberListBean memberListBean:bean.getMemberList()){
                    if (memberListBean.getCode().contains("partner")||memberListBean.getCode().contains("lecturer")){
                        UserManager.getInstance().editCanRead(true);
                    }

                    if ("partner".equals(memberListBean.getCode())){
                        identity.append("partner");
                    }else if ("lecturer".equals(memberListBean.getCode())){
                        identity.append("lecturer");
                    }else if ("lawyer".equals(memberListBean.getCode())){
                        identity.append("lawyer");
                    }
                }
                UserManager.getInstance().editIdentity(identity.toString());
            }
            UserManager.getInstance().editDirector(bean.getIsOrganizationAdmin()==1);
        }
        if (!TextUtils.isEmpty(roleTag)) {
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDataError(boolean success) {
        super.onDataError(success);
        // Re-enables sendCode after a failed request so the user can try again without waiting.
        canSend = true;
    }

}
