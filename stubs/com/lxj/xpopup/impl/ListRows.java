// Small working replacement for XPopup (not served by a registry): only the members this project calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

/** The rows of the list popups. */
final class ListRows {

    private ListRows() {
    }

    static TextView row(Context context, String text) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextColor(Color.parseColor("#333333"));
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int padding = XPopupUtils.dp2px(context, 16);
        row.setPadding(padding, 0, padding, 0);
        row.setMinHeight(XPopupUtils.dp2px(context, 48));
        return row;
    }

    /** One row per entry; a tap dismisses the popup and then reports the entry. */
    static void fill(LinearLayout list, final String[] data, int[] iconIds, final OnSelectListener listener,
                     final BasePopupView popup) {
        if (data == null) {
            return;
        }
        Context context = list.getContext();
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView row = row(context, data[i]);
            if (iconIds != null && i < iconIds.length) {
                row.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                row.setCompoundDrawablePadding(XPopupUtils.dp2px(context, 8));
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popup.dismiss();
                    if (listener != null) {
                        listener.onSelect(position, data[position]);
                    }
                }
            });
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
