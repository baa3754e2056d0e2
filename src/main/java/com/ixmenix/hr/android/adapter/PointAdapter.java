/*
 * Lists point changes in item_mine_income_detail rows, showing the remark, the creation time as
 * yyyy-MM-dd HH:mm, and the change amount with its sign.
 */
package com.ixmenix.hr.android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.IntegralListBean;

import java.util.List;

public class PointAdapter extends BaseQuickAdapter<IntegralListBean.ChangeListBean, BaseViewHolder> {

    public PointAdapter(List<IntegralListBean.ChangeListBean> data) {
        super(R.layout.item_mine_income_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralListBean.ChangeListBean item) {
        helper.setText(R.id.tvType, item.getRemark());
        helper.setText(R.id.tvTime, DateUtil.longToString(item.getCreateTime(), "yyyy-MM-dd HH:mm"));

        int amount = item.getChangeAmount();
        // Only amounts above zero get an explicit plus and color_131313. Zero and negative amounts
        // use color_FF4236 and print as they are, so 5 shows "+5", -3 shows "-3" and 0 shows "0".
        if (amount > 0) {
            helper.setTextColor(R.id.tvNum, mContext.getResources().getColor(R.color.color_131313));
            helper.setText(R.id.tvNum, "+" + amount);
        } else {
            helper.setTextColor(R.id.tvNum, mContext.getResources().getColor(R.color.color_FF4236));
            helper.setText(R.id.tvNum, amount + "");
        }
    }
}
