/*
 * Binds article items into an image-article row, showing title, author, creation date and a
 * rounded cover image.
 */
package com.ixmenix.hr.android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.ArticleBean;
import com.ixmenix.hr.android.util.ComViewUtils;

import java.util.List;

public class HrHotArticleAdapter  extends BaseQuickAdapter<ArticleBean, BaseViewHolder>{


    public HrHotArticleAdapter(List<ArticleBean> dataBeans) {
        super(R.layout.item_hr_imgarticle, dataBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleBean item) {
        helper.setText(R.id.tvTitle,item.getTitle());
        helper.setText(R.id.tvAuthor,item.getAuthor());
        // Shows the date as year, month and day only, with the fixed Chinese unit characters from
        // the pattern.
        helper.setText(R.id.tvTime,ComViewUtils.getLongTime(item.getCreateTime(),"yyyy年MM月dd"));
        // The cover loads with corner radius 6.
        ImageLoader.loadRoundedCircleDefault(mContext,item.getCoverUrl(),helper.getView(R.id.img),6);
    }
}
