/*
 * Shows each announcement as one item_notice_history row. The row holds the content text, and its
 * title is the creation time formatted with the pattern yyyy-MM-dd HH:mm and then passed through
 * DateUtil.formatTimeToDay.
 */
package com.ixmenix.hr.android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.HomeNoticeBean;

import java.util.List;

public class NoticeHistoryAdapter extends BaseQuickAdapter<HomeNoticeBean.AnnouncementListBean, BaseViewHolder> {

    public NoticeHistoryAdapter(List<HomeNoticeBean.AnnouncementListBean> data) {
        super(R.layout.item_notice_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNoticeBean.AnnouncementListBean item) {
        helper.setText(R.id.tvTitle, DateUtil.formatTimeToDay(DateUtil.longToString(item.getCreateTime(),
                "yyyy-MM-dd HH:mm")));
        helper.setText(R.id.tvContent, item.getContent());
    }
}
