/*
 * Binds each career intention's expected position into the single name field of
 * item_careerintention_layout; no other field of the bean is shown.
 */
package com.ixmenix.hr.android.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.CareerIntentionDetailBean;

import java.util.List;

public class CareerInterDetailAdapter extends BaseQuickAdapter<CareerIntentionDetailBean,BaseViewHolder> {
    public CareerInterDetailAdapter(@Nullable List<CareerIntentionDetailBean> data) {
        super(R.layout.item_careerintention_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CareerIntentionDetailBean item) {
        helper.setText(R.id.tvName,item.getExpectPosition());
    }
}
