/*
 * A bottom sheet that reports one of three fixed strings to a registered OnSexInterface and then
 * closes: "male", "female" or "unknown". Each choice tap passes its string and dismisses, while
 * cancel dismisses without reporting anything.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.ixmenix.hr.android.R;

public class MineSexPopView extends BottomPopupView {
    public MineSexPopView(@NonNull Context context) {
        super(context);
    }
    private int type;

    private OnSexInterface onSexInterface;

    @Override
    protected void onCreate() {
        super.onCreate();

        AppCompatTextView tvMan = (AppCompatTextView) findViewById(R.id.tv_man);
        AppCompatTextView tvWoman = (AppCompatTextView) findViewById(R.id.tv_woman);
        AppCompatTextView tvPhoto = (AppCompatTextView) findViewById(R.id.tv_photo);
        AppCompatTextView tvCancel = (AppCompatTextView) findViewById(R.id.tv_cancel);

        // These taps dismiss whether or not a listener is set, so with no listener a choice simply
        // closes the sheet.
        tvMan.setOnClickListener(view -> {
                    if (onSexInterface != null)
                        onSexInterface.onSextype("male");
                    dismiss();
                }
        );

        tvWoman.setOnClickListener(view -> {
            if (onSexInterface != null)
                onSexInterface.onSextype("female");
            dismiss();
        });

        // The view with id tv_photo is the third choice in this sheet and reports "unknown".
        tvPhoto.setOnClickListener(view -> {
            if (onSexInterface != null)
                onSexInterface.onSextype("unknown");
            dismiss();
        });

        tvCancel.setOnClickListener(view -> dismiss());
    }

    public void setOnSexInterface(OnSexInterface onSexInterface) {
        this.onSexInterface = onSexInterface;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_sex;
    }

    /**
     * Receives exactly one of the three strings per choice tap. The cancel entry never calls it.
     */
    public interface OnSexInterface {
        void onSextype(String type);
    }
}
