/*
 * Shows professional skills in item_training_layout rows, with the name in tvCompanyName and
 * getTimeLong() followed by 月 in tvContent, so a value of 6 reads 6月.
 */
package com.ixmenix.hr.android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.ProfessionalSkillBean;

import java.util.List;

public class ProfessionalSkillAdapter extends BaseQuickAdapter<ProfessionalSkillBean, BaseViewHolder> {

    public ProfessionalSkillAdapter(List<ProfessionalSkillBean> data) {
        super(R.layout.item_training_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfessionalSkillBean item) {
        helper.setText(R.id.tvCompanyName, item.getName());
        helper.setText(R.id.tvContent, item.getTimeLong() + "月");

    }
}
