/*
 * A centered XPopup dialog for app updates. The four-argument constructor stores the release
 * notes, a force flag and a version label. In onCreate, after the library has inflated pop_update,
 * it fills the texts and wires the two buttons. A forced update hides the cancel button and keeps
 * the popup open after "update now" runs the optional callback.
 */
package com.ixmenix.baselib.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixmenix.baselib.R;

/**
 * App更新提示框
 */
public class UpdatePopView extends CenterPopupView  {

    private String updateContent;
    private boolean isForce;
    private String verionCode;
    private UpdateInterface updateInterface;

    public UpdatePopView(@NonNull Context context) {
        super(context);
    }

    public UpdatePopView(@NonNull Context context,String updateContent, boolean isForce, String versionCode) {
        this(context);
        this.updateContent = updateContent;
        this.isForce = isForce;
        // String concatenation prefixes the label, so "2.1" becomes "V2.1", and a null version
        // becomes "Vnull".
        this.verionCode = "V"+versionCode;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_update;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        AppCompatTextView tv_code = (AppCompatTextView) findViewById(R.id.tv_code);
        AppCompatTextView tv_update_content = (AppCompatTextView) findViewById(R.id.tv_update_content);
        AppCompatTextView tv_update_cancel = (AppCompatTextView) findViewById(R.id.tv_update_cancel);
        AppCompatTextView tv_update_now = (AppCompatTextView) findViewById(R.id.tv_update_now);

        tv_update_content.setText(updateContent);

        tv_code.setText(verionCode);

        // With no cancel button, the popup can only be closed by other means, since the update
        // button does not dismiss it either when isForce is set.
        if (isForce){
            tv_update_cancel.setVisibility(GONE);
        }


        tv_update_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdatePopView.this.dismiss();
            }
        });
        tv_update_now.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional; without one, tapping the button only dismisses the
                // popup when the update is not forced.
                if (updateInterface != null){
                    updateInterface.update();
                }
                if (!isForce) {
                    UpdatePopView.this.dismiss();
                }
            }
        });
    }

    public void setUpdateInterface(UpdateInterface updateInterface){
        this.updateInterface = updateInterface;
    }


    public interface UpdateInterface{
        void update();
    }
}
