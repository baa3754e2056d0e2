/*
 * Lists TimeBean entries with BaseQuickAdapter and highlights one row by position. setPosition
 * stores the chosen position and redraws every row. convert then compares each row's layout
 * position against it to pick the text and background colors.
 */
package com.ixmenix.hr.android.adapter;

import android.graphics.Color;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.TimeBean;

import java.util.List;

public class TimeAdapter extends BaseQuickAdapter<TimeBean, BaseViewHolder> {

    public TimeAdapter(List<TimeBean> list) {
        super(R.layout.time_layout, list);
    }

    /**
     * Starts at 0, so the first row is highlighted until setPosition is called.
     */
    private int mCurrentPosition = 0;

    public void setPosition(int position) {
        this.mCurrentPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeBean item) {
        helper.setText(R.id.tvTime, item.getRealTime());

        RelativeLayout relativeLayout = (RelativeLayout) helper.getView(R.id.relat);
        // The comparison uses the holder's layout position, so the highlight follows a position in
        // the list rather than a particular TimeBean.
        if (mCurrentPosition == helper.getLayoutPosition()) {
            helper.setTextColor(R.id.tvTime, Color.parseColor("#FF4236"));
            relativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            helper.setTextColor(R.id.tvTime, Color.parseColor("#131313"));
            relativeLayout.setBackgroundColor(Color.parseColor("#F8F9FB"));
        }
    }
}
