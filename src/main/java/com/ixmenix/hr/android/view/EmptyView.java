/*
 * Placeholder view that shows an image and a line of text. Every constructor chains to the
 * three-argument one, which inflates layout_empty_view into this view and looks up both children.
 * Because of that, setStyle, setImgPic and setTxtHint work right after construction, and the
 * (context, resId, text) constructor applies them at once.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixmenix.hr.android.R;

public class EmptyView extends ConstraintLayout {

    /**
     * 图片
     */
    private ImageView imgPic;

    /**
     * 文字提示
     */
    private TextView txtHint;

    public EmptyView(Context context, int emptyResId, String text) {
        this(context);

        setStyle(emptyResId, text);
    }

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化相关参数
     */
    private void init() {
        // With attachToRoot true, inflate returns this view as the root, so the lookups below
        // search this view's own children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view, this, true);

        imgPic = (ImageView) view.findViewById(R.id.imgPic);
        txtHint = (TextView) view.findViewById(R.id.txtContent);
    }

    public void setStyle(int emptyResId, String text) {
        setImgPic(emptyResId);
        setTxtHint(text);
    }


    public void setImgPic(int emptyResId) {
        imgPic.setImageResource(emptyResId);
    }


    public void setTxtHint(String txtHint) {
        this.txtHint.setText(txtHint);
    }
}
