/*
 * Shows a small popup, anchored through XPopup, with two actions. Each tap calls the matching
 * method of the Interface set by setInterface, secret for tvSecret and delete for tvDelete, and
 * then closes the popup.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.ixmenix.hr.android.R;

public class DirectPop extends AttachPopupView {
    private TextView tvSecret;
    private TextView tvDelete;
    private  Interface photoInterface;
    public DirectPop(@NonNull Context context ) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvSecret = findViewById(R.id.tvSecret);
        tvDelete = findViewById(R.id.tvDelete);
        tvSecret.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the callback and the dismiss sit inside the null check, so setInterface has
                // to run before the popup is shown for a tap to close it.
                if (photoInterface !=null ){
                    photoInterface.secret();
                    dismiss();
                }
            }
        });
        tvDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (photoInterface !=null ){
                    photoInterface.delete();
                    dismiss();
                }
            }
        });

    }
    public void setInterface(Interface inte){
        this.photoInterface = inte;
    }
    public interface  Interface{
        void secret();
        void delete();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_direct;
    }
}
