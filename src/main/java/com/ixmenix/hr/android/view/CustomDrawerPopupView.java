/*
 * Shows a drawer popup, via XPopup, that offers two sort choices. Tapping either one closes the
 * drawer and reports its position, 0 for tvSort0 and 1 for tvSort1, to the OnItemClick passed to
 * the constructor.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.DrawerPopupView;
import com.ixmenix.hr.android.R;

public class CustomDrawerPopupView extends DrawerPopupView {
    private AppCompatTextView tvSort0;
    private AppCompatTextView tvSort1;
    private  OnItemClick onItemClick;
    /**
     * onItemClick may be null; the taps then only close the drawer.
     */
    public CustomDrawerPopupView(@NonNull Context context, OnItemClick onItemClick) {
        super(context);
        this.onItemClick = onItemClick;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvSort0 = findViewById(R.id.tvSort0);
        tvSort1 = findViewById(R.id.tvSort1);
        tvSort0.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss is requested before the callback here, the reverse of the order
                // DirectPop uses.
                dismiss();
                if (onItemClick != null) {
                    onItemClick.onItemClick(0);
                }

            }
        });
        tvSort1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (onItemClick != null) {
                    onItemClick.onItemClick(1);
                }
            }
        });

    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_talent_sort ;
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }
}
