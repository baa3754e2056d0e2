/*
 * A bottom sheet, built from the pop_camra layout, that offers two picture sources and a cancel
 * entry. The caller registers a PhotoInterface through setPhotoInterface. A tap on either source
 * calls camara() or photo() on it and then closes the sheet, while cancel only closes it.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.ixmenix.hr.android.R;

public class MineHeadPopView extends BottomPopupView {
    public MineHeadPopView(@NonNull Context context) {
        super(context);
    }

    private PhotoInterface  photoInterface;

    @Override
    protected void onCreate() {
        super.onCreate();

        AppCompatTextView tvCamara = (AppCompatTextView) findViewById(R.id.tv_camara);
        AppCompatTextView tvPhoto = (AppCompatTextView) findViewById(R.id.tv_photo);
        AppCompatTextView tvCancel = (AppCompatTextView) findViewById(R.id.tv_cancel);

        // Both source taps close the sheet only when a listener is set. With none registered, a
        // tap does nothing and the sheet stays open.
        tvCamara.setOnClickListener(view -> {
                    if (photoInterface != null) {
                        photoInterface.camara();
                        dismiss();
                    }
                }
        );

        tvPhoto.setOnClickListener(view -> {
            if (photoInterface != null) {
                photoInterface.photo();
                dismiss();
            }
        });
        tvCancel.setOnClickListener(view -> {
            dismiss();
        });
    }

    public void setPhotoInterface(PhotoInterface photoInterface) {
        this.photoInterface = photoInterface;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_camra;
    }

    public interface PhotoInterface {
        void camara();

        void photo();
    }
}
