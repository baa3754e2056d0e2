/*
 * Lists previously chosen cities, marking the located city with an icon, and reports a tapped city
 * to the item click listener. The context and list are fields inherited from BaseListsAdapter and
 * set by the constructor; the listener also comes from that base class.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.CityBean;
import com.ixmenix.hr.android.view.BaseListsAdapter;

import java.util.List;

public class CityHistoryAdapter extends BaseListsAdapter<CityHistoryAdapter.HistoryHolder, CityBean> {


    public CityHistoryAdapter(Context context, List<CityBean> dataList) {
        this.context = context;
        // The list is kept by reference, so the caller's later changes show after a notify call.
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public HistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_city_history, parent, false);
        return new HistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryHolder holder, int position) {
        CityBean bean = dataList.get(position);
        // Both branches set the icon's visibility, so a recycled holder does not keep the icon
        // from a located row.
        if (bean.isLocal()) {
            holder.ivLocal.setVisibility(View.VISIBLE);
        } else {
            holder.ivLocal.setVisibility(View.GONE);
        }
        holder.tvLocal.setText(bean.getName());

        // The city is captured at bind time; a tap passes that city, and nothing happens while no
        // listener is set.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItem(bean);
            }
        });
    }

    class HistoryHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView ivLocal;
        private AppCompatTextView tvLocal;

        public HistoryHolder(@NonNull View itemView) {
            super(itemView);
            ivLocal = itemView.findViewById(R.id.iv_local);
            tvLocal = itemView.findViewById(R.id.tv_local);
        }
    }
}
