/*
 * Turns a BannerEntity into a screen to open: login is checked first, then the target type picks
 * the activity. Data for that type goes into a Bundle passed under the "PARAMS_BUNDLE" extra.
 * Course and Q&A targets also need read permission; canRead checks it and, when it is missing,
 * offers an upgrade dialog instead. Types without a matching case open nothing.
 */
package com.ixmenix.hr.android.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.DialogUtil;
import com.ixmenix.hr.android.bean.BannerEntity;
import com.ixmenix.hr.android.module.course.coursedetail.CourseDetailActivity;
import com.ixmenix.hr.android.module.course.xiaoe.XiaoECourseDetailActivity;
import com.ixmenix.hr.android.module.home.active.ActiveDetailActivity;
import com.ixmenix.hr.android.module.home.answer.detail.AnswerQuDetailActivity;
import com.ixmenix.hr.android.module.hrhot.detail.HrArticleDetailActivity;
import com.ixmenix.hr.android.module.login.LoginActivity;
import com.ixmenix.hr.android.module.mine.upgrade.UpgradeActivity;

/**
 * Opens the screen an ad or banner entity points at, by its target type and id, the same way the
 * home banner does.
 */
public class JumpUtils {

    /**
     * A null entity (an ad slot the server has not sent) does nothing. A user who is not logged in
     * is sent to the login screen.
     */
    public static void startActivity(Activity activity, BannerEntity data) {
        if (activity == null || data == null) {
            return;
        }
        if (!UserManager.getInstance().getLogin()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        Bundle bundle = new Bundle();
        Intent intent = null;
        // A null target type becomes "" because a switch on a null String throws
        // NullPointerException; "" then falls to default and nothing opens.
        String type = data.getTargetType() == null ? "" : data.getTargetType();
        switch (type) {
            case "course":
                if (!canRead(activity)) {
                    return;
                }
                // A course with a non-empty xiaoe URL opens XiaoECourseDetailActivity with that
                // URL; otherwise its id opens CourseDetailActivity.
                if (TextUtils.isEmpty(data.getXiaoeUrl())) {
                    bundle.putInt("id", data.getTargetId());
                    intent = new Intent(activity, CourseDetailActivity.class);
                } else {
                    bundle.putString("url", data.getXiaoeUrl());
                    intent = new Intent(activity, XiaoECourseDetailActivity.class);
                }
                break;
            // Activity and article targets need only a login, not read permission.
            case "activity":
                bundle.putInt("id", data.getTargetId());
                intent = new Intent(activity, ActiveDetailActivity.class);
                break;
            case "article":
                bundle.putInt("id", data.getTargetId());
                intent = new Intent(activity, HrArticleDetailActivity.class);
                break;
            // Both Q&A types lead to the same detail screen and the same permission check.
            case "qaLabourDispute":
            case "qaForum":
                if (!canRead(activity)) {
                    return;
                }
                bundle.putInt("id", data.getTargetId());
                intent = new Intent(activity, AnswerQuDetailActivity.class);
                break;
            default:
                // 其他类型没有对应页面
                break;
        }
        // intent stays null for unknown types, so they end here without starting anything.
        if (intent != null) {
            // All targets, including the upgrade screen below, receive their arguments in one
            // Bundle under this key, not as top-level extras.
            intent.putExtra("PARAMS_BUNDLE", bundle);
            activity.startActivity(intent);
        }
    }

    /**
     * Without read permission the user is offered the partner upgrade instead, and false is
     * returned.
     */
    private static boolean canRead(Activity activity) {
        if (UserManager.getInstance().getCanRead()) {
            return true;
        }
        // canRead returns false right after showing the dialog, without waiting for an answer; the
        // upgrade screen opens only if the user confirms.
        DialogUtil.showConfirm(activity, "提示", "请先申请成为合伙人,才能查看详情", false, new DialogUtil.OnDialogConfirmListener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(activity, UpgradeActivity.class);
                Bundle bundle = new Bundle();
                //升级合伙人
                bundle.putString("statusCode", "partner");
                intent.putExtra("PARAMS_BUNDLE", bundle);
                activity.startActivity(intent);
            }
        });
        return false;
    }
}
