/*
 * Inflates a purchase prompt layout into itself and forwards taps on its buy text to a listener
 * supplied by the caller. Every constructor runs the same inflation, so the view works whether it
 * is created in code or from XML. The listener can be registered at any time after construction.
 */
package com.aliyun.player.alivcplayerexpand.view.tipsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aliyun.player.alivcplayerexpand.R;

public class VideoBuyView extends ConstraintLayout {


    private TextView tvPrice;
    private TextView tvBuy;

    private OnBuyClickListener onBuyClickListener = null;

    public VideoBuyView(Context context) {
        super(context);
        init();
    }

    public VideoBuyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoBuyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as root attaches the layout's children directly to it, so the
        // lookups that follow find children inside this view.
        View rootView = inflater.inflate(R.layout.alivc_dialog_buy, this);
        tvPrice = rootView.findViewById(R.id.tvPrice);
        tvBuy = rootView.findViewById(R.id.tvBuy);
        tvBuy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so a tap before setOnBuyClickListener, or
                // after null was passed to it, does nothing.
                if (onBuyClickListener != null) {
                    onBuyClickListener.goBuy();
                }
            }
        });

    }

    public void setPrice(String price) {
    }

    public void setOnBuyClickListener(VideoBuyView.OnBuyClickListener onBuyClickListener) {
        this.onBuyClickListener = onBuyClickListener;
    }

    public interface OnBuyClickListener {
        void goBuy();
    }
}
