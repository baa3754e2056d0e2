/*
 * Lists city search results as single-name rows on top of BaseListsAdapter, which supplies
 * context, dataList and onItemClickListener, and reports the tapped CityBean through that
 * listener.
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

import java.util.ArrayList;

public class CitySearchAdapter extends BaseListsAdapter<CitySearchAdapter.CityViewHolder,CityBean> {
    /**
     * The inherited list starts empty, so binding code has a non-null list before any data is set.
     */
    public CitySearchAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_city_content, parent, false);
        return new CityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
        holder.tvName.setText(dataList.get(position).getName());
        holder.itemView.setOnClickListener(view->{
            // The position is read when the row is tapped, so later inserts or removals don't
            // change which city is reported; NO_POSITION taps are ignored.
            int pos = holder.getAbsoluteAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION){
                onItemClickListener.onItem(dataList.get(pos));
            }
        });
    }

    class CityViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tvName;

        public CityViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
        }
    }
}
