package com.ixmenix.baselib.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ixmenix.baselib.R;

/**
 * 加载框：a spinner with "加载中…" on a white card, or on a dark translucent one. Back closes it,
 * a touch outside does not.
 */
public class LoadingUtils {

    public static Dialog createLoadingDialog(Context context, boolean isWhite) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_loading, null);
        view.setBackgroundColor(isWhite ? Color.WHITE : 0x99000000);
        ((TextView) view.findViewById(R.id.tv_loading)).setTextColor(isWhite ? 0xFF333333 : Color.WHITE);
        dialog.setContentView(view);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
