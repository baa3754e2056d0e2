/*
 * Shows training experience entries with name, description and a period whose start and end times
 * are each formatted by DateUtil.longToString as yyyy.MM and joined as "start - end".
 */
package com.ixmenix.hr.android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.TrainingExperienceBean;

import java.util.List;

public class TrainingExperienceAdapter extends BaseQuickAdapter<TrainingExperienceBean, BaseViewHolder> {
    public TrainingExperienceAdapter(List<TrainingExperienceBean> datas) {
        super(R.layout.item_training_layout, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainingExperienceBean item) {
        helper.setText(R.id.tvCompanyName, item.getName());
        helper.setText(R.id.tvContent, item.getDescription());
        // Both ends are always formatted, with no separate case for a missing end time.
        helper.setText(R.id.tvTime, DateUtil.longToString(item.getStartTime(), "yyyy.MM") + " - " + DateUtil.longToString(item.getEndTime(), "yyyy.MM"));
    }
}
