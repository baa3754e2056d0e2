/*
 * Bottom sheet that previews the share image and lets the user pick where to send it. The
 * constructor keeps the image URL. onCreate binds the views, loads that URL into the preview, and
 * wires the close button and three option rows. Each option reports a fixed code to the
 * PhotoInterface set by the caller and then dismisses the sheet.
 */
package com.ixmenix.hr.android.module.invitation.main;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.lxj.xpopup.core.BottomPopupView;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;

/**
 * 分享界面
 */
public class InvitationPop extends BottomPopupView {


    private AppCompatImageView ivClose;
    private AppCompatImageView ivShare;

    private String shareUrl;
    private LinearLayout llWxShare;
    private LinearLayout llWxCircle;
    private LinearLayout llCollection;
    /**
     * The caller sets this through setPhotoInterface. While it is null, the option rows do nothing
     * and the sheet stays open.
     */
    private PhotoInterface photoInterface;

    public void setPhotoInterface(PhotoInterface photoInterface){
        this.photoInterface = photoInterface;
    }

    public InvitationPop(@NonNull Context context, String shareUrl) {
        super(context);
        this.shareUrl = shareUrl;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_invation;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivClose = (AppCompatImageView) findViewById(R.id.iv_close);
        ivShare = (AppCompatImageView) findViewById(R.id.iv_share);
        llWxShare = (LinearLayout) findViewById(R.id.llWxShare);
        llWxCircle = (LinearLayout) findViewById(R.id.llWxCircle);
        llCollection = (LinearLayout) findViewById(R.id.ll_collection);

        ivClose.setOnClickListener(v -> {
            dismiss();
        });
        // The preview uses the URL given to the constructor, read once when the popup is created.
        ImageLoader.load(getContext(), shareUrl, ivShare);

        llWxShare.setOnClickListener(v -> {
            if (photoInterface != null) {
                // The codes are 1 for the WeChat friend row, 2 for the circle row and 3 for the
                // collection row. The caller decides what each code does.
                photoInterface.photo(1);
                dismiss();
            }
        });
        llWxCircle.setOnClickListener(v -> {
            if (photoInterface != null) {
                photoInterface.photo(2);
                dismiss();
            }
        });
        llCollection.setOnClickListener(v -> {
            if (photoInterface != null) {
                photoInterface.photo(3);
                dismiss();
            }
        });
    }

    /**
     * Callback that receives the code of the chosen option.
     */
    public interface PhotoInterface{
        void photo(int type);
    }
}
