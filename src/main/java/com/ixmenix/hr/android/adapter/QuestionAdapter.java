/*
 * Shows question items in a RecyclerView, each with a rounded picture, title, content and reply
 * count, and sends a tap either to the login screen or to the question detail screen, depending on
 * login state. setDataList replaces the backing list and redraws everything, while addDataList
 * appends to it and reports only the new range. getItemCount and the binder read that same list,
 * so it must never be null.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.PolicyListItemBean;
import com.ixmenix.hr.android.module.home.answer.detail.AnswerQuDetailActivity;
import com.ixmenix.hr.android.module.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class QuestionAdapter extends BaseListAdapter {
    private Context mContext;
    private List<PolicyListItemBean> dataList;


    public QuestionAdapter(Context mContext) {
        this.mContext = mContext;
        dataList = new ArrayList<>();
    }

    /**
     * The caller's list object itself is stored, not a copy, so later addDataList calls append
     * into the caller's list; passing null makes getItemCount throw.
     */
    public void setDataList(List<PolicyListItemBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void addDataList(List<PolicyListItemBean> dataList) {
        // The start index is read before addAll. For example, 10 existing items plus 5 new ones
        // report an insert at positions 10 to 14.
        int start = this.dataList.size();
        int count = dataList.size();
        this.dataList.addAll(dataList);
        notifyItemRangeInserted(start, count);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_question, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final  PolicyListItemBean dataBean = dataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // The divider is hidden on every row of this list.
        viewHolder.viewLine.setVisibility(View.GONE);
        // A null entry skips the image and text binding but still gets a click listener.
        if(dataBean != null){
            ImageLoader.loadRoundedCircleDefault(mContext,dataBean.getPictureUrl(),viewHolder.ivImg,4);
            viewHolder.tvQuestion.setText(dataBean.getName());
            viewHolder.tvAnswer.setText(dataBean.getContent());
            // The reply count is followed by a Chinese label meaning answers, e.g. 3 gives "3 回答".
            viewHolder.tvCount.setText(dataBean.getReplyCount() + " 回答");
        }

        //点击事件
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Logged-out users go to the login screen with no extras. Otherwise the detail
                // screen gets the item id under "id", placed directly in the intent's extras.
                if(UserManager.getInstance().getLogin() == false){
                    intent.setClass(mContext,LoginActivity.class);
                    mContext.startActivity(intent);
                }else{
                    intent.setClass(mContext, AnswerQuDetailActivity.class);
                    bundle.putInt("id", dataBean.getId());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Looks up the row views once per inflated item_question layout so binding does no view
     * searches.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView tvQuestion,tvAnswer,tvCount;
        private View viewLine;
        private AppCompatImageView ivImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvQuestion = itemView.findViewById(R.id.tvQuestion);
            tvAnswer = itemView.findViewById(R.id.tvAnswer);
            tvCount = itemView.findViewById(R.id.tvCount);
            viewLine = itemView.findViewById(R.id.viewLine);
            ivImg = itemView.findViewById(R.id.ivImg);
        }
    }

}
