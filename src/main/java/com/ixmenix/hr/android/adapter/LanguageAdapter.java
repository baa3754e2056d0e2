/*
 * Shows language skills in the training item layout, reusing its company-name and content views.
 * The content is the listening/speaking and reading/writing levels, each passed through
 * ComViewUtils.englishToChines and joined by two spaces.
 */
package com.ixmenix.hr.android.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.LanguageSkillBean;
import com.ixmenix.hr.android.util.ComViewUtils;

import java.util.List;

public class LanguageAdapter extends BaseQuickAdapter<LanguageSkillBean, BaseViewHolder> {

    public LanguageAdapter(List<LanguageSkillBean> data) {
        super(R.layout.item_training_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LanguageSkillBean item) {
        helper.setText(R.id.tvCompanyName, item.getName());
        // Example: two levels A and B show as converted A, two spaces, converted B.
        helper.setText(R.id.tvContent, ComViewUtils.englishToChines(item.getListenSpeakAbility())+"  "+ComViewUtils.englishToChines(item.getReadWriteAbility()));

    }

}
