/*
 * Fills the fragment's two annotated view fields: the constructor looks up recyclerView and smart
 * by id in the given root view and assigns them to the target, and unbind clears both. unbind
 * works once; a second call throws IllegalStateException because the target reference is already
 * null.
 */
package com.ixmenix.hr.android.module.home.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchBottomListFragment_ViewBinding implements Unbinder {
    private SearchBottomListFragment target;

    public SearchBottomListFragment_ViewBinding(SearchBottomListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);

    }

    @Override
    public void unbind() {
        SearchBottomListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smart = null;

    }
}
