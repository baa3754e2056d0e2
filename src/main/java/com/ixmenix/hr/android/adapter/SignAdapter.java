/*
 * Shows a streak of sign-in days, each with its reward points. Days already signed in show 已签
 * (signed) in dark text, and the other days show their day number in white on a different
 * background.
 */
package com.ixmenix.hr.android.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.SerialSignInListBean;

import java.util.List;

public class SignAdapter extends BaseQuickAdapter<SerialSignInListBean, BaseViewHolder> {

    public SignAdapter(List<SerialSignInListBean> data) {
        super(R.layout.item_sign_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SerialSignInListBean item) {
        // A reward of 5 shows as "+5".
        helper.setText(R.id.textPoint, "+" + item.getRewardsAmount());
        // Only the exact string "1" counts as signed in, and every other value falls to the
        // day-number branch.
        if (item.getSignedIn().equals("1")) {
            helper.setText(R.id.textSign, "已签");
            helper.setTextColor(R.id.textSign, Color.parseColor("#131313"));
            helper.setTextColor(R.id.textPoint, Color.parseColor("#131313"));
            helper.setBackgroundRes(R.id.constrain, R.drawable.shape_ffdb08_rd6);


        } else {
            // Layout positions start at 0, so the third card shows 第3天 (day 3).
            int position = helper.getLayoutPosition() + 1;

            helper.setTextColor(R.id.textSign, Color.parseColor("#FFFFFF"));
            helper.setTextColor(R.id.textPoint, Color.parseColor("#FFFFFF"));
            helper.setText(R.id.textSign, "第" + position + "天");
            helper.setBackgroundRes(R.id.constrain, R.drawable.shape_b70f00_rb6);
        }
    }
}
