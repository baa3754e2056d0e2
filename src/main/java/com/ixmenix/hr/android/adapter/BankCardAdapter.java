/*
 * Lists bank cards, showing each card's tail and bank name, and reports a tapped card through
 * OnBankCardInfo. The list starts empty and is replaced as a whole by setDataList, which redraws
 * every row.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.BankListBean;

import java.util.ArrayList;
import java.util.List;

public class BankCardAdapter extends RecyclerView.Adapter<BankCardAdapter.BacnkViewHolder> {

    private Context context;
    /**
     * Starts as an empty list, so getItemCount works before any data arrives.
     */
    private List<BankListBean.BankcardListBean> dataList;

    public BankCardAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    /**
     * Keeps the given list by reference and refreshes all rows, since no finer change is known.
     */
    public void setDataList(List<BankListBean.BankcardListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BacnkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_bank_card, parent, false);
        return new BacnkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BacnkViewHolder holder, int position) {
        BankListBean.BankcardListBean bean = dataList.get(position);
        holder.tvCard.setText(bean.getCardTail());
        holder.tvName.setText(bean.getBankName());

        // The card is captured when the row is bound, so a tap reports the card that was shown at
        // that time.
        holder.itemView.setOnClickListener(v -> {
            if (onBankCardInfo != null) {
                onBankCardInfo.bankInfo(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class BacnkViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView tvName, tvCard;

        BacnkViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvCard = itemView.findViewById(R.id.tv_card);
        }
    }


    /**
     * Stays null until setOnBankCardInfo is called; taps are ignored until then.
     */
    private OnBankCardInfo onBankCardInfo;

    public void setOnBankCardInfo(OnBankCardInfo onBankCardInfo) {
        this.onBankCardInfo = onBankCardInfo;
    }

    public interface OnBankCardInfo {
        void bankInfo(BankListBean.BankcardListBean bean);
    }

}
