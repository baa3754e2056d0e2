/*
 * Shows a help list of numbered questions, each with an answer. All holders share one KeepOneH
 * instance: each bind registers the holder and its position with it, and a tap on a title calls
 * its toggle with the arrow image. getExpandView hands it the answer view.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.ServeHelpBean;
import com.ixmenix.hr.android.util.anim.ExpandableViewHoldersUtil;
import com.ixmenix.hr.android.view.BaseListsAdapter;

import java.util.ArrayList;

public class ServeHelpAdapter extends BaseListsAdapter<ServeHelpAdapter.HelpViewHolder, ServeHelpBean> {
    /**
     * One instance for the whole adapter, so every holder's bind and toggle goes through the same
     * state.
     */
    ExpandableViewHoldersUtil.KeepOneH<HelpViewHolder> keepOne = new ExpandableViewHoldersUtil.KeepOneH<>();
    /**
     * This field hides the base class's context, so onCreateViewHolder inflates with the context
     * passed to this constructor.
     */
    private Context context;


    public ServeHelpAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_serve_help, parent, false);
        return new HelpViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HelpViewHolder holder, int position) {
        holder.bind(position, dataList.get(position));
    }


    public class HelpViewHolder extends RecyclerView.ViewHolder implements ExpandableViewHoldersUtil.Expandable, View.OnClickListener {

        private AppCompatTextView tvQuestion;
        private AppCompatImageView ivDown;
        private AppCompatTextView tvAnswer;
        private RelativeLayout relatTitle;
        private View view;


        private HelpViewHolder helpViewHolder;

        public HelpViewHolder(View itemView) {
            super(itemView);
            this.helpViewHolder = this;
            tvQuestion = itemView.findViewById(R.id.tv_question);
            ivDown = itemView.findViewById(R.id.iv_down);
            tvAnswer = itemView.findViewById(R.id.tv_answer);
            relatTitle = itemView.findViewById(R.id.relatTitle);
            view = itemView.findViewById(R.id.view1);
            // The title listener is set once per holder rather than on every bind, and it acts on
            // whichever item the holder currently shows.
            relatTitle.setOnClickListener(this::onClick);
        }

        public void bind(int pos, ServeHelpBean serveHelpBean) {
            // call the instance of KeepOneH to bind
            keepOne.bind(this, pos);
            // Position 0 shows as "1、" followed by the question.
            tvQuestion.setText((pos+1)+"、"+serveHelpBean.getQuestion());
            tvAnswer.setText(serveHelpBean.getAnswer());
        }

        @Override
        public View getExpandView() {
            return tvAnswer;
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.relatTitle) {
                keepOne.toggle(helpViewHolder, ivDown);
            }
        }
    }
}
