/*
 * Shows work experience entries with company, position with monthly salary, industry, description
 * and a period. The period formats the start time, held as a numeric string, as yyyy.MM. An empty
 * end time shows the "至今" (until now) label instead of an end date.
 */
package com.ixmenix.hr.android.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.WorkExperienceBean;

import java.util.List;

public class WorkExperienceAdapter extends BaseQuickAdapter<WorkExperienceBean, BaseViewHolder> {
    public WorkExperienceAdapter(List<WorkExperienceBean> datas) {
        super(R.layout.item_workexperience_layout, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkExperienceBean item) {

        helper.setText(R.id.tvCompanyName, item.getCompany());
        helper.setText(R.id.tvPosition, item.getPosition() + "  |  " + item.getWorkingSalary() + "元/月");
        helper.setText(R.id.tvIndustry, item.getIndustry());
        helper.setText(R.id.tvContent, item.getWorkDescription());

        if ((TextUtils.isEmpty(item.getWorkingTimeEnd()))) {
            // Long.valueOf parses the stored strings, so the start time, and the end time when
            // present, must be decimal integer strings or a NumberFormatException is thrown.
            helper.setText(R.id.tvTime, DateUtil.longToString(Long.valueOf(item.getWorkingTimeStart()), "yyyy.MM") + " - " + "至今");
        } else {
            helper.setText(R.id.tvTime, DateUtil.longToString(Long.valueOf(item.getWorkingTimeStart()), "yyyy.MM") + " - " + DateUtil.longToString(Long.valueOf(item.getWorkingTimeEnd()), "yyyy.MM"));
        }

    }
}
