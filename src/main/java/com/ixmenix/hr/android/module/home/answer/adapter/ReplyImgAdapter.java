/*
 * Shows each uploaded file of a reply as a rounded image loaded from its URL, using the reply
 * image layout. The image view is registered for child clicks, so the adapter's listener chooses
 * what a tap does.
 */
package com.ixmenix.hr.android.module.home.answer.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.UploadFileBean;

import java.util.List;

public class ReplyImgAdapter extends BaseQuickAdapter<UploadFileBean, BaseViewHolder> {
    public ReplyImgAdapter(List<UploadFileBean> data) {
        super(R.layout.reply_img_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadFileBean item) {
        // A tap reaches the item-child-click listener with the row position, which identifies the
        // file in getData.
        helper.addOnClickListener(R.id.iv_active);
        ImageLoader.loadRoundedCircleDefault(mContext, item.getUrl(), (ImageView) helper.getView(R.id.iv_active), 6);
    }
}
