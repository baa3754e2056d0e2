/*
 * Binds each favorite entry to one row of item_mine_collection, showing one of two view groups in
 * the same row. Entries whose source type text equals "HR热点", ignoring case, show the cl_img group
 * and fill its title, type, author and time views. Every other entry shows the cl_noimg group and
 * fills a parallel set of views. Taps on the right and content child views reach the host through
 * the adapter's child-click callback, told apart by view id.
 */
package com.ixmenix.hr.android.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.FavoriteListBean;

import java.util.List;

public class NewMineFavListAdapter extends BaseQuickAdapter<FavoriteListBean.FavoriteList, BaseViewHolder> {

    public NewMineFavListAdapter(List<FavoriteListBean.FavoriteList> data) {
        super(R.layout.item_mine_collection, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FavoriteListBean.FavoriteList item) {
        // Read once and checked with TextUtils.isEmpty first, so a null or empty type text falls
        // through to the cl_noimg branch.
        String sourceTypeText = item.getSourceTypeText();
        // Registered on every bind so that a reused row reports taps for the entry it now shows.
        helper.addOnClickListener(R.id.right);
        helper.addOnClickListener(R.id.content);
        if (!TextUtils.isEmpty(sourceTypeText) && sourceTypeText.equalsIgnoreCase("HR热点")) {
            // With a cover, the image loads with a corner value of 5, and tv_showdown_flag is
            // hidden only when getProductStatus() is 1; any other status shows it.
            if (!TextUtils.isEmpty(item.getCoverUrl())) {
                helper.setGone(R.id.cl_img, true);
                helper.setGone(R.id.cl_noimg, false);
                ImageLoader.loadRoundedCircleDefault(mContext, item.getCoverUrl(), helper.getView(R.id.ivIcon), 5);
                if (item.getProductStatus() == 1) {
                    helper.setGone(R.id.tv_showdown_flag, false);
                } else {
                    helper.setGone(R.id.tv_showdown_flag, true);
                }
            } else {
                // Without a cover the same group stays visible, but the icon is cleared so a
                // reused row doesn't keep another entry's picture.
                helper.setGone(R.id.cl_img, true);
                helper.setGone(R.id.cl_noimg, false);
                ((ImageView) helper.getView(R.id.ivIcon)).setImageDrawable(null);
            }
            helper.setText(R.id.tvTitle, item.getName());
            helper.setText(R.id.tv_typename, item.getSourceTypeText());
            helper.setText(R.id.tvName, item.getAuthor());
            helper.setText(R.id.tvTime, DateUtil.longToString(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
        } else {
            helper.setGone(R.id.cl_img, false);
            helper.setGone(R.id.cl_noimg, true);
            // In the cl_noimg group, a missing cover hides the image container and puts the
            // content in tv_content_no. With a cover, the text goes to tv_content beside the image
            // instead.
            if (TextUtils.isEmpty(item.getCoverUrl())) {
                helper.setGone(R.id.cl_img_container, false);
                helper.setGone(R.id.tv_content_no, true);
                helper.setText(R.id.tv_content_no, item.getContent());
            } else {
                helper.setGone(R.id.cl_img_container, true);
                helper.setGone(R.id.tv_content_no, false);
                ImageLoader.loadRoundedCircleDefault(mContext, item.getCoverUrl(), helper.getView(R.id.iv_icon), 5);
                helper.setText(R.id.tv_content, item.getContent());
            }
            helper.setText(R.id.tv_title, item.getName());
            helper.setText(R.id.tv_no_typename, item.getSourceTypeText());
            helper.setText(R.id.tv_no_name, item.getAuthor());
            helper.setText(R.id.tv_no_time, DateUtil.longToString(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
        }

    }
}
