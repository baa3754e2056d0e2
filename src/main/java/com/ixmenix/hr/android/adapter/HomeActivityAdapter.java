/*
 * Binds each ActivityBean into an adapter_activie_list row through BaseQuickAdapter. The row shows
 * a rounded cover image, an online/offline tag with a content or address line, the title, an
 * applicant count, the start date, and an action label styled by state.
 */
package com.ixmenix.hr.android.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.ActivityBean;

import java.util.List;

public class HomeActivityAdapter extends BaseQuickAdapter<ActivityBean, BaseViewHolder> {
    public HomeActivityAdapter(List<ActivityBean> data) {
        super(R.layout.adapter_activie_list, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, ActivityBean bean) {
        ImageLoader.loadRoundedCircleDefault(mContext, bean.getCoverUrl(), (ImageView) helper.getView(R.id.iv_active), 6);
        // If the form type is empty, the tag and address views are left untouched. "online" in any
        // letter case gives the online tag with a red background and the summary as content. Any
        // other non-empty value gives the offline tag with a blue background and an address made
        // by joining province, city, district and street with no separators.
        String form = bean.getFormType();
        if (!TextUtils.isEmpty(form)) {
            if (form.equalsIgnoreCase("online")) {
                helper.setText(R.id.tv_type, "线上");
                helper.setBackgroundRes(R.id.tv_type, R.drawable.bg_corners_ff4236_4);
                helper.setText(R.id.tv_address, "内容：" + bean.getSummary());
            } else {
                helper.setText(R.id.tv_type, "线下");
                helper.setBackgroundRes(R.id.tv_type, R.drawable.bg_corners_3b89ff_4);
                helper.setText(R.id.tv_address, "地点：" + bean.getProvinceName() + bean.getCityName() + bean.getDistrictName() + bean.getStreet());
            }
        }
        helper.setText(R.id.tv_title, bean.getName());
        // The applied count followed by a label meaning people signed up.
        helper.setText(R.id.tv_num, bean.getAppliedCount() + "人报名");
        helper.setText(R.id.tv_time, "时间：" + DateUtil.longToString(bean.getStartTime(), "yyyy年MM月dd日"));
        String state = bean.getState();
        // State is matched case-insensitively against three values: available gives a red
        // apply-now label, and closed or cancel give grey ended or cancelled labels. Any other
        // state leaves the label as it was last bound.
        if (state.equalsIgnoreCase("available")) {
            helper.setBackgroundRes(R.id.tv_jump, R.drawable.bg_corners_ff4236_6);
            helper.setText(R.id.tv_jump, "立即申请");
        } else if (state.equalsIgnoreCase("closed")) {
            helper.setBackgroundRes(R.id.tv_jump, R.drawable.bg_corners_979797_6);
            helper.setText(R.id.tv_jump, "已结束");
        } else if (state.equalsIgnoreCase("cancel")) {
            helper.setBackgroundRes(R.id.tv_jump, R.drawable.bg_corners_979797_6);
            helper.setText(R.id.tv_jump, "已取消");
        }
    }
}
