/*
 * A centered XPopup dialog that inflates dialog_course. When its tv_define view is tapped, it
 * notifies an optional confirm listener and then dismisses itself.
 */
package com.ixmenix.hr.android.module.course.courseshare;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixmenix.hr.android.R;

public class CoursePopDialog extends CenterPopupView {

    public CoursePopDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        AppCompatTextView tvDefine = findViewById(R.id.tv_define);
        // The listener field is read when the tap happens, so a listener set after the dialog is
        // shown still takes effect. With no listener set, the tap only dismisses the dialog.
        tvDefine.setOnClickListener(view -> {
            if (listener != null) {
                listener.OnConfirmClick();
            }
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_course;
    }


    public interface OnConfirmClickListener {
        void OnConfirmClick();
    }

    private OnConfirmClickListener listener;

    public void setListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }
}
