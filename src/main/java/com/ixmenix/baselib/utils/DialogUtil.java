/*
 * Shows a confirmation dialog built with the platform AlertDialog and reports only the confirming
 * button to the caller.
 */
package com.ixmenix.baselib.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * 确认弹框
 */
public class DialogUtil {

    public interface OnDialogConfirmListener {
        void onConfirm();
    }

    /**
     * A title, a message and "确定", which runs the listener. Only a cancelable dialog also has
     * "取消" and closes on back or a touch outside; otherwise confirming is the only way out.
     */
    public static void showConfirm(Activity activity, String title, String content, boolean cancelable,
                                   final OnDialogConfirmListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(cancelable)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismissed before the listener runs, so a listener that opens another
                        // dialog or finishes the activity starts from a closed one.
                        dialog.dismiss();
                        // With a null listener, 确定 only closes the dialog.
                        if (listener != null) {
                            listener.onConfirm();
                        }
                    }
                });
        if (cancelable) {
            // 取消 has no listener of its own; cancelling only closes the dialog and reaches no
            // callback.
            builder.setNegativeButton("取消", null);
        }
        AlertDialog dialog = builder.create();
        // Set from the same flag, so closing by a touch outside matches closing by the back key.
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
    }
}
