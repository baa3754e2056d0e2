/*
 * Shows hot cities as plain text rows and reports the tapped city to the listener inherited from
 * BaseListsAdapter.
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
import com.ixmenix.hr.android.bean.CityBean;
import com.ixmenix.hr.android.view.BaseListsAdapter;

import java.util.List;

public class CityHotAdapter extends BaseListsAdapter<CityHotAdapter.CityViewHolder, CityBean> {

    public CityHotAdapter(Context context, List<CityBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout's root view must be an AppCompatTextView, because binding casts itemView to
        // it directly.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_city_hot_item, parent, false);

        return new CityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
        ((AppCompatTextView) holder.itemView).setText(dataList.get(position).getName());
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Looks the city up by the holder's position at click time, unlike the history
                // list, which keeps the city captured at bind.
                onItemClickListener.onItem(dataList.get(holder.getAbsoluteAdapterPosition()));
            }
        });
    }

    /**
     * Needs no view lookups, since the whole row is the text view.
     */
    class CityViewHolder extends RecyclerView.ViewHolder {
        public CityViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
