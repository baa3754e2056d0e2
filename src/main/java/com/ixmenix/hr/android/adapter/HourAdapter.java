/*
 * Shows a list of hours and highlights the one selected row with a red text colour and its own
 * background. The selection is an index kept in mPosition, and convert compares it with each row's
 * layout position.
 */
package com.ixmenix.hr.android.adapter;

import android.graphics.Color;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.HourBean;

import java.util.List;

public class HourAdapter extends BaseQuickAdapter<HourBean, BaseViewHolder> {

    /**
     * Defaults to 0, so the first row is highlighted until setPosition is called.
     */
    private int mPosition =0;
    public HourAdapter(List<HourBean> data) {
        super(R.layout.hour_layout, data);
    }

    /**
     * Redraws every row, so the old selection loses its highlight and the new one gains it.
     */
    public void setPosition(int position){
        mPosition =position;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, HourBean item) {
        helper.setText(R.id.tvHour,item.getTime());
        RelativeLayout relativeLayout=helper.getView(R.id.relat);
        // Both branches set the colour and background, so a recycled view never keeps a stale
        // highlight.
        if (mPosition==helper.getLayoutPosition()){
            relativeLayout.setBackgroundResource(R.drawable.shape_fffbfb_rd_6);
            helper.setTextColor(R.id.tvHour, Color.parseColor("#ff0000"));
        }else {
            helper.setTextColor(R.id.tvHour, Color.parseColor("#101010"));
            relativeLayout.setBackgroundResource(R.drawable.shape_ffffff_top_rb6);
        }
    }
}
