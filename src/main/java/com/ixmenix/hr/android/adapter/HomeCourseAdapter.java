/*
 * Binds CourseEntity items into the adapter_home_forum row: title, a cover loaded with rounded
 * corners (6 is passed as the radius argument), the visit count and an optional summary.
 */
package com.ixmenix.hr.android.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.CourseEntity;

import java.util.List;

/**
 * 首页课程列表
 */
public class HomeCourseAdapter extends BaseQuickAdapter<CourseEntity, BaseViewHolder> {


    public HomeCourseAdapter(List<CourseEntity> modules) {
        super(R.layout.adapter_home_forum, modules);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseEntity item) {
        helper.setText(R.id.tv_title, item.getName());
        ImageLoader.loadRoundedCircleDefault(mContext, item.getCoverUrl(), helper.getView(R.id.iv_forum), 6);
        // Appending an empty string turns the count into text before it is set.
        helper.setText(R.id.tv_num, item.getVisitCount() + "");
        // BaseViewHolder.setGone shows the view when passed true and sets it to GONE otherwise, so
        // a null or empty summary collapses the content line.
        if (TextUtils.isEmpty(item.getSummary())) {
            helper.setGone(R.id.tv_content, false);
        } else {
            helper.setGone(R.id.tv_content, true);
            helper.setText(R.id.tv_content, item.getSummary());
        }
    }
}
