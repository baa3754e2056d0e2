/*
 * Supplies a ViewPager2 with pages from a caller-given fragment list, one page per entry in list
 * order, with the page count equal to the list size.
 */
package com.ixmenix.hr.android.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class HomeTitleAdapter extends FragmentStateAdapter {
    private List<Fragment> fragmentList;
    public HomeTitleAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,List<Fragment> fragmentList) {
        super(fragmentManager, lifecycle);
        this.fragmentList=fragmentList;
    }

    /**
     * Uses the default id, which FragmentStateAdapter bases on the position, so pages are told
     * apart by index alone.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }
}
