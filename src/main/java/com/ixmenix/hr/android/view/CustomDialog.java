/*
 * Builds a plain Dialog that shows an icon, a title, a subtitle and a button, all given to the
 * constructor and applied in onCreate once the layout is inflated and ButterKnife has bound its
 * views. The close icon dismisses the dialog, while the button only forwards the tap to an
 * OnConfirmClickListener set through setListener and leaves dismissal to the caller. Touching
 * outside or pressing back also cancels it.
 */
package com.ixmenix.hr.android.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.ixmenix.hr.android.R;

//到提示图片界面
public class CustomDialog extends Dialog {

    private Context context;
    private String title;
    private String sub;
    private String btnText;
    private int iconIds;

    /**
     * These views are package-private rather than private because CustomDialog_ViewBinding assigns
     * them directly during ButterKnife.bind.
     */
    @BindView(R.id.ivLight)
    AppCompatImageView ivLight;
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.tvSub)
    AppCompatTextView tvSub;
    @BindView(R.id.btnContent)
    MaterialButton btnContent;
    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;

    public CustomDialog(@NonNull Context context, int iconRes,String title,String sub,String btnText) {
        super(context);
        this.context = context;
        this.iconIds = iconRes;
        this.title = title;
        this.sub = sub;
        this.btnText = btnText;
    }
    private CustomDialog.OnConfirmClickListener listener;

    public void setListener(CustomDialog.OnConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with a null parent and then calling setContentView gives the dialog its
        // content; binding must come after this, because the bound views are looked up inside this
        // inflated view.
        View view = LayoutInflater.from(context).inflate(R.layout.view_custom_dialog, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        ivLight.setImageResource(iconIds);
        tvTitle.setText(title);
        tvSub.setText(sub);
        btnContent.setText(btnText);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // A fully transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btnContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){
                    listener.OnConfirmClick();
                }
            }
        });
    }
    public interface OnConfirmClickListener {
        void OnConfirmClick();
    }
}
