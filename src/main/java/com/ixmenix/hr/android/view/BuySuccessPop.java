/*
 * Centered confirmation pop-up shown after a purchase. The confirm button shows caller-supplied
 * text and closes the pop-up. The message tells the user where to find the materials they bought,
 * highlighting the two section names.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.ixmenix.hr.android.R;

public class BuySuccessPop extends CenterPopupView {
    private TextView tvContent;

    private TextView tvSure;
    private String sure;
    private String mContent;

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tvSure).setOnClickListener(view -> dismiss());
        tvContent = findViewById(R.id.tvContent);
        tvSure = findViewById(R.id.tvSure);
        tvSure.setText(sure);
        // SpanUtils applies each setForegroundColor to the text appended just before it,
        // alternating a dark color with the highlight color across five pieces. create() then sets
        // the result on tvContent.
        SpanUtils.with(tvContent)
                .append("您可前往“")
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_131313))
                .append("我的")
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_FF4236))
                .append("”-“")
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_131313))
                .append("购买记录")
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_FF4236))
                .append("”中，\n 查看您已购买过的资料。")
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_131313))
                .create();

    }

    /**
     * The sure text is stored here and applied to the button in onCreate.
     */
    public BuySuccessPop(Context context, String sure) {
        super(context);
        this.sure = sure;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_reminder_layout;
    }

}
