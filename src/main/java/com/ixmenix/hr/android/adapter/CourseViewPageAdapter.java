/*
 * Supplies ViewPager2 with one CourseListFragment per course category, each built on demand from
 * the category's id and its page index. The list is kept by reference, so the page count follows
 * whatever the caller's list holds.
 */
package com.ixmenix.hr.android.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixmenix.hr.android.bean.CourseClasBean;
import com.ixmenix.hr.android.module.course.CourseListFragment;

import java.util.List;

/**
 * 说明: 课程分类适配器
 */
public class CourseViewPageAdapter extends FragmentStateAdapter {
    private List<CourseClasBean.CourseCategoryListBean>  dataList;
    public CourseViewPageAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<CourseClasBean.CourseCategoryListBean>  list) {
        super(fragmentManager, lifecycle);
        this.dataList = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The position is passed along with the id, so each fragment also receives the index of
        // its page.
        return CourseListFragment.getInstance(dataList.get(position).getId(),position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
