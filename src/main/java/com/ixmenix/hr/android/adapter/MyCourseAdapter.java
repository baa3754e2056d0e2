/*
 * Shows courses, each with cover, title, upload date, favourite count, duration and buyer count,
 * and opens the course detail page for a tapped row. setDataList swaps in the caller's list and
 * redraws everything. addDataList appends a page to the current list and announces only the new
 * range. The list handed to setDataList is therefore the same object that addDataList later grows.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.CourseBean;
import com.ixmenix.hr.android.module.course.coursedetail.CourseDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class MyCourseAdapter extends RecyclerView.Adapter<MyCourseAdapter.MyHolder> {
  private Context context;
  private List<CourseBean> dataList;

  public MyCourseAdapter(Context context) {
    this.context = context;
    this.dataList = new ArrayList<>();
  }

  public void setDataList(List<CourseBean> dataList) {
    this.dataList = dataList;
    notifyDataSetChanged();
  }

  public void addDataList(List<CourseBean> dataList) {
    // The insert range starts at the old size: with 20 rows present and 10 new ones, positions 20
    // to 29 are announced.
    int start = this.dataList.size();
    int count = dataList.size();
    this.dataList.addAll(dataList);
    notifyItemRangeInserted(start, count);
  }

  @Override
  public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.adapter_course_release, parent, false);
    return new MyHolder(view);
  }

  @Override
  public void onBindViewHolder(MyHolder holder, int position) {
    CourseBean item = dataList.get(position);
    ImageLoader.load(context, item.getCoverUrl(), holder.ivCourse);
    holder.tvTitle.setText(item.getName());
    holder.tvTime.setText("上传时间： " + DateUtil.longToString(item.getCreateTime(), "yyyy.MM.dd"));
    String s = item.getFavoriteCount() + "人";
    holder.tvCollection.setText(s);
    // Durations above 60 are shown in minutes, and the rest, including exactly 60, in seconds.
    // With whole-number durations, 150 shows 2分钟 because the division drops the remainder.
    if (item.getDuration() > 60) {
      s = item.getDuration() / 60 + "分钟";
      holder.tvMinutes.setText(s);
    } else {
      s = item.getDuration() + "秒";
      holder.tvMinutes.setText(s);
    }
    s = item.getBuyCount() + "人";
    holder.tvNum.setText(s);
    // The position is read when the row is tapped rather than when it is bound, so the id follows
    // rows moved by later inserts. The id is passed as an int under id inside PARAMS_BUNDLE.
    holder.itemView.setOnClickListener(v -> {
      Bundle bundle = new Bundle();
      bundle.putInt("id", dataList.get(holder.getLayoutPosition()).getId());
      Intent intent = new Intent(context, CourseDetailActivity.class);
      intent.putExtra("PARAMS_BUNDLE", bundle);
      context.startActivity(intent);
    });
  }

  @Override
  public int getItemCount() {
    return dataList.size();
  }

  class MyHolder extends RecyclerView.ViewHolder {
    private AppCompatImageView ivCourse;
    private AppCompatTextView tvTitle, tvTime, tvCollection, tvNum, tvMinutes;

    MyHolder(View view) {
      super(view);
      ivCourse = view.findViewById(R.id.iv_course);
      tvTitle = view.findViewById(R.id.tv_title);
      tvTime = view.findViewById(R.id.tv_time);
      tvCollection = view.findViewById(R.id.tv_collection);
      tvNum = view.findViewById(R.id.tv_num);
      tvMinutes = view.findViewById(R.id.tv_minutes);
    }
  }
}
