package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.AreaBean;
import com.ixmenix.hr.android.view.BaseListsAdapter;

import java.util.ArrayList;

/**
 * Lists areas with an optional uppercase index letter and reports a tapped area's id, name and a
 * drill-down level to the registered AreaInterface.
 */
public class AreaAdapter extends BaseListsAdapter<AreaAdapter.AreaViewHolder,AreaBean>{

    /**
     * Drill-down depth; the setter lets callers reset it, and each tap on a row raises it.
     */
    private int level;
    private Context context;
    public AreaAdapter(Context context) {
        this.context=context;
        // Starts with an empty list so binding works before any data is set.
        dataList=new ArrayList<>();
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    @Override
    public AreaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_area, parent, false);
        return new AreaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AreaViewHolder holder, int position) {
        AreaBean areaBean=dataList.get(position);
        if (!TextUtils.isEmpty(areaBean.getInitial())){
            holder.tvLetter.setVisibility(View.VISIBLE);
            holder.tvLetter.setText(areaBean.getInitial().toUpperCase());
        }else {
            // INVISIBLE keeps the letter's space so area names stay aligned whether or not a
            // letter is shown.
            holder.tvLetter.setVisibility(View.INVISIBLE);
        }
        holder.tvArea.setText(areaBean.getAreaName());
        // The position is read at click time through getLayoutPosition so the tap maps to the
        // row's current entry, not the one it had when it was bound.
        holder.itemView.setOnClickListener(v-> {
            if (areaInterface!=null){
                // Pre-increment stores and passes the new depth, e.g. level 0 reports 1 and stays
                // at 1 for the next tap.
                areaInterface.getArea(dataList.get(holder.getLayoutPosition()).getId(),dataList.get(holder.getLayoutPosition()).getAreaName(),++level);
            }

        });
    }

    class AreaViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView tvLetter,tvArea;
        public AreaViewHolder(View itemView) {
            super(itemView);
            tvLetter=itemView.findViewById(R.id.tv_letter);
            tvArea=itemView.findViewById(R.id.tv_area);
        }
    }

    private AreaInterface areaInterface;

    public void setAreaInterface(AreaInterface areaInterface) {
        this.areaInterface = areaInterface;
    }

    /**
     * Called with the tapped area's id, its name and the raised level.
     */
    public interface AreaInterface{
        void getArea(int id, String areaName, int level);
    }
}
