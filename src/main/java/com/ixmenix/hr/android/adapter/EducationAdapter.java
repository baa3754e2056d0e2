/*
 * Lists education history entries, each showing school with education level, major, and study
 * period.
 */
package com.ixmenix.hr.android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.EducationExperienceBean;
import com.ixmenix.hr.android.util.ComViewUtils;

import java.util.List;

public class EducationAdapter extends BaseQuickAdapter<EducationExperienceBean, BaseViewHolder> {

    public EducationAdapter(List<EducationExperienceBean> data) {
        super(R.layout.item_education_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EducationExperienceBean item) {


        // The education value goes through ComViewUtils before being joined to the school name
        // with a spaced vertical bar.
        helper.setText(R.id.tvSchoolName, item.getSchool() + " | " + ComViewUtils.englishToChinesEducation(item.getEducation()));

        helper.setText(R.id.tvMajor, item.getMajor());

        // Both ends use year.month, a four-digit year, a dot and a two-digit month, and they are
        // joined by a spaced dash.
        helper.setText(R.id.tvTime, DateUtil.longToString(item.getSchoolTimeStart(), "yyyy.MM") + " - " + DateUtil.longToString(item.getSchoolTimeEnd(), "yyyy.MM"));
    }
}
