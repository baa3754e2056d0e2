/*
 * Shows identity choices as cards with a name, description and icon, and highlights at most one of
 * them. The caller sets the highlighted card with setPosition, and convert compares each card's
 * layout position against it to pick the selected or normal colors.
 */
package com.ixmenix.hr.android.adapter;

import android.graphics.Color;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.IdentityBean;

import java.util.List;

public class SelectIdentityAdapter extends BaseQuickAdapter<IdentityBean, BaseViewHolder> {

    // 当前点击的位置
    private int mCurrentPosition = -1;

    public SelectIdentityAdapter(List<IdentityBean> data) {
        super(R.layout.item_identity_layout, data);
    }

    /**
     * The full rebind is needed so the previously highlighted card reverts to normal colors as
     * well.
     */
    public void setPosition(int currentPosition) {
        mCurrentPosition = currentPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, IdentityBean item) {
        //名称
        helper.setText(R.id.tvTypeName, item.getTypeName());
        //描述
        helper.setText(R.id.tvDescription, item.getTypeDescribe());
        //图标
        helper.setImageResource(R.id.imgIcon, item.getIcon());
        ConstraintLayout constraintLayout = helper.getView(R.id.container);
        // Both branches set the background and both text colors, so recycled cards never keep the
        // selected look.
        if (mCurrentPosition == helper.getLayoutPosition()) {
            constraintLayout.setBackgroundResource(R.drawable.shape_fffbfb_rd_6);
            helper.setTextColor(R.id.tvTypeName, Color.parseColor("#FF0000"));
            helper.setTextColor(R.id.tvDescription, Color.parseColor("#FF7D7D"));
        } else {
            constraintLayout.setBackgroundResource(R.drawable.shape_f8f9fb_rd6);
            helper.setTextColor(R.id.tvTypeName, Color.parseColor("#101010"));
            helper.setTextColor(R.id.tvDescription, Color.parseColor("#787878"));
        }
    }
}
