/*
 * Lists category names in item_category rows, showing the row at mCurrentPosition in #FF0000 and
 * every other row in #787878.
 */
package com.ixmenix.hr.android.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.QaforumCategoryBean;

import java.util.List;

public class PopCategoryAdapter extends BaseQuickAdapter<QaforumCategoryBean.QTypeList, BaseViewHolder> {
    /**
     * -1 matches no layout position, so no row is highlighted until setCurrentPosition is called.
     */
    private int mCurrentPosition = -1;

    public PopCategoryAdapter(List<QaforumCategoryBean.QTypeList> data) {
        super(R.layout.item_category, data);
    }

    public void setCurrentPosition(int currentPosition) {
        // Only stores the value; rows change colour when they next bind, so callers refresh the
        // adapter after this.
        mCurrentPosition = currentPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, QaforumCategoryBean.QTypeList item) {
        helper.setText(R.id.tvTitle, item.getName());
        if (mCurrentPosition == helper.getLayoutPosition()) {
            helper.setTextColor(R.id.tvTitle, Color.parseColor("#FF0000"));
        } else {
            helper.setTextColor(R.id.tvTitle, Color.parseColor("#787878"));
        }
    }
}
