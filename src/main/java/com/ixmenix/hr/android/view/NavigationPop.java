/*
 * A bottom sheet, inflated from pop_navigation_layout, with two action entries and a cancel entry.
 * The caller supplies a NavigationInterface through setNavigation. A tap on the tvGaode view calls
 * gaode() and a tap on tvBaidu calls baidu(), and each then closes the sheet.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.ixmenix.hr.android.R;

public class NavigationPop extends BottomPopupView {

    /**
     * Looked up in onCreate, so these stay null until the popup has been created.
     */
    private TextView tvGaode, tvBaiDu, tvCancel;
    private NavigationInterface navigationInterface;

    public NavigationPop(@NonNull Context context) {
        super(context);
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        tvGaode = findViewById(R.id.tvGaode);
        tvBaiDu = findViewById(R.id.tvBaidu);
        tvCancel = findViewById(R.id.tvCancel);

        tvGaode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet closes only after a listener has handled the tap. Without one, both
                // action entries do nothing and only cancel closes the sheet.
                if (navigationInterface != null) {
                    navigationInterface.gaode();
                    dismiss();
                }
            }
        });

        tvBaiDu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (navigationInterface != null) {
                    navigationInterface.baidu();
                    dismiss();
                }
            }
        });
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }


    /**
     * May be called before or after the popup is shown, because the click handlers read the field
     * at tap time.
     */
    public void setNavigation(NavigationInterface navigationInterface) {
        this.navigationInterface = navigationInterface;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_navigation_layout;
    }


    public interface NavigationInterface {
        void gaode();

        void baidu();
    }
}
