/*
 * Binds home-feed order items into RecyclerView rows, filling each row in one of two ways: a
 * recruitment row or a plain titled row. setDataList swaps the backing list and redraws.
 * onBindViewHolder reads each ServerOrderBean, fills the cached views of a RecruitViewHolder, and
 * builds a nested flexbox tag list when tags exist. Row clicks go to the single registered
 * OnRecuitLisener with the item's id and whether its server form type is "recruitment". The list
 * given to setDataList is kept by reference, so later changes to it show up only after a notify
 * call.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.HomeListBean;

import java.util.ArrayList;
import java.util.List;

public class HomeRecruitAdapter extends RecyclerView.Adapter<HomeRecruitAdapter.RecruitViewHolder> {
    private Context context;
    private List<HomeListBean.ServerOrderBean> dataList;

    private OnRecuitLisener onDecodeLisener;

    /**
     * Starts with an empty list so getItemCount returns 0 before any data arrives.
     */
    public HomeRecruitAdapter(Context context) {
        this.context=context;
        dataList=new ArrayList<>();
    }
    /**
     * Callers must pass a non-null list, because getItemCount calls size() on it.
     */
    public void setDataList(List<HomeListBean.ServerOrderBean> dataList) {
        this.dataList=dataList;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecruitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_recruit, parent, false);
        return new RecruitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecruitViewHolder holder, int position) {
        // A recruitment object on the item selects the recruitment layout; otherwise the row shows
        // the item's own title and date.
        HomeListBean.ServerOrderBean bean = dataList.get(position);
        if(bean.getRecruitment()!=null){
            HomeListBean.ServerOrderBean.RecruitmentBean recruitment = bean.getRecruitment();
            holder.tvName.setText(recruitment.getName());
            // Holders are recycled, so the time is cleared here; otherwise a date bound earlier
            // for a non-recruitment row would stay visible.
            holder.tvTime.setText("");
            // Example: min 8, max 12 and count 13 give "8-12.13" followed by the fixed suffix.
            holder.tvPrice.setText(recruitment.getSalaryMin() + "-" + recruitment.getSalaryMax() + "." + recruitment.getSalaryCount()+"薪");
            holder.tvArea.setText(recruitment.getCityName());
            holder.tvMoney.setText("￥" + bean.getAmountReward());
            if(recruitment.getTags()!=null&&!recruitment.getTags().isEmpty()){
                holder.rvType.setVisibility(View.VISIBLE);
                // A fresh tag adapter and flexbox manager are built on every bind; tags flow left
                // to right and wrap onto new lines.
                PostAttributeAdapter postAttributeAdapter=new PostAttributeAdapter(context,recruitment.getTags());
                FlexboxLayoutManager manager = new FlexboxLayoutManager(context);
                manager.setFlexWrap(FlexWrap.WRAP);
                manager.setFlexDirection(FlexDirection.ROW);
                manager.setJustifyContent(JustifyContent.FLEX_START);
                holder.rvType.setLayoutManager(manager);
                holder.rvType.setAdapter(postAttributeAdapter);
            }else {
                // Hiding the list when there are no tags stops a recycled row from showing another
                // item's tags.
                holder.rvType.setVisibility(View.GONE);
            }
        }else {
            // Recruitment-only fields are blanked so that values from a recycled recruitment row
            // do not leak into this one.
            holder.rvType.setVisibility(View.GONE);
            holder.tvPrice.setText("");
            holder.tvArea.setText("");
            holder.tvMoney.setText("");
            holder.tvTime.setText(DateUtil.longToString(bean.getCreateTime(), "yyyy.MM.dd"));
            holder.tvName.setText(bean.getTitle());
        }
        if(bean.getServer()!=null){
            holder.tvType.setText(bean.getServer().getName());
        }
        // Example: a count of 5 shows "5" followed by the fixed label.
        holder.tvNum.setText(bean.getParticipationCount()+"人参与");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Items without a server ignore clicks, which also keeps getFormType from being
                // called on null.
                if(bean.getServer()==null){
                    return;
                }

                if (onDecodeLisener != null) {
                    boolean isRecruitment = "recruitment".equals(bean.getServer().getFormType());
                    // The id is read again through the holder's current layout position, not the
                    // captured bean, so it follows rows that moved after binding. The equals call
                    // on the literal is false for a null form type.
                    onDecodeLisener.decode(dataList.get(holder.getLayoutPosition()).getId(),isRecruitment);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up each child view once when the row is inflated, so binds only set values.
     */
    class RecruitViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tvType;
        private AppCompatTextView tvName;
        private AppCompatTextView tvPrice;
        private RecyclerView rvType;
        private AppCompatTextView tvArea;
        private AppCompatTextView tvNum;
        private AppCompatTextView tvMoney;
        private AppCompatTextView tvTime;

        public RecruitViewHolder(@NonNull View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            rvType = itemView.findViewById(R.id.rv_type);
            tvArea = itemView.findViewById(R.id.tv_area);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Only one listener is held; a later call replaces the earlier one, and null stops click
     * reporting.
     */
    public void setOnRecuitLisener(OnRecuitLisener onDecodeLisener) {
        this.onDecodeLisener = onDecodeLisener;
    }

    public interface OnRecuitLisener {
        void decode(int id,boolean isRecruitment);
    }
}
