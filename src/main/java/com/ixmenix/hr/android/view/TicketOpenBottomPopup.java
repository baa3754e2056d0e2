/*
 * A bottom sheet built entirely in its constructor from pop_ticket_open_bottom. Its two options
 * are held in an array, and their order sets their indices. Each option takes its colour from
 * selectIndex, reports its index to the callback if one is set, and dismisses the sheet; cancel
 * only dismisses.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixmenix.hr.android.R;

/**
 * 底部选择发票类型：下标 0 电子普通发票，1 增值税专用发票。当前类型标红，选一项后回调下标并关闭。
 */
public class TicketOpenBottomPopup extends BottomSheetDialog {
    private CallBack callBack;

    /**
     * @param isList      false hides the special invoice, so only index 0 can be chosen
     * @param selectIndex 当前选中的下标
     */
    public TicketOpenBottomPopup(@NonNull Context context, boolean isList, int selectIndex) {
        super(context);
        setContentView(R.layout.pop_ticket_open_bottom);
        TextView[] items = {findViewById(R.id.tv_normal), findViewById(R.id.tv_special)};
        int selected = ContextCompat.getColor(context, R.color.color_FF4236);
        int normal = ContextCompat.getColor(context, R.color.color_131313);
        for (int i = 0; i < items.length; i++) {
            // The loop variable is copied because a lambda can capture only an effectively final
            // local.
            final int index = i;
            // A selectIndex outside 0 and 1 leaves both options in the normal colour.
            items[i].setTextColor(i == selectIndex ? selected : normal);
            items[i].setOnClickListener(v -> {
                // The callback is read at click time, because callers set it after show().
                if (callBack != null) {
                    callBack.onSelectIndex(index);
                }
                dismiss();
            });
        }
        if (!isList) {
            // The option is hidden but keeps its listener; it just cannot be tapped.
            items[1].setVisibility(View.GONE);
        }
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onSelectIndex(int index);
    }
}
