package com.ixmenix.baselib.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toast on the application context; a call from another thread is posted to the main one.
 */
public class ToastUtils {

    public static void showToast(final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ContextUtils.getContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(ContextUtils.getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
