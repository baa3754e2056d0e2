/*
 * Shows a withdrawal history, one row per WithdrawListItemBean, with the order name, a status text
 * colored by state, the destination bank, the amount and the creation time. Rows are inflated from
 * item_extract_history, and the holder binds their views through ButterKnife. The adapter reads
 * the list passed to its constructor and has no setter, so changes to the data must be made in
 * that list. Click handling goes to the base adapter's bindClickListener together with the row's
 * bean.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.WithdrawListItemBean;
import com.ixmenix.hr.android.util.StringUtils;

import java.util.Date;
import java.util.List;

public class ExtractHistoryListAdapter extends BaseListAdapter<WithdrawListItemBean> {
    private Context context;
    private List<WithdrawListItemBean> listWithdraw;

    public ExtractHistoryListAdapter(Context context, List<WithdrawListItemBean> withdrawListResults) {
        this.context = context;
        this.listWithdraw = withdrawListResults;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_extract_history, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The bean is taken from the held list at the adapter position being bound.
        WithdrawListItemBean bean = listWithdraw.get(position);
        bindClickListener(viewHolder, bean);
        viewHolder.tvCode.setText(bean.getName());
        viewHolder.tvState.setText(bean.getStatus());
        // The status color follows the state: draft, settled and cancel each have their own color,
        // and any other state keeps whatever color the text view already has.
        switch (bean.getState()) {
            case "draft":
                viewHolder.tvState.setTextColor(Color.parseColor("#99FDA31C"));
                break;
            case "settled":
                viewHolder.tvState.setTextColor(Color.parseColor("#27CBA3"));
                break;
            case "cancel":
                viewHolder.tvState.setTextColor(Color.parseColor("#6B7188"));
                break;
        }
        WithdrawListItemBean.PayeeBean payee = bean.getPayee();
        // Without a payee, the bank line is cleared so that a reused holder does not keep another
        // withdrawal's bank.
        if (payee != null) {
            // Puts the bank name after the withdraw-to prefix, followed by the card string from
            // StringUtils.backCardNum in parentheses.
            viewHolder.tvBankNames.setText("提现到-" + payee.getHeadBank() + "(" + StringUtils.backCardNum(bean.getPayee().getCard()) + ")");
        } else {
            viewHolder.tvBankNames.setText("");
        }
        viewHolder.tvPrice.setText("¥" + bean.getAmount());
        // createTime is treated as epoch milliseconds and shown down to the second.
        viewHolder.tvTime.setText(DateUtil.dateToString(new Date(bean.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    public int getItemCount() {
        return listWithdraw.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCode)
        AppCompatTextView tvCode;
        @BindView(R.id.tvState)
        AppCompatTextView tvState;
        @BindView(R.id.tvBankNames)
        AppCompatTextView tvBankNames;
        @BindView(R.id.tvTime)
        AppCompatTextView tvTime;
        @BindView(R.id.tvPrice)
        AppCompatTextView tvPrice;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
