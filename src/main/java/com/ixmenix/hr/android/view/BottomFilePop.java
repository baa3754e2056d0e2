/*
 * Bottom sheet with photo, file and cancel options. Photo and file forward to an optional
 * PhotoInterface and then close the sheet, while cancel only closes it.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.ixmenix.hr.android.R;

public class BottomFilePop extends BottomPopupView {
    private PhotoInterface photoInterface;

    public BottomFilePop(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tvPhoto).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss; if no callback is set, the tap only closes the
                // sheet.
                if (null != photoInterface) photoInterface.photo();
                dismiss();
            }
        });
        findViewById(R.id.tvFile).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != photoInterface) photoInterface.file();
                dismiss();
            }
        });
        findViewById(R.id.tvCancel).setOnClickListener(view -> dismiss());
    }

    public void setPhotoInterface(PhotoInterface photoInterface) {
        this.photoInterface = photoInterface;
    }

    /**
     * Set through setPhotoInterface; each tap on photo or file calls the matching method once.
     */
    public interface PhotoInterface {
        void photo();

        void file();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_bottom_file;
    }

}
