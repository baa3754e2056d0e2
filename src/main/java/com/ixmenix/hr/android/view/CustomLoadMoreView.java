/*
 * Gives the BaseRecyclerViewAdapterHelper LoadMoreView one layout and the ids of its loading,
 * failed and end-of-list child views, and the library shows one of them according to the load
 * state. Subclasses may swap the layout but must keep these ids.
 */
package com.ixmenix.hr.android.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.ixmenix.hr.android.R;

/**
 * 列表加载更多的底部视图：加载中、加载失败、没有更多
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    protected int getLayoutId() {
        return R.layout.view_custom_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
