/*
 * Lists resume summaries, each row showing name with city, expected salary, avatar, gender icon,
 * age with education, years of work and two tap targets. Tapping the edit label opens the resume
 * editor for that resume's id with request code 101, so the hosting Activity receives the result.
 * Tapping the right-hand area passes the row to the item click listener. Both taps look up the
 * row's position at tap time, which keeps them correct after deleteData has removed rows without
 * rebinding the rest.
 */
package com.ixmenix.hr.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.ResumeItemBean;
import com.ixmenix.hr.android.module.mine.resume.create.ResumeCreateActivity;

import java.util.List;

public class MineResumeListAdapter extends BaseListAdapter<ResumeItemBean> {
  private Context context;
  private List<ResumeItemBean> resumeList;

  public MineResumeListAdapter(Context context, List<ResumeItemBean> resumeList) {
    this.context = context;
    this.resumeList = resumeList;
  }

  /**
   * Removes the row at position from the shared list and animates only that removal. The position
   * must be a valid index, or remove throws. Rows below shift up but are not rebound, which is why
   * the click handlers read the position again when tapped.
   */
  public void deleteData(int position) {
    this.resumeList.remove(position);
    this.notifyItemRemoved(position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.adapter_mine_resume, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ViewHolder viewHolder = (ViewHolder) holder;
    ResumeItemBean item = resumeList.get(position);
    //姓名和城市
    String name = item.getName() + "." + item.getCityName();
    viewHolder.tvName.setText(name);
    viewHolder.tvMoney.setText("期望月薪：" + item.getExpectedSalary() + "k");
    ImageLoader.loadRoundedCircleDefault(context, item.getAvatarUrl(), viewHolder.ivHead, 4);
    viewHolder.tvUser.setText(item.getUserName());
    // Only the exact values male and female set an end-side icon. Calling equals on the constant
    // also copes with a null gender.
    if ("male".equals(item.getGender())) {
      viewHolder.tvUser.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context,
        R.mipmap.ic_resume_man), null);
    } else if ("female".equals(item.getGender())) {
      viewHolder.tvUser.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context,
        R.mipmap.ic_resume_woman), null);
    }
    viewHolder.tvOld.setText(item.getAge() + "岁" + "  " + item.getEducationName());
    viewHolder.tvYear.setText("工作经验：" + item.getWorkingYears() + "年");
    viewHolder.tvEdit.setText("重新编辑");
    viewHolder.tvEdit.setOnClickListener(v -> {
      // NO_POSITION comes back while the row is being removed or is not yet laid out, and the tap
      // is then ignored.
      int pos = viewHolder.getAbsoluteAdapterPosition();
      if (pos == RecyclerView.NO_POSITION) {
        return;
      }
      Bundle bundle = new Bundle();
      bundle.putLong("id", resumeList.get(pos).getId());
      // The id travels as a long inside a bundle stored under PARAMS_BUNDLE. The cast requires the
      // adapter to have been built with an Activity context, or the tap throws.
      Intent intent = new Intent(context, ResumeCreateActivity.class).putExtra("PARAMS_BUNDLE", bundle);
      ((Activity) context).startActivityForResult(intent, 101);
    });
    viewHolder.llRight.setOnClickListener(v -> {
      int pos = viewHolder.getAbsoluteAdapterPosition();
      // Nothing happens unless a listener has been set and the row still has a position. The
      // listener receives this adapter, the tapped area, the position and the resume.
      if (null != itemClickListener && pos != RecyclerView.NO_POSITION) {
        itemClickListener.onItemClick(MineResumeListAdapter.this, viewHolder.llRight,
          pos, resumeList.get(pos));
      }
    });

  }

  @Override
  public int getItemCount() {
    return resumeList.size();
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    private AppCompatTextView tvYear, tvName, tvMoney, tvUser, tvOld, tvEdit;
    private View view;
    private AppCompatImageView ivHead;
    private LinearLayout llRight;

    public ViewHolder(View itemView) {
      super(itemView);
      tvYear = (AppCompatTextView) itemView.findViewById(R.id.tv_year);
      tvName = (AppCompatTextView) itemView.findViewById(R.id.tv_name);
      tvMoney = (AppCompatTextView) itemView.findViewById(R.id.tv_money);
      view = (View) itemView.findViewById(R.id.view);
      ivHead = (AppCompatImageView) itemView.findViewById(R.id.iv_head);
      tvUser = (AppCompatTextView) itemView.findViewById(R.id.tv_user);
      tvOld = (AppCompatTextView) itemView.findViewById(R.id.tv_old);
      tvEdit = (AppCompatTextView) itemView.findViewById(R.id.tv_edit);
      llRight = (LinearLayout) itemView.findViewById(R.id.right);
    }
  }
}
