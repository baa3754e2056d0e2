/*
 * Binds course rows for a list managed by BaseQuickAdapter, which calls convert for each row with
 * its holder and course. Each row shows the visit count, a month-day date, the title, an optional
 * summary and a rounded cover.
 */
package com.ixmenix.hr.android.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.CourseBean;

import java.util.List;

public class NewCourseAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {
  public NewCourseAdapter(List<CourseBean> data) {
    super(R.layout.adapter_course_content, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, CourseBean item) {
    helper.setText(R.id.tv_browse, item.getVisitCount() + "人学习");
    helper.setText(R.id.tv_time, " · " + DateUtil.longToString(item.getCreateTime(), "MM-dd"));
    helper.setText(R.id.tv_title, item.getName());
    // Both branches set visibility because holders are reused. An empty or null summary hides the
    // text, and a later row that has a summary must show it again.
    if (TextUtils.isEmpty(item.getSummary())) {
      helper.setVisible(R.id.tv_content,false);
    }else {
      helper.setVisible(R.id.tv_content,true);
      helper.setText(R.id.tv_content, item.getSummary());
    }

    ImageLoader.loadRoundedCircleDefault(mContext, item.getCoverUrl(), (ImageView) helper.getView(R.id.iv_course), 6);
  }

}
