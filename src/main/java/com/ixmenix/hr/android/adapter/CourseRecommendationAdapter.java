/*
 * Binds recommended courses into one row layout through BaseQuickAdapter, which calls convert for
 * each item with its holder and supplies mContext for image loading.
 */
package com.ixmenix.hr.android.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.CourseEntity;

import java.util.List;

public class CourseRecommendationAdapter extends BaseQuickAdapter<CourseEntity, BaseViewHolder> {

    public CourseRecommendationAdapter(List<CourseEntity> data) {
        super(R.layout.item_course_recommend_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseEntity item) {

        helper.setText(R.id.textTitle,item.getName());
        ImageLoader.loadRoundedCircleDefault(mContext,item.getCoverUrl(), (ImageView)helper.getView(R.id.ImageCourse),6);

        // Joining with an empty string turns the count into text, so setText takes it as content
        // rather than as a string resource id.
        helper.setText(R.id.textWatchCount,""+item.getVisitCount());

        // setGone here takes a visibility flag, so true shows the subtitle and false removes it
        // from layout; TextUtils.isEmpty makes null and empty summaries both hide it.
        if(!TextUtils.isEmpty(item.getSummary())){
            helper.setGone(R.id.textSubTitle,true);
            helper.setText(R.id.textSubTitle,item.getSummary());
        }else {
            helper.setGone(R.id.textSubTitle,false);
        }

    }
}
