/*
 * Shows a centered confirm dialog through the XPopup library. onCreate fills the layout given by
 * getImplLayoutId with the title and, optionally, a cancel label. The cancel view only dismisses,
 * and the confirm view calls the registered OnDeleteInterface and then dismisses.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixmenix.hr.android.R;

public class CenterAlertDialog extends CenterPopupView {
    private String title;
    private String cancelStr;
    private CenterAlertDialog.OnDeleteInterface onDeleteInterface;


    public CenterAlertDialog(@NonNull Context context, String title, String cancel) {
        super(context);
        this.title = title;
        this.cancelStr = cancel;
    }
    /**
     * Leaves cancelStr null, so onCreate keeps whatever cancel text the layout already holds.
     */
    public CenterAlertDialog(@NonNull Context context, String title) {
        super(context);
        this.title = title;
    }

    @Override
    protected void onCreate() {
        super.onCreate();


        AppCompatTextView tvTitle = findViewById(R.id.tv_title);
        AppCompatTextView tv_cancel = findViewById(R.id.tv_cancel);
        AppCompatTextView tv_define = findViewById(R.id.tv_define);

        tvTitle.setText(title);
        if (!TextUtils.isEmpty(cancelStr)){
            tv_cancel.setText(cancelStr);
        }
        tv_cancel.setOnClickListener(v -> {
            dismiss();
        });
        // The dismiss sits inside the null check, after the callback, so setOnDeleteInterface has
        // to be called before the tap for the confirm view to close the dialog.
        tv_define.setOnClickListener(v -> {
            if (null != onDeleteInterface) {
                onDeleteInterface.ondelete();
                dismiss();
            }
        });
    }

    public void setOnDeleteInterface(OnDeleteInterface inteface) {
        this.onDeleteInterface = inteface;
    }

    public interface OnDeleteInterface {
        void ondelete();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_center_dialog;
    }
}
