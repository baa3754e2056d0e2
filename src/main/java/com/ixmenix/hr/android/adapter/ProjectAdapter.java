/*
 * Shows project experience in item_project_layout rows: the name, the description, and a period
 * built from the start and end times. Each time is formatted as yyyy.MM, and the two are joined by
 * " - ".
 */
package com.ixmenix.hr.android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.ProjectExperienceBean;

import java.util.List;

public class ProjectAdapter extends BaseQuickAdapter<ProjectExperienceBean, BaseViewHolder> {

    public ProjectAdapter(List<ProjectExperienceBean> data) {
        super(R.layout.item_project_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectExperienceBean item) {
        helper.setText(R.id.tvProjectName, item.getName());
        helper.setText(R.id.tvContent, item.getDescription());
        helper.setText(R.id.tvTime, DateUtil.longToString
                (item.getStartTime(), "yyyy.MM") + " - " + DateUtil.longToString(item.getEndTime(), "yyyy.MM"));

    }
}
