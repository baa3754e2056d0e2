/*
 * A CenterAlertDialog preset with a fixed delete-resume message; setListener adapts the caller's
 * OnConfirmClickListener to the parent's delete callback.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 删除简历确认框，确定时回调 OnConfirmClickListener
 */
public class CancelDirectPop extends CenterAlertDialog {

    public CancelDirectPop(@NonNull Context context) {
        super(context, "确定删除简历吗？删除后不可恢复");
    }

    public void setListener(OnConfirmClickListener listener) {
        // The method reference evaluates listener at once, so passing null throws a
        // NullPointerException here rather than on confirm.
        setOnDeleteInterface(listener::OnConfirmClick);
    }

    public interface OnConfirmClickListener {
        void OnConfirmClick();
    }
}
