/*
 * Shows bank entries and reports the tapped entry's code and name through CnapsInterface.
 * setDataList replaces the list and redraws everything, while addDataList appends to the current
 * list and animates only the new rows.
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
import com.ixmenix.hr.android.bean.CnapsListBean;

import java.util.ArrayList;
import java.util.List;

public class CnapsListAdapter extends RecyclerView.Adapter<CnapsListAdapter.CnapsViewHolder> {
    private Context context;
    private List<CnapsListBean.BankListBean> dataList;

    public CnapsListAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    /**
     * Stores the caller's list reference, and addDataList later appends into that same list, so
     * the list must accept addAll.
     */
    public void setDataList(List<CnapsListBean.BankListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * The old size is taken before addAll so the inserted range starts right after the existing
     * rows; for example, 20 rows plus 10 new ones notifies positions 20 through 29.
     */
    public void addDataList(List<CnapsListBean.BankListBean> list){
        int size = dataList.size();
        int listSize = list.size();
        dataList.addAll(list);
        notifyItemRangeInserted(size,listSize);
    }

    @NonNull
    @Override
    public CnapsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_cnaps, parent, false);
        return new CnapsViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull CnapsViewHolder holder, int position) {
        holder.tvBank.setText(dataList.get(position).getName());
        holder.itemView.setOnClickListener(view->{
            // getAdapterPosition returns -1 when the row no longer has a valid position, and such
            // taps are ignored; reading the position at tap time keeps it in step with the current
            // data.
            if (cnapsInterface != null && holder.getAdapterPosition()>-1){
                cnapsInterface.getCnapsCode(dataList.get(holder.getAdapterPosition()).getCode(),dataList.get(holder.getAdapterPosition()).getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class CnapsViewHolder extends RecyclerView.ViewHolder{
        private AppCompatTextView tvBank;
        CnapsViewHolder(@NonNull View itemView) {
            super(itemView);
            tvBank = itemView.findViewById(R.id.tv_bank);
        }
    }
    /**
     * Optional receiver for the selected bank; while it is null, taps do nothing.
     */
    private CnapsInterface cnapsInterface;

    public void setCnapsInterface(CnapsInterface cnapsInterface) {
        this.cnapsInterface = cnapsInterface;
    }

    public interface CnapsInterface{
        void getCnapsCode(String code,String name);
    }
}
