/*
 * Shows CourseBean items as rows inflated from adapter_home_forum, with cover, title, visit count,
 * summary and a publisher line. The list comes from a constructor or from setDataList, which swaps
 * it in and redraws. A row click first checks UserManager's getCanRead flag. Without it, a confirm
 * dialog offers the partner upgrade screen. With it, the course opens in CourseDetailActivity by
 * id when sourceType is "ownResource", and otherwise in XiaoECourseDetailActivity by its xiaoeUrl.
 */
package com.ixmenix.hr.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.DialogUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.CourseBean;
import com.ixmenix.hr.android.module.course.coursedetail.CourseDetailActivity;
import com.ixmenix.hr.android.module.course.xiaoe.XiaoECourseDetailActivity;
import com.ixmenix.hr.android.module.mine.upgrade.UpgradeActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeForumAdapter extends RecyclerView.Adapter<HomeForumAdapter.ForumViewHolder> {

    private List<CourseBean> dataList;
    Context context;
    boolean isAuth = false;

    /**
     * Starts with an empty list so the adapter can be attached before data arrives.
     */
    public HomeForumAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }


    /**
     * Uses the given list directly as the adapter's data; it must not be null, since getItemCount
     * calls size() on it.
     */
    public HomeForumAdapter(Context context, List<CourseBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setDataList(List<CourseBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ForumViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_forum,
                viewGroup, false);
        return new ForumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ForumViewHolder forumViewHolder, int i) {
        CourseBean bean = dataList.get(i);
        // The cover is drawn with rounded corners, with 6 passed as the radius argument, the same
        // as in HomeCourseAdapter.
        ImageLoader.loadRoundedCircleDefault(context, bean.getCoverUrl(), forumViewHolder.ivForum, 6);
        forumViewHolder.tvTitle.setText(bean.getName());
        // Concatenating with an empty string turns the count into text before setText.
        String t = bean.getVisitCount() + "";
        forumViewHolder.tvNum.setText(t);
        // INVISIBLE rather than GONE keeps the summary's space, so rows with and without a summary
        // keep the same layout.
        if (TextUtils.isEmpty(bean.getSummary())) {
            forumViewHolder.tvContent.setVisibility(View.INVISIBLE);
        } else {
            forumViewHolder.tvContent.setVisibility(View.VISIBLE);
            forumViewHolder.tvContent.setText(bean.getSummary());
        }
        if (bean.getPublisher() != null) {
            // Joins the publisher's name and company name with a full-width colon.
            String name = bean.getPublisher().getName() + "：" + bean.getPublisher().getCompanyName();
            forumViewHolder.tvName.setText(name);
        }
        forumViewHolder.itemView.setOnClickListener(v -> {
            // getCanRead is read at click time, so a change of status after binding takes effect
            // on the next click.
            if (!UserManager.getInstance().getCanRead()){
                // The context is cast to Activity, so the adapter must be built with an Activity
                // context for this dialog to show. Confirming opens UpgradeActivity with
                // statusCode "partner".
                DialogUtil.showConfirm((Activity) context, "提示", "请先申请成为合伙人,才能查看课程详情", false, new DialogUtil.OnDialogConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        intent.setClass(context, UpgradeActivity.class);
                        bundle.putString("statusCode", "partner");
                        intent.putExtra("PARAMS_BUNDLE", bundle);
                        context.startActivity(intent);
                    }
                });
                // Returning here means a user without read access never reaches either course
                // screen.
                return;
            }
            // The position is read at click time. isEmpty handles a null sourceType before equals
            // is called, so null, empty or any value other than "ownResource" goes to the XiaoE
            // branch.
            if (!TextUtils.isEmpty(dataList.get(forumViewHolder.getLayoutPosition()).getSourceType())&&dataList.get(forumViewHolder.getLayoutPosition()).getSourceType().equals("ownResource")){
                Bundle bundle = new Bundle();
                // Own courses are opened by their int id inside PARAMS_BUNDLE.
                bundle.putInt("id", dataList.get(forumViewHolder.getLayoutPosition()).getId());
                Intent intent = new Intent(context, CourseDetailActivity.class);
                intent.putExtra("PARAMS_BUNDLE", bundle);
                context.startActivity(intent);
            }else {
                Bundle bundle = new Bundle();
                // Other courses are opened by the xiaoeUrl stored on the bean, passed under "url".
                bundle.putString("url", dataList.get(forumViewHolder.getLayoutPosition()).getXiaoeUrl());
                Intent intent = new Intent(context, XiaoECourseDetailActivity.class);
                intent.putExtra("PARAMS_BUNDLE", bundle);
                context.startActivity(intent);
            }

        });


    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Caches the row's five views, looked up once per inflated layout.
     */
    class ForumViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView ivForum;
        private AppCompatTextView tvTitle;
        private AppCompatTextView tvContent;
        private AppCompatTextView tvName;
        private AppCompatTextView tvNum;

        public ForumViewHolder(View itemView) {
            super(itemView);
            ivForum = itemView.findViewById(R.id.iv_forum);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvName = itemView.findViewById(R.id.tv_name);
            tvNum = itemView.findViewById(R.id.tv_num);
        }
    }


}
