/*
 * Shows course categories as icon-and-title cells and passes the tapped category to the item click
 * listener held by BaseListsAdapter. The data list, context and listener live in the base class;
 * this class only creates and binds the holders.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.CourseMainBean;
import com.ixmenix.hr.android.view.BaseListsAdapter;

import java.util.ArrayList;

public class CourseClassAdapter extends BaseListsAdapter<CourseClassAdapter.ClassViewHolder, CourseMainBean.CategoryBean> {

    /**
     * Sets the inherited context and starts with an empty list, so binding before data arrives
     * finds no items.
     */
    public CourseClassAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ClassViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_course_class, parent, false);
        return new ClassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassViewHolder holder, int position) {
       holder.tvTitle.setText(dataList.get(position).getName());
        // A null or empty icon URL shows the bundled all-courses icon. Otherwise the image is
        // loaded, which also replaces that icon when a recycled cell gets a real URL.
        if (TextUtils.isEmpty(dataList.get(position).getIconUrl())){
            holder.ivHead.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.ic_course_all));
        }else {
            ImageLoader.load(context,dataList.get(position).getIconUrl(),holder.ivHead);
        }
        // The category is looked up by the holder's absolute position at tap time, so later
        // inserts or moves still give the right item; with no listener a tap does nothing.
        holder.itemView.setOnClickListener(view -> {
            if (null != onItemClickListener) {
                onItemClickListener.onItem(dataList.get(holder.getAbsoluteAdapterPosition()));
            }
        });
    }

    class ClassViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView ivHead;
        private AppCompatTextView tvTitle;

        public ClassViewHolder(@NonNull View view) {
            super(view);
            ivHead = view.findViewById(R.id.iv_head);
            tvTitle = view.findViewById(R.id.tv_title);

        }
    }
}
