/*
 * A centred popup built on the shared pop_center_dialog layout, with its title and confirm label
 * filled in by onCreate. Both buttons report through the one Interface callback given to
 * setInterface, and the confirm button then also starts UserInfoActivity from the popup's context.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.module.hrdirect.userinfo.UserInfoActivity;

/**
 * 还没有简历时的提示。两个按钮都先回调 Interface.cancel()（由页面关闭弹框、显示空页面），
 * "去创建" 再打开填写个人信息页。
 */
public class HrDirectPop extends CenterPopupView {
    /**
     * This may stay null. Each click checks it, so without a callback the cancel button does
     * nothing and the confirm button only navigates.
     */
    private Interface photoInterface;

    public HrDirectPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        AppCompatTextView tvTitle = findViewById(R.id.tv_title);
        AppCompatTextView tvCancel = findViewById(R.id.tv_cancel);
        AppCompatTextView tvDefine = findViewById(R.id.tv_define);
        tvTitle.setText("您还没有创建简历，去创建一份吧");
        tvDefine.setText("去创建");
        tvCancel.setOnClickListener(v -> {
            if (photoInterface != null) {
                photoInterface.cancel();
            }
        });
        tvDefine.setOnClickListener(v -> {
            if (photoInterface != null) {
                photoInterface.cancel();
            }
            // This runs whether or not a callback is set, and always after cancel() has been
            // called.
            getContext().startActivity(new Intent(getContext(), UserInfoActivity.class));
        });
    }

    public void setInterface(Interface inte) {
        this.photoInterface = inte;
    }

    public interface Interface {
        void cancel();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_center_dialog;
    }
}
