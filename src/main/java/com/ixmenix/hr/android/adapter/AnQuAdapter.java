/*
 * Lists a user's questions and answers together with their review status. Each row takes its badge
 * from getType ("topic" shows Q, "reply" shows A) and its status colour from getState, and it
 * shows the review note unless the item is a draft. Tapping a row opens AnswerDetailActivity with
 * the item's id, state, note, name, type and status. The list is the caller's own reference, so
 * changes the caller makes appear only after the caller notifies the adapter.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.QaListBean;
import com.ixmenix.hr.android.module.mine.answer.detail.AnswerDetailActivity;
import com.ixmenix.hr.android.view.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class AnQuAdapter extends BaseListAdapter {
    private Context mContext;
    /**
     * Shared with the caller, not copied; getItemCount reads its size directly.
     */
    private List<QaListBean> dataList;

    public AnQuAdapter( Context mContext, List<QaListBean> dataList) {
        
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so no view type is checked.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_anqu_item, parent, false);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Holders are recycled, so when an entry is null the holder keeps whatever the previous
        // row put in it.
        QaListBean data = dataList.get(position);
        if (null != data) {
            // Holds a single tag ("Q" or "A") that TagTextView shows with the name, along with the
            // type.
            List<String> qaList = new ArrayList<>();
            String type = data.getType();
            // A String switch throws on a null type; any value other than the two cases leaves the
            // badge views as they were from an earlier bind.
            switch (type) {
                case "topic":
                    viewHolder.llAnquIconAskAnswer.setBackgroundResource(R.drawable.bg_ask_corner_2);
                    viewHolder.tvAnquQARight.setText("提问");
                    viewHolder.tvAnquQA.setText("Q");
                    qaList.add("Q");
                    viewHolder.tvAnquQuestion.setContentAndTag(data.getName(),qaList,type);
                    viewHolder.tvAnquQA.setTextColor(mContext.getResources().getColor(R.color.color_E5233F));
                    break;
                case "reply":
                    viewHolder.llAnquIconAskAnswer.setBackgroundResource(R.drawable.bg_answer_corner_2);
                    viewHolder.tvAnquQARight.setText("回答");
                    viewHolder.tvAnquQA.setText("A");
                    qaList.add("A");
                    viewHolder.tvAnquQuestion.setContentAndTag(data.getName(),qaList,type);
                    viewHolder.tvAnquQA.setTextColor(mContext.getResources().getColor(R.color.color_3C80E7));
                    break;
            }

            // state selects the colour, while status is the text that is actually displayed.
            String state = data.getState();
            viewHolder.tvAnquCheckState.setText(data.getStatus());
            // A state not listed here keeps the colour the recycled holder already had.
            switch (state) {
                case "closed":
                    viewHolder.tvAnquCheckState.setTextColor(mContext.getResources().getColor(R.color.color_696969));
                    break;
                case "rejected":
                    viewHolder.tvAnquCheckState.setTextColor(mContext.getResources().getColor(R.color.color_E5233F));
                    break;
                case "available":
                    viewHolder.tvAnquCheckState.setTextColor(mContext.getResources().getColor(R.color.color_23B143));
                    break;
                case "draft":
                    viewHolder.tvAnquCheckState.setTextColor(mContext.getResources().getColor(R.color.color_FC682F));
                    break;
            }

            // Drafts have no review, so the note is cleared and made INVISIBLE, which keeps its
            // space and the row height unchanged; an empty state goes to the else branch.
            if (!TextUtils.isEmpty(state) && state.equals("draft")){//草稿
                viewHolder.tvAnquCheckPoint.setVisibility(View.INVISIBLE);
                viewHolder.tvAnquCheckPoint.setText("");
            }else {
                if (!TextUtils.isEmpty(data.getReviewNote())) {
                    viewHolder.tvAnquCheckPoint.setText("审核意见: " + data.getReviewNote());
                    viewHolder.tvAnquCheckPoint.setVisibility(View.VISIBLE);
                }else {
                    // With no note the view is hidden but its old text is not cleared.
                    viewHolder.tvAnquCheckPoint.setVisibility(View.INVISIBLE);
                }
            }
        }

        // The listener captures this bind's data; each rebind sets a new listener that replaces
        // it.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AnswerDetailActivity.class);
                Bundle bundle = new Bundle();
                // The id is held as a String and must contain a number, because parseLong throws
                // NumberFormatException otherwise.
                bundle.putLong("id",Long.parseLong(data.getId()));
                bundle.putString("checkType",data.getState());
                bundle.putString("checkNote",data.getReviewNote());
                bundle.putString("name", data.getName());
                bundle.putString("type", data.getType());
                bundle.putString("checkState", data.getStatus());
                // Extras are put at the top level here, unlike the nested bundle that
                // ActiveListAdapter uses.
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Fields are package-private so that AnQuAdapter$ViewHolder_ViewBinding can assign them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_anqu_q_a)
        AppCompatTextView tvAnquQA;
        @BindView(R.id.tv_anqu_q_a_right)
        AppCompatTextView tvAnquQARight;
        @BindView(R.id.ll_anqu_icon_ask_answer)
        LinearLayout llAnquIconAskAnswer;
        @BindView(R.id.tv_anqu_question)
        TagTextView tvAnquQuestion;
        @BindView(R.id.tv_anqu_check_point)
        AppCompatTextView tvAnquCheckPoint;
        @BindView(R.id.tv_anqu_check_state)
        AppCompatTextView tvAnquCheckState;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through AnQuAdapter$ViewHolder_ViewBinding; it must run
            // before onBindViewHolder touches any of them.
            ButterKnife.bind(this,view);
        }
    }
}
