/*
 * Fills each career-intention row with the expected position, the industry and a one-line summary
 * of salary, place and job nature.
 */
package com.ixmenix.hr.android.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.CareerIntentionDetailBean;
import com.ixmenix.hr.android.util.ComViewUtils;

import java.util.List;

public class CareerAdapter extends BaseQuickAdapter<CareerIntentionDetailBean, BaseViewHolder> {

    public CareerAdapter(@Nullable List<CareerIntentionDetailBean> data) {
        super(R.layout.item_career, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CareerIntentionDetailBean item) {

        holder.setText(R.id.tvName, item.getExpectPosition());
        holder.setText(R.id.tvIndustry, item.getExpectIndustry());
        // Builds "salary | province city | job nature", with the province and city names joined
        // with no separator, and salary and job nature first passed through
        // ComViewUtils.englishToChines.
        holder.setText(R.id.tvMoney, ComViewUtils.englishToChines(item.getExpectSalary())+" | "+ item.getProvince().getName() + item.getCity().getName() + " | "
                + ComViewUtils.englishToChines(item.getJobNature()));

    }

}
