/*
 * The constructor wires everything once: the layout manager and adapter onto the RecyclerView, the
 * listener onto the adapter's click hooks, and the pull and push handlers onto the layout. After
 * that, the caller only has to pass each loaded page to setViewList, which decides from pageIndex
 * and firstPagesDue whether that page replaces or extends the list.
 */
package com.ixmenix.baselib.refresh;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Paged list helper over a SmartRefreshLayout. It owns the page index (first page 1): a pull
 * resets it and a push keeps it, and both ask the listener to load the page pageIndex names.
 * setViewList takes that page: the first page replaces the list (an empty one makes the listener's
 * noOneData run), a later page is appended (an empty one marks no more data); a non-empty page
 * moves pageIndex on by one. Each reset asks for the first page again, so the answer to each reset
 * is a first page, whenever it arrives, until a push asks for a later page. The list given to the
 * builder is the one the adapter shows.
 */
public class RefreshView<T> {

    private static final int FIRST_PAGE = 1;

    /**
     * Public, so the listener can read which page to request; it is 2 after the first non-empty
     * page.
     */
    public int pageIndex = FIRST_PAGE;
    /** Resets whose first-page answers have not come yet. */
    private int firstPagesDue;

    private List<T> objectList;
    private SmartRefreshLayout refreshLayout;
    private OnHelperLoadListener<T> onHelperLoadListener;
    private BaseListAdapter<T> adapter;

    private RefreshView(Builder<T> builder) {
        objectList = builder.objectList;
        refreshLayout = builder.refreshLayout;
        onHelperLoadListener = builder.onHelperLoadListener;
        adapter = builder.adapter;
        if (builder.recyclerView != null) {
            if (builder.layoutManager != null) {
                // The layout manager is set only when given, so one already on the RecyclerView is
                // kept.
                builder.recyclerView.setLayoutManager(builder.layoutManager);
            }
            builder.recyclerView.setAdapter(adapter);
        }
        if (adapter != null) {
            // With no listener, both hooks are set to null, which leaves row clicks unhandled.
            adapter.setItemClickListener(onHelperLoadListener);
            adapter.setItemLongClickListener(onHelperLoadListener);
        }
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(layout -> {
                // The reset comes before pullAndPush, so the listener reads pageIndex 1.
                initPageIndex();
                if (onHelperLoadListener != null) {
                    onHelperLoadListener.pullAndPush();
                }
            });
            refreshLayout.setOnLoadMoreListener(layout -> {
                // A push clears the count of pending resets, so the next answer is taken as the
                // page pageIndex names.
                firstPagesDue = 0;
                if (onHelperLoadListener != null) {
                    onHelperLoadListener.pullAndPush();
                }
            });
        }
    }

    /**
     * Back to the first page; loads nothing by itself.
     */
    public void initPageIndex() {
        pageIndex = FIRST_PAGE;
        // Counted, not flagged: two quick pulls give firstPagesDue 2, and both answers then
        // replace the list. Without the count, the second answer would see pageIndex 2 and be
        // appended, showing the first page twice.
        firstPagesDue++;
        if (refreshLayout != null) {
            // Lets a push load again after an earlier empty page had ended the list.
            refreshLayout.setNoMoreData(false);
        }
    }

    public void setEnableLoadMore(boolean enable) {
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(enable);
        }
    }

    public BaseListAdapter<T> getAdapter() {
        return adapter;
    }

    public void setViewList(List<T> list) {
        if (refreshLayout != null) {
            // Both are finished whichever gesture started the load, so neither spinner keeps
            // running.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        boolean empty = list == null || list.isEmpty();
        // Trace: pageIndex is 3 after two pages, then a pull sets pageIndex 1 and firstPagesDue 1;
        // its answer counts as a first page, firstPagesDue drops to 0 and pageIndex becomes 2.
        boolean firstPage = pageIndex == FIRST_PAGE || firstPagesDue > 0;
        if (firstPagesDue > 0) {
            firstPagesDue--;
        }
        if (firstPage) {
            // Cleared in place, because it is the same list object the adapter shows.
            objectList.clear();
            if (!empty) {
                objectList.addAll(list);
            }
        } else if (!empty) {
            objectList.addAll(list);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (!empty) {
            // A first page always leads to page 2, whatever pageIndex was when it arrived.
            pageIndex = firstPage ? FIRST_PAGE + 1 : pageIndex + 1;
        } else if (firstPage) {
            if (onHelperLoadListener != null) {
                onHelperLoadListener.noOneData();
            }
        } else if (refreshLayout != null) {
            // An empty later page leaves pageIndex unchanged and stops further pushes until
            // initPageIndex runs.
            refreshLayout.setNoMoreData(true);
        }
    }

    /**
     * Item clicks of the adapter come here too.
     */
    public interface OnHelperLoadListener<T> extends BaseListAdapter.ItemClickListener<T>, BaseListAdapter.ItemLongClickListener<T> {
        /**
         * Load the page pageIndex names, for a pull as well as for a push.
         */
        void pullAndPush();

        /**
         * The first page came back empty.
         */
        void noOneData();
    }

    /**
     * The list, listener and adapter are taken as they come, so a builder made raw or with the
     * diamond works as well as a typed one; they must share one item type.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<T> {
        /**
         * Every field may be left unset, but setViewList clears and fills objectList, so a helper
         * that receives pages must have one.
         */
        private List<T> objectList;
        private SmartRefreshLayout refreshLayout;
        private OnHelperLoadListener<T> onHelperLoadListener;
        private RecyclerView recyclerView;
        private BaseListAdapter<T> adapter;
        private RecyclerView.LayoutManager layoutManager;

        public Builder<T> setObjectList(List<?> objectList) {
            this.objectList = (List<T>) objectList;
            return this;
        }

        public Builder<T> setRefreshLayout(SmartRefreshLayout refreshLayout) {
            this.refreshLayout = refreshLayout;
            return this;
        }

        public Builder<T> setOnHelperLoadListener(OnHelperLoadListener<?> onHelperLoadListener) {
            this.onHelperLoadListener = (OnHelperLoadListener<T>) onHelperLoadListener;
            return this;
        }

        public Builder<T> setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            return this;
        }

        public Builder<T> setBaseListAdapter(BaseListAdapter<?> adapter) {
            this.adapter = (BaseListAdapter<T>) adapter;
            return this;
        }

        public Builder<T> setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        public RefreshView<T> build() {
            return new RefreshView<>(this);
        }
    }
}
