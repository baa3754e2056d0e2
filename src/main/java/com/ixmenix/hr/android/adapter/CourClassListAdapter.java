/*
 * Lists course categories, each row showing a category name above a nested two-column grid of its
 * courses drawn by HomeForumAdapter. Tapping the name reports the category bean through
 * BaseListsAdapter's onItemClickListener.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.CourseListBean;
import com.ixmenix.hr.android.view.BaseListsAdapter;

import java.util.ArrayList;

public class CourClassListAdapter extends BaseListsAdapter<CourClassListAdapter.ClassHolder, CourseListBean> {
    /**
     * context and dataList come from BaseListsAdapter, and the list starts empty.
     */
    public CourClassListAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ClassHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_course_list, parent, false);
        return new ClassHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassHolder holder, int position) {
        CourseListBean bean = dataList.get(position);
        holder.tvLive.setText(bean.getName());
        // Only the name text is clickable, not the whole row, and the position is read at tap
        // time.
        holder.tvLive.setOnClickListener(view->{
            if (onItemClickListener != null){
                onItemClickListener.onItem(dataList.get(holder.getAbsoluteAdapterPosition()));
            }
        });
        // A new two-column GridLayoutManager and a new HomeForumAdapter are made on each bind; a
        // null course list skips this step and leaves the nested grid as it was.
        if (bean.getCourseList() != null) {
            holder.rvLive.setLayoutManager(new GridLayoutManager(context, 2));
            HomeForumAdapter adapter = new HomeForumAdapter(context, bean.getCourseList());
            holder.rvLive.setAdapter(adapter);
        }
    }

    /**
     * Holds the category name and its nested course grid.
     */
    class ClassHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tvLive;
        private RecyclerView rvLive;

        public ClassHolder(View view) {
            super(view);
            tvLive = view.findViewById(R.id.tv_live);
            rvLive = view.findViewById(R.id.rv_live);
        }
    }
}
