/*
 * Shows course rows in a RecyclerView and sends each tap either to a detail screen or back to the
 * host as a course id. The host fills the rows with setDataList or appends to them with
 * addDataList, chooses the tap mode with setListBol, and registers a SwitchVideoInterface for the
 * other mode. onBindViewHolder fills each row from its CourseBean and attaches a click listener.
 * That listener looks up the tapped item again by the holder's current layout position. In list
 * mode a tap first checks the user's read permission, then picks the detail screen by the item's
 * source type.
 */
package com.ixmenix.hr.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.DialogUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.CourseBean;
import com.ixmenix.hr.android.module.course.coursedetail.CourseDetailActivity;
import com.ixmenix.hr.android.module.course.xiaoe.XiaoECourseDetailActivity;
import com.ixmenix.hr.android.module.mine.upgrade.UpgradeActivity;

import java.util.ArrayList;
import java.util.List;

//课程列表
public class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Holds the very list object given to setDataList, so a later addDataList also appends to the
   * caller's list.
   */
  private List<CourseBean> dataList;
  private Context context;
  /**
   * Tap mode: true opens a detail screen, false reports the course id through
   * switchVideoInterface; it stays false until setListBol is called.
   */
  private boolean isList;
  boolean isAuth=false;
  /**
   * Gets the tapped course id when isList is false; it may stay null, and then taps in that mode
   * only refresh the visit count.
   */
  private com.ixmenix.hr.android.adapter.CourseAdapter.SwitchVideoInterface switchVideoInterface;//选择直播，视频

  public CourseAdapter(Context context) {
    this.context = context;
    dataList = new ArrayList<>();
  }

  public CourseAdapter(Context context, boolean isAuth) {
    this.context = context;
    dataList = new ArrayList<>();
    this.isAuth=isAuth;
  }

  //设置列表数据
  public void setDataList(List<CourseBean> list) {
    // The list is kept by reference, not copied, and every row is redrawn because the whole
    // content may have changed.
    this.dataList = list;
    notifyDataSetChanged();
  }

  //添加列表数据
  public void addDataList(List<CourseBean> list) {
    // The inserted range starts at the old size: adding 5 items to 10 notifies positions 10 to 14,
    // so rows already shown are not rebound.
    int start = dataList.size();
    int itemCount = list.size();
    dataList.addAll(list);
    notifyItemRangeInserted(start, itemCount);
  }

  //视频列表
  public void setListBol(boolean isLiat) {
    this.isList = isLiat;

  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Every row uses the same course layout and a CourseViewHolder, whatever view type is passed
    // in.
    View view = LayoutInflater.from(context).inflate(R.layout.adapter_course_content, parent, false);

    return new CourseViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    CourseBean bean = dataList.get(position);
    if (holder instanceof HeadViewHolder) {
      ImageLoader.loadRoundedCircleDefault(context, bean.getCoverUrl(), ((HeadViewHolder) holder).ivHead, 6);
      ((HeadViewHolder) holder).tvName.setText(bean.getName());
      //显示是否付费
      if (bean.getChargeState() == 0) {
        ((HeadViewHolder) holder).tvNum.setVisibility(View.GONE);
        ((HeadViewHolder) holder).buy.setVisibility(View.GONE);
      } else {
        ((HeadViewHolder) holder).tvNum.setVisibility(View.VISIBLE);
        ((HeadViewHolder) holder).buy.setVisibility(View.VISIBLE);
        ((HeadViewHolder) holder).tvNum.setText(bean.getBuyCount()+"人");
      }
    } else {
      ImageLoader.loadRoundedCircleDefault(context, bean.getCoverUrl(), ((CourseViewHolder) holder).ivCourse, 6);
      ((CourseViewHolder) holder).tvTitle.setText(bean.getName());
      // The publisher line is set only when a publisher exists, otherwise the view keeps its
      // earlier text. Below, the duration is integer-divided by 60, so 150 gives 2分钟 and anything
      // under 60 gives 0分钟. The date shows only month and day.
      if(bean.getPublisher()!=null){
        ((CourseViewHolder) holder).tvName.setText(bean.getPublisher().getIdentity()+"："+bean.getPublisher().getName());
      }

      ((CourseViewHolder) holder).tvTime.setText(" · " + DateUtil.longToString(bean.getCreateTime(), "MM-dd"));
      ((CourseViewHolder) holder).tvBrowse.setText(bean.getVisitCount() + "人浏览");
      ((CourseViewHolder) holder).tvMinutes.setText(bean.getDuration() / 60 + "分钟");
      //显示是否付费
      if (bean.getChargeState() == 0) {
        ((CourseViewHolder) holder).tvPrice.setText("免费");
        ((CourseViewHolder) holder).tvPrice.setTextColor(ContextCompat.getColor(context, R.color.color_101010));
      } else {
        ((CourseViewHolder) holder).tvPrice.setTextColor(ContextCompat.getColor(context, R.color.color_E5233F));
        ((CourseViewHolder) holder).tvPrice.setVisibility(View.VISIBLE);
        // For a paid item, integral 100 with price 20 shows 100积分+￥20, and integral 100 with price
        // 0 shows 100积分. Any case without a positive integral falls to the price alone, so zero
        // for both shows ￥0.
        if (bean.getChargeIntegral()>0&&bean.getChargePrice()>0){
          ((CourseViewHolder) holder).tvPrice.setText(bean.getChargeIntegral()+"积分+￥"+bean.getChargePrice());
        } else if ((bean.getChargeIntegral()>0)){
          ((CourseViewHolder) holder).tvPrice.setText(bean.getChargeIntegral()+"积分");
        }else {
          ((CourseViewHolder) holder).tvPrice.setText("￥"+bean.getChargePrice());
        }


      }
    }

    //item点击事件
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The visit count is rewritten from the current data at tap time, using the holder's
        // layout position when the tap happens rather than the position it was bound at.
        if (holder instanceof CourseAdapter.CourseViewHolder) {
          ((CourseViewHolder) holder).tvBrowse.setText(dataList.get(holder.getLayoutPosition()).getVisitCount() + "人浏览");
        }
        //列表模式跳转详情，否则切换视频
        if (isList) {
          // Permission is read from the shared UserManager on every tap, so a change applies
          // without rebinding. The denial dialog casts context to Activity, so the adapter must be
          // built with an Activity context.
          if (UserManager.getInstance().getCanRead()){
            //判断是否为专属资源
            if (dataList.get(holder.getLayoutPosition()).getSourceType().equals("ownResource")){//专属资源
              // Detail screens read their arguments from a Bundle stored under the PARAMS_BUNDLE
              // extra; here the course id goes in as an int under id.
              Bundle bundle = new Bundle();
              bundle.putInt("id",dataList.get(holder.getLayoutPosition()).getId());
              Intent intent=new Intent(context,CourseDetailActivity.class);
              intent.putExtra("PARAMS_BUNDLE", bundle);
              context.startActivity(intent);
            }else {
              //小鹅通课程跳转详情
              Bundle bundle = new Bundle();
              // Every source type other than ownResource takes this branch, which passes a URL
              // string under url instead of an id.
              bundle.putString("url",dataList.get(holder.getLayoutPosition()).getXiaoeUrl());
              Intent intent=new Intent(context, XiaoECourseDetailActivity.class);
              intent.putExtra("PARAMS_BUNDLE", bundle);
              context.startActivity(intent);
            }

          }else {
            //不可查看
            DialogUtil.showConfirm((Activity) context, "提示", "请先申请成为合伙人,才能查看课程详情", false, new DialogUtil.OnDialogConfirmListener() {
              @Override
              public void onConfirm() {
                // On confirm, the upgrade screen opens with statusCode partner in the same
                // PARAMS_BUNDLE wrapper.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                intent.setClass(context, UpgradeActivity.class);
                bundle.putString("statusCode", "partner");
                intent.putExtra("PARAMS_BUNDLE", bundle);
                context.startActivity(intent);
              }
            });
          }

        } else {
          // Without a registered interface, a tap in this mode does nothing beyond the visit count
          // refresh.
          if (switchVideoInterface != null) {
            switchVideoInterface.courseId(dataList.get(holder.getLayoutPosition()).getId());
          }
        }

      }
    });

  }

  @Override
  public int getItemViewType(int position) {
    // Each position is reported as its own view type, so RecyclerView reuses a holder only for a
    // row at the same position.
    return position;
  }

  @Override
  public int getItemCount() {
    return dataList.size();
  }

  //课程item
  class CourseViewHolder extends RecyclerView.ViewHolder {
    private AppCompatImageView ivCourse;
    private AppCompatTextView tvTitle;
    private AppCompatTextView tvName;
    private AppCompatTextView tvTime;
    private AppCompatTextView tvBrowse;
    private AppCompatTextView tvPrice;
    private AppCompatTextView tvMinutes;

    /**
     * Child views are looked up once here so binding does not search the layout again.
     */
    public CourseViewHolder(@NonNull View view) {
      super(view);
      ivCourse = view.findViewById(R.id.iv_course);
      tvTitle = view.findViewById(R.id.tv_title);
      tvName = view.findViewById(R.id.tv_name);
      tvTime = view.findViewById(R.id.tv_time);
      tvBrowse = view.findViewById(R.id.tv_browse);
      tvPrice = view.findViewById(R.id.tv_price);
      tvMinutes = view.findViewById(R.id.tv_minutes);
    }
  }

  //头部截面item
  class HeadViewHolder extends RecyclerView.ViewHolder {
    private AppCompatImageView ivHead;
    private AppCompatTextView tvName;
    private AppCompatTextView tvNum;
    private AppCompatTextView buy;

    /**
     * findViewById returns null for an id the given view lacks, so each id must exist in the
     * layout this holder wraps.
     */
    public HeadViewHolder(@NonNull View view) {
      super(view);
      ivHead = view.findViewById(R.id.iv_head);
      tvName = view.findViewById(R.id.tv_name);
      tvNum = view.findViewById(R.id.tv_num);
      buy = view.findViewById(R.id.buy);

    }
  }

  /**
   * Callback for non-list mode; courseId receives the id of the tapped course.
   */
  public interface SwitchVideoInterface {
    void courseId(int courseId);
  }

  /**
   * May be set or replaced at any time, because the click listener reads the field only when a tap
   * happens.
   */
  public void setSwitchVideoInterface(com.ixmenix.hr.android.adapter.CourseAdapter.SwitchVideoInterface switchVideoInterface) {
    this.switchVideoInterface = switchVideoInterface;
  }

}
