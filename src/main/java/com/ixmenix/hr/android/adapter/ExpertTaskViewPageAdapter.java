/*
 * Supplies the three pages of the expert task pager. Each page is an ExpertTaskFragment filtered
 * by a state string: all, processing or done. The page count is fixed at three.
 */
package com.ixmenix.hr.android.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixmenix.hr.android.module.mine.experttask.ExpertTaskFragment;

public class ExpertTaskViewPageAdapter extends FragmentStateAdapter {

    public ExpertTaskViewPageAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public ExpertTaskViewPageAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            // The default label shares case 0, so any position outside 0 to 2 falls back to the
            // all page.
            default:
            case 0:
                return ExpertTaskFragment.getInstance("all");
            case 1:
                return ExpertTaskFragment.getInstance("processing");
            case 2:
                return ExpertTaskFragment.getInstance("done");
        }
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
