/*
 * Adapts a list of resume entries into cards showing the job and city, expected salary, avatar,
 * name with a gender icon, age and education, and work experience. The all flag is passed to one
 * constructor and picks the card style and the action button's label. Each bind restyles every
 * varying view, because rows are recycled. Taps on the action button go to the OnResumeEdit
 * callback with the row's current position and order state. Taps on the whole card go to the
 * inherited item listener.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.ResumeItemBean;
import com.ixmenix.hr.android.view.BaseListsAdapter;

import java.util.ArrayList;
import java.util.List;

public class ResumeAllAdapter extends BaseListsAdapter<ResumeAllAdapter.ResumeAllViewHolder, ResumeItemBean> {
    /**
     * True for the full list: rows are never grayed and the button always reads 撤销推荐 (withdraw
     * recommendation). The one-argument constructor leaves it false.
     */
    private boolean all;

    /**
     * Starts with an empty list and all left false.
     */
    public ResumeAllAdapter(Context context) {
        this.context = context;
        this.dataList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list reference as the backing data, so later changes the caller makes to
     * that list show up in the adapter.
     */
    public ResumeAllAdapter(Context context, List<ResumeItemBean> dataList, boolean all) {
        this.context = context;
        this.dataList = dataList;
        this.all = all;
    }

    /**
     * Removes the row and notifies only that slot, so the rows below shift up by one. This is why
     * the click handlers read the holder's live position rather than the bound index.
     */
    public void remove(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    @NonNull
    @Override
    public ResumeAllViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_resume_all, viewGroup, false);
        return new ResumeAllViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ResumeAllViewHolder viewHolder, int i) {
        ResumeItemBean bean = dataList.get(i);
        //职位加城市
        String job = bean.getCareerIntention() + "." + bean.getCityName();
        viewHolder.tvName.setText(job);

        // A salary of 15 shows as 期望月薪：15k (expected monthly salary 15k).
        viewHolder.tvMoney.setText("期望月薪：" + bean.getExpectedSalary() + "k");
        //加载用户图片
        ImageLoader.loadRoundedCircleDefault(context, bean.getAvatarUrl(), viewHolder.ivHead, 4);  //加载用户头像 圆角

        viewHolder.tvUser.setText(bean.getUserName());
        // The else branch clears the icon, so a recycled row doesn't keep the previous person's
        // gender icon.
        if ("male".equals(bean.getGender())) {
            viewHolder.tvUser.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.ic_resume_man), null);
        } else if ("female".equals(bean.getGender())) {
            viewHolder.tvUser.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.ic_resume_woman), null);
        } else {
            viewHolder.tvUser.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
        //展示年龄和 学历
        String old = bean.getAge() + "岁 " + " " + bean.getEducationName();
        viewHolder.tvOld.setText(old);
        viewHolder.tvYear.setText("工作经验：" + bean.getWorkingYears() + "年");
        //有companyServerOrderResultId且不是全部列表时，置灰显示
        if (!TextUtils.isEmpty(bean.getCompanyServerOrderResultId()) && !all) {
            viewHolder.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_979797));
            viewHolder.tvMoney.setTextColor(ContextCompat.getColor(context, R.color.color_979797));
            viewHolder.tvUser.setTextColor(ContextCompat.getColor(context, R.color.color_979797));
            viewHolder.view.setBackground(ContextCompat.getDrawable(context, R.mipmap.ic_resume_top_gray));
            viewHolder.tvEdit.setText("撤销推荐");
            viewHolder.tvEdit.setTextColor(ContextCompat.getColor(context, R.color.color_979797));
            viewHolder.tvEdit.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_f5f5f5_r4));
        } else {
            viewHolder.view.setBackground(ContextCompat.getDrawable(context, R.mipmap.ic_resume_top));
            viewHolder.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_7EB4F7));
            viewHolder.tvMoney.setTextColor(ContextCompat.getColor(context, R.color.color_7EB4F7));
            viewHolder.tvUser.setTextColor(ContextCompat.getColor(context, R.color.color_131313));
            // Only reached when there is no order id or the list is the full list. The full list
            // always offers withdrawal, and other lists offer 推荐简历 (recommend resume).
            if (all) {
                viewHolder.tvEdit.setText("撤销推荐");
            } else {
                viewHolder.tvEdit.setText("推荐简历");
            }
            viewHolder.tvEdit.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
            viewHolder.tvEdit.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corners_7eb4f7_4));
        }
        viewHolder.tvEdit.setOnClickListener(v -> {
            if (onResumeEdit != null) {
                // The position is read at click time, so rows shifted by remove report their new
                // index. NO_POSITION (a row mid-removal or detached) is ignored.
                int absoluteAdapterPosition = viewHolder.getAbsoluteAdapterPosition();
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // The order state is recomputed from the current data rather than the bound bean,
                // so it matches the row now at that position.
                boolean hasOrder = !TextUtils.isEmpty(dataList.get(absoluteAdapterPosition).getCompanyServerOrderResultId());
                onResumeEdit.edit(absoluteAdapterPosition, hasOrder, dataList.get(absoluteAdapterPosition).getId(), dataList.get(absoluteAdapterPosition).getCompanyServerOrderResultId());
            }
        });
        //点击事件
        viewHolder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItem(dataList.get(viewHolder.getAbsoluteAdapterPosition()));
            }
        });

    }



    class ResumeAllViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView tvYear;
        private AppCompatTextView tvName;
        private AppCompatTextView tvMoney;
        private AppCompatImageView ivHead;
        private AppCompatTextView tvUser;
        private AppCompatTextView tvOld;
        private AppCompatTextView tvEdit;
        private View view;

        public ResumeAllViewHolder(View itemView) {
            super(itemView);
            tvYear = itemView.findViewById(R.id.tv_year);
            tvName = itemView.findViewById(R.id.tv_name);
            tvMoney = itemView.findViewById(R.id.tv_money);
            view = itemView.findViewById(R.id.view);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvUser = itemView.findViewById(R.id.tv_user);
            tvOld = itemView.findViewById(R.id.tv_old);
            tvEdit = itemView.findViewById(R.id.tv_edit);
        }
    }


    private OnResumeEdit onResumeEdit;

    public void setOnResumeEdit(OnResumeEdit onResumeEdit) {
        this.onResumeEdit = onResumeEdit;
    }

    public interface OnResumeEdit {
        /**
         * The order id is empty or null whenever hasOrder is false.
         */
        void edit(int position, boolean hasOrder, int id, String companyServerOrderResultId);
    }

}
