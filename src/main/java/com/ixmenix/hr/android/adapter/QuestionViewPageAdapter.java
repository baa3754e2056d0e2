/*
 * Supplies a ViewPager2 with one QuestionListFragment per question category, created from that
 * category's id. The number of pages equals the list size, and page positions index the list
 * directly.
 */
package com.ixmenix.hr.android.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixmenix.hr.android.bean.QaforumCategoryBean;
import com.ixmenix.hr.android.module.home.answer.QuestionListFragment;

import java.util.List;

public class QuestionViewPageAdapter extends FragmentStateAdapter {

    private List<QaforumCategoryBean.QTypeList> dataList;

    public QuestionViewPageAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<QaforumCategoryBean.QTypeList> dataList) {
        super(fragmentManager, lifecycle);
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Called only when a page is needed; FragmentStateAdapter keeps and restores the fragments
        // it has already created.
        return QuestionListFragment.getInstance(dataList.get(position).getId());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
