/*
 * A ReminderCenterPop with fixed sign-in text followed by the available points. It keeps the
 * layout's own button label.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 签到成功提示，显示签到后的可用积分
 */
public class SignCenterPop extends ReminderCenterPop {

    public SignCenterPop(@NonNull Context context, long integralAvailable) {
        super(context, "签到成功\n当前可用积分：" + integralAvailable);
    }
}
