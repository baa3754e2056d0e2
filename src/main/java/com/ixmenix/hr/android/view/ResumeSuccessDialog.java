/*
 * A CenterAlertDialog that differs from its parent only in the fixed message text it passes to the
 * parent constructor.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 简历创建成功的提示，确定时回调 OnDeleteInterface，取消只关闭
 */
public class ResumeSuccessDialog extends CenterAlertDialog {

    public ResumeSuccessDialog(@NonNull Context context) {
        super(context, "简历创建成功");
    }
}
