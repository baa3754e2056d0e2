/*
 * Lists recruitment posts, each with tags in a wrapping flexbox, a points reward, company, salary
 * range, participant count and a collapsible nested list of submitted resumes. Whether a post's
 * resume list is expanded is kept on the bean, so rebinding restores it. Tapping the resume count
 * toggles it. Edits in the nested ResumeAllAdapter are passed to OnEditListener with the outer row
 * position and the inner position. The host can then call remove to drop that resume and rebind
 * the post.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.RecruitmentListBean;
import com.ixmenix.hr.android.view.BaseListsAdapter;

import java.util.ArrayList;

public class ReCommResumeAdapter extends BaseListsAdapter<ReCommResumeAdapter.ResumeHolder, RecruitmentListBean.RecruitBean> {

    private OnEditListener onEditListener;

    /**
     * Receives the post's position, the resume's position inside it, and the status and
     * description given by the nested adapter.
     */
    public interface OnEditListener {
        void edit(int parentPosition, int childPosition, int status, String description);
    }

    public ReCommResumeAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    /**
     * Mutates the post's own resume list, then rebinds only that post. The rebind rebuilds the
     * nested adapter and recounts the delivered-resume text. Out-of-range indices throw from the
     * lists.
     */
    public void remove(int parentPosition, int childPosition) {
        dataList.get(parentPosition).getResumes().remove(childPosition);
        notifyItemChanged(parentPosition);
    }

    @Override
    public ResumeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResumeHolder(LayoutInflater.from(context).inflate(R.layout.adapter_recomm_resume,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ResumeHolder holder, int position) {
        RecruitmentListBean.RecruitBean bean = dataList.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvStatus.setText(bean.getJob_nature());
        // With a null or empty tag list the flexbox is hidden. Otherwise each bind builds a new
        // tag adapter and a wrapping left-aligned row layout.
        if (bean.getTag() == null || bean.getTag().isEmpty()) {
            holder.flexBox.setVisibility(View.GONE);
        } else {
            holder.flexBox.setVisibility(View.VISIBLE);
            PostAttribute2Adapter typeAdapter = new PostAttribute2Adapter(context, bean.getTag());
            FlexboxLayoutManager fblm = new FlexboxLayoutManager(context);
            fblm.setFlexWrap(FlexWrap.WRAP);
            fblm.setFlexDirection(FlexDirection.ROW);
            fblm.setJustifyContent(JustifyContent.FLEX_START);
            holder.flexBox.setLayoutManager(fblm);
            holder.flexBox.setAdapter(typeAdapter);
        }
        holder.tvIntegral.setText("推荐成功可获得" + bean.getPoints_reward() + "积分");
        ImageLoader.loadCircle(context, bean.getCompanyAvatarUrl(), holder.ivHead);
        holder.tvCompany.setText(bean.getCompanyName());
        // Salary bounds are shown in thousands, e.g. 10 and 20 give "10K-20K".
        holder.tvMoney.setText(bean.getSalary_min() + "K-" + bean.getSalary_max() + "K");
        holder.tvPeople.setText(bean.getResult_quantity() + "人参与");
        // getResumes must not be null, because its size and list feed both this text and the
        // nested adapter.
        holder.tvNum.setText("已投递" + bean.getResumes().size() + "份简历");
        // A new nested adapter is made on every bind over the bean's own resume list, so changes
        // made by remove appear after notifyItemChanged.
        ResumeAllAdapter adapter = new ResumeAllAdapter(context, bean.getResumes(), true);
        adapter.setOnResumeEdit(new ResumeAllAdapter.OnResumeEdit() {
            @Override
            public void edit(int childPosition, boolean isEdit, int status, String description) {
                // The outer position is read when the edit happens, not captured at bind, so it
                // follows moves. It can be RecyclerView.NO_POSITION (-1) if the row has left the
                // adapter.
                if (onEditListener != null)
                    onEditListener.edit(holder.getAbsoluteAdapterPosition(), childPosition, status, description);
            }
        });
        // The cast requires rv_resume's parent in the layout to be a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.rvResume.getLayoutParams();
        // Collapsing needs both height 0 and GONE, and expanding needs VISIBLE and WRAP_CONTENT.
        // This restores whichever state the bean holds, since the holder may come from another
        // post.
        if (bean.isVisible()) {
            bean.setVisible(true);
            holder.rvResume.setVisibility(View.VISIBLE);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            bean.setVisible(false);
            layoutParams.height = 0;
            holder.rvResume.setVisibility(View.GONE);
        }
        holder.rvResume.setLayoutParams(layoutParams);
        holder.rvResume.setLayoutManager(new LinearLayoutManager(context));
        holder.rvResume.setAdapter(adapter);
        // The toggle flips the bean flag and applies the matching height and visibility directly,
        // without notifying the adapter.
        holder.tvNum.setOnClickListener(v -> {
            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) holder.rvResume.getLayoutParams();
            if (bean.isVisible()) {
                bean.setVisible(false);
                layoutParams1.height = 0;
                holder.rvResume.setVisibility(View.GONE);
            } else {
                bean.setVisible(true);
                holder.rvResume.setVisibility(View.VISIBLE);
                layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            holder.rvResume.setLayoutParams(layoutParams1);
        });
    }

    public void setOnEditListener(OnEditListener onEditListener) {
        this.onEditListener = onEditListener;
    }

    class ResumeHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tvName, tvStatus, tvMoney;
        private RecyclerView flexBox;
        private AppCompatTextView tvIntegral;
        private AppCompatTextView tvPeople;


        private AppCompatImageView ivHead;
        private AppCompatTextView tvCompany;
        private AppCompatTextView tvNum;
        private RecyclerView rvResume;

        public ResumeHolder(View itemView) {
            super(itemView);
            tvName =  itemView.findViewById(R.id.tv_name);
            tvStatus =  itemView.findViewById(R.id.tv_status);
            tvMoney =  itemView.findViewById(R.id.tv_money);
            flexBox =  itemView.findViewById(R.id.flex_box);
            tvIntegral =  itemView.findViewById(R.id.tv_integral);
            tvPeople =  itemView.findViewById(R.id.tv_people);

            ivHead =  itemView.findViewById(R.id.iv_head);
            tvCompany =  itemView.findViewById(R.id.tv_company);
            tvNum = itemView.findViewById(R.id.tv_num);
            rvResume = itemView.findViewById(R.id.rv_resume);
        }
    }
}
