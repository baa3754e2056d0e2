/*
 * A centred dialog with two buttons and a coloured message about point balances, shown in one of
 * two modes chosen by the type string. When type is "1" it shows a not-enough-points notice. Any
 * other value shows a purchase confirmation with the cost and the remaining balance. The two taps
 * go to PhotoInterface as right() and left(). Neither tap closes the dialog, so the caller must
 * dismiss it.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.ixmenix.hr.android.R;

public class PointPop extends CenterPopupView {

    private PhotoInterface photoInterface;
    private String type;
    private int integralAvailable;//剩余积分
    private int buyCount;//需要积分
    private TextView tvCancel,tvGo,tvContent,tvTitle;

    public PointPop(@NonNull Context context,String type,int integralAvailable,int buyCount) {
        super(context);
        this.type = type;
        this.integralAvailable = integralAvailable;
        this.buyCount = buyCount;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvGo = findViewById(R.id.goPoint);
        tvCancel = findViewById(R.id.cancel);
        tvContent = findViewById(R.id.tvContent);
        tvTitle = findViewById(R.id.tvTitle);
        // type must be non-null, because equals is called on it.
        if (type.equals("1")){
            tvTitle.setText("积分不足");
            tvCancel.setText("不用了");
            tvGo.setText("去了解");
            // setForegroundColor colours only the segment appended just before it, so only the
            // numbers turn red.
            SpanUtils.with(tvContent).
                    append("您的积分不足\n")
                    .append("当前剩余：")
                    .append(integralAvailable+"")
                    .setForegroundColor(ContextCompat.getColor(getContext(),R.color.color_ff0000))
                    .append("积分\n可点击了解如何获取")
                    .create();
        }else {
            // In this mode the labels run opposite to the view names: tvGo shows the cancel text
            // and tvCancel shows the confirm text. For example, with buyCount 50 and
            // integralAvailable 30, the message shows 50 and 30 in red.
            tvTitle.setText("购买提示");
            tvGo.setText("取消");
            tvCancel.setText("确定");
            SpanUtils.with(tvContent).
                    append("本次购买将扣除")
                    .append(buyCount+"")
                    .setForegroundColor(ContextCompat.getColor(getContext(),R.color.color_ff0000))
                    .append("积分\n")
                    .append("当前剩余：")
                    .append(integralAvailable+"")
                    .setForegroundColor(ContextCompat.getColor(getContext(),R.color.color_ff0000))
                    .append("积分\n是否确认购买？")
                    .create();
            tvCancel.setTextColor(Color.parseColor("#FF0000"));
            tvGo.setTextColor(Color.parseColor("#979797"));
        }

        // tvCancel always maps to right() and tvGo to left(), whatever labels the mode gave them.
        // So right() is the decline tap in mode "1" and the confirm tap in the other mode.
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (photoInterface != null) {
                    photoInterface.right();
                }
            }
        });

        tvGo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (photoInterface != null) {
                    photoInterface.left();
                }
            }
        });
    }



    public void setPhotoInterface(PhotoInterface photoInterface) {
        this.photoInterface = photoInterface;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_point;
    }

    public interface PhotoInterface {
        void left();

        void right();
    }
}
