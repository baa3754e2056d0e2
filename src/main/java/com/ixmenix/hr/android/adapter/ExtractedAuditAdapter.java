/*
 * Lists withdrawal requests for review, one row per WithdrawListBean. Each row shows the order
 * name, the user, the type, the requested amount to two decimals, the request time and the
 * completion time. Rows come from item_extracted_audit with their views bound through ButterKnife,
 * and the base adapter's bindClickListener ties each row's click to its bean. The adapter reads
 * the list given to its constructor directly and has no setter, so data changes go through that
 * list.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.NumberUtil;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.WithdrawListResult;

import java.util.Date;
import java.util.List;

public class ExtractedAuditAdapter extends BaseListAdapter {
    private Context context;
    private List<WithdrawListResult.WithdrawListBean> withdrawListResults;

    public ExtractedAuditAdapter(Context context, List<WithdrawListResult.WithdrawListBean> withdrawListResults) {
        this.context = context;
        this.withdrawListResults = withdrawListResults;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_extracted_audit, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WithdrawListResult.WithdrawListBean withdrawListBean = withdrawListResults.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // The listener is rebound on every bind so that a reused holder's click points at the
        // current bean.
        bindClickListener(viewHolder,withdrawListBean);
        viewHolder.tvOrderNo.setText(withdrawListBean.getName());
        viewHolder.tvUserName.setText(withdrawListBean.getUserName());
        viewHolder.tvType.setText(withdrawListBean.getTypeName());
        // The requested amount is formatted by NumberUtil.format2Decimal to two decimal places.
        viewHolder.tvPrice.setText(NumberUtil.format2Decimal(withdrawListBean.getAmountApply()));
        // Times are epoch milliseconds shown to the minute, without the seconds the history list
        // includes.
        viewHolder.tvExtractTime.setText(DateUtil.dateToString(new Date(withdrawListBean.getCreateTime()), "yyyy-MM-dd HH:mm"));
        // An arrival time of 0 leaves the completion time empty for that row.
        if (withdrawListBean.getArrivalTime() != 0) {
            viewHolder.tvCompleteTime.setText(DateUtil.dateToString(new Date(withdrawListBean.getArrivalTime()), "yyyy-MM-dd HH:mm"));
        } else {
            // Clearing is needed so that a reused holder does not keep a previous row's completion
            // time.
            viewHolder.tvCompleteTime.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return withdrawListResults.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvOrderNo)
        TextView tvOrderNo;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvExtractTime)
        TextView tvExtractTime;
        @BindView(R.id.tvCompleteTime)
        TextView tvCompleteTime;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
