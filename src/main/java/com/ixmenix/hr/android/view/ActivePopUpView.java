/*
 * Centered pop-up form that collects a name, phone number and verification code and hands them to
 * an ActiveInterface callback. Tapping the code button checks the phone number, asks the callback
 * to send a code, then runs a 60-second countdown on that button. The canSend flag and the
 * disposable are shared between the countdown and dismissal. Tapping apply checks all three fields
 * before calling applyActive. Neither button does anything until setActiveInterface has been
 * called.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.hr.android.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ActivePopUpView extends CenterPopupView {
    private ActiveInterface activeInterface;
    private Disposable disposable;
    /**
     * Cleared on every countdown tick and set again on the last tick, so taps during the countdown
     * are ignored.
     */
    boolean canSend = true;

    public ActivePopUpView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        AppCompatImageView iv_close = findViewById(R.id.iv_close);
        AppCompatEditText et_name = findViewById(R.id.et_name);
        AppCompatEditText et_phone = findViewById(R.id.et_phone);
        AppCompatEditText et_code = findViewById(R.id.et_code);
        BottomView tv_apply = findViewById(R.id.tv_apply);
        AppCompatTextView tv_code = findViewById(R.id.tv_code);

        iv_close.setOnClickListener(view -> dismiss());
        tv_code.setOnClickListener(view -> {
            if (activeInterface != null) {
                if (!canSend) {
                    return;
                }
                String phone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }
                // Only raw input of exactly 11 characters passes, and the characters are not
                // checked to be digits.
                if (et_phone.getText().toString().length() != 11) {
                    ToastUtils.showToast("请输入正确的手机号");
                    return;
                }
                activeInterface.getCode(phone);
                tv_code.setTextColor(ContextCompat.getColor(getContext(), R.color.color_888888));
                // interval(0, 1) emits 0 immediately and then once a second, and take(60) stops
                // after the values 0 to 59. Ticks are timed on the io scheduler and delivered on
                // the main thread, so the TextView can be updated from them.
                disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(60)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                canSend = false;
                                Log.d("popuptag", "aa" + aLong);
                                if (aLong.longValue() == 59L) {
                                    canSend = true;
                                    tv_code.setTextColor(ContextCompat.getColor(getContext(), R.color.color_E5233F));
                                    tv_code.setText("发送验证码");
                                } else {
                                    // For example, tick 0 shows "59s" and tick 58 shows "1s". Tick
                                    // 59 takes the branch above, which restores the send label and
                                    // its color.
                                    long time = 59L - aLong;
                                    String string = time + "s";
                                    tv_code.setText(string);
                                }
                            }
                        });

            }
        });

        tv_apply.setOnClickListener(view -> {
            if (activeInterface != null) {
                String name = et_name.getText().toString().trim();
                String phone = et_phone.getText().toString().trim();
                String code = et_code.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }
                if (phone.length() != 11) {
                    ToastUtils.showToast("请输入正确的的手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast("请输入");
                    return;
                }
                // This call is reached only when the name, phone and code are non-empty and the
                // phone has 11 characters; nothing checks that a code was requested first.
                activeInterface.applyActive(name, phone, code);
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // 取消订阅
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    public void setActiveInterface(ActiveInterface activeInterface) {
        this.activeInterface = activeInterface;
    }

    /**
     * Implemented by the host: getCode receives the trimmed phone number, and applyActive receives
     * the three trimmed field values.
     */
    public interface ActiveInterface {
        void getCode(String phone);

        void applyActive(String name, String phone, String code);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_active_apply;
    }
}
