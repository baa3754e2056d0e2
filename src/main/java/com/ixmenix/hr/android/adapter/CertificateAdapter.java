/*
 * Shows certificates in the training row layout, putting the certificate name in the company-name
 * field and its obtain time in the content field.
 */
package com.ixmenix.hr.android.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.CertificateBean;

import java.util.List;

public class CertificateAdapter extends BaseQuickAdapter<CertificateBean, BaseViewHolder> {

    public CertificateAdapter(@Nullable List<CertificateBean> data) {
        super(R.layout.item_training_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CertificateBean item) {
        helper.setText(R.id.tvCompanyName,item.getName());
        // The obtain time is formatted as year and month only, in the pattern yyyy.MM.
        helper.setText(R.id.tvContent,DateUtil.longToString(item.getObtainTime(),"yyyy.MM"));
    }
}
