/*
 * Binds policy list items into rows that show a cover image, publisher details, creation time,
 * favourite and learner counts, and a price label. The price label depends on chargeState: 0 is
 * free, 1 is paid, 2 is already bought. Rows without a publisher have their publisher views
 * cleared, so recycled rows stay consistent.
 */
package com.ixmenix.hr.android.adapter;

import android.widget.ImageView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.PolicyListItemBean;
import com.ixmenix.hr.android.util.ComViewUtils;

import java.util.Date;
import java.util.List;

public class LaborDisputerAdapter extends BaseQuickAdapter<PolicyListItemBean, BaseViewHolder> {

    public LaborDisputerAdapter(List<PolicyListItemBean> data) {
        super(R.layout.item_policy_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PolicyListItemBean item) {

        helper.setText(R.id.tvTitle, item.getName());
        ImageLoader.load(mContext, item.getCoverUrl(), helper.getView(R.id.ivIcon));
        // Avatar, name and identity come from the publisher and are cleared when there is none.
        if (item.getPublisher() != null) {
            PolicyListItemBean.Publisher publisher = item.getPublisher();
            ImageLoader.loadCircle(mContext, publisher.getAvatarUrl(), helper.getView(R.id.ivHead));
            helper.setText(R.id.tvUserName, publisher.getName());
            helper.setText(R.id.tvUserJob, publisher.getIdentity());
        } else {
            // The drawable is set to null so a recycled row does not show another publisher's
            // avatar.
            helper.<ImageView>getView(R.id.ivHead).setImageDrawable(null);
            helper.setText(R.id.tvUserName, "");
            helper.setText(R.id.tvUserJob, "");
        }
        // createTime is taken as epoch milliseconds and shown as month-day hour:minute.
        helper.setText(R.id.tvTime, DateUtil.dateToString(new Date(item.getCreateTime()),"MM-dd HH:mm"));
        // setText returns the helper, so both count labels are set in one chained statement.
        helper.setText(R.id.tvFavNum, item.getFavoriteCount() + "人").setText(R.id.tvLearnNum, item.getBuyCount() + "人已学");
        // Only 0, 1 and 2 are handled; any other value leaves the price view's text and colour as
        // they were.
        int chargeState = item.getChargeState();
        if (chargeState == 0) {//免费
            helper.setTextColor(R.id.tvPrice,ContextCompat.getColor(mContext,R.color.color_00D6AF));
            helper.setText(R.id.tvPrice, "合伙人免费");
        } else if (chargeState == 1) {
            helper.setTextColor(R.id.tvPrice, ContextCompat.getColor(mContext, R.color.color_F55734));
            // A positive integral amount means a mixed price, so formatPrice combines both values.
            // Otherwise only the currency price is shown, e.g. 99 becomes "¥99".
            if(item.getChargeIntegral()>0){
                helper.setText(R.id.tvPrice,ComViewUtils.formatPrice(item.getChargePrice(),item.getChargeIntegral()));
            }else {
                helper.setText(R.id.tvPrice,"¥"+ item.getChargePrice());
            }
        } else if (chargeState == 2) {//已购买
            helper.setTextColor(R.id.tvPrice, ContextCompat.getColor(mContext, R.color.color_F55734));
            helper.setText(R.id.tvPrice, "已付费");
        }
    }
}
