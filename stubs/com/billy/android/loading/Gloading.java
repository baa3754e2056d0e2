// Small working replacement for Gloading (not served by a registry): only the members this project calls.
package com.billy.android.loading;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows a status view (loading, failed, empty) over a content view. wrap() puts the content view
 * into a FrameLayout that takes its place in its parent; the Adapter makes the status view for
 * each status, and it is laid over the content inside that wrapper.
 */
public class Gloading {

    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_EMPTY_DATA = 4;

    private static volatile Gloading mDefault;
    private Adapter mAdapter;

    /** Makes (or updates convertView, the view last shown by this holder) the view for a status. */
    public interface Adapter {
        View getView(Holder holder, View convertView, int status);
    }

    private Gloading(Adapter adapter) {
        this.mAdapter = adapter;
    }

    /** Sets the adapter of the instance getDefault() returns. */
    public static void initDefault(Adapter adapter) {
        mDefault = new Gloading(adapter);
    }

    public static Gloading getDefault() {
        if (mDefault == null) {
            synchronized (Gloading.class) {
                if (mDefault == null) {
                    mDefault = new Gloading(null);
                }
            }
        }
        return mDefault;
    }

    /** Replaces view in its parent by a wrapper holding it, and returns the holder of that wrapper. */
    public Holder wrap(View view) {
        FrameLayout wrapper = new FrameLayout(view.getContext());
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            wrapper.setLayoutParams(params);
        }
        if (view.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view.getParent();
            int index = parent.indexOfChild(view);
            parent.removeView(view);
            parent.addView(wrapper, index);
        }
        wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(mAdapter, view.getContext(), wrapper);
    }

    public static class Holder {
        private final Adapter mAdapter;
        private final Context mContext;
        private final ViewGroup mWrapper;
        private final SparseArray<View> mStatusViews = new SparseArray<>();
        private Runnable mRetryTask;
        private View mCurStatusView;
        private int curState;

        private Holder(Adapter adapter, Context context, ViewGroup wrapper) {
            this.mAdapter = adapter;
            this.mContext = context;
            this.mWrapper = wrapper;
        }

        /** The task a status view runs when the user asks to try again. */
        public Holder withRetry(Runnable task) {
            mRetryTask = task;
            return this;
        }

        public void showLoadSuccess() {
            showLoadingStatus(STATUS_LOAD_SUCCESS);
        }

        public void showLoadFailed() {
            showLoadingStatus(STATUS_LOAD_FAILED);
        }

        public void showEmpty() {
            showLoadingStatus(STATUS_EMPTY_DATA);
        }

        private void showLoadingStatus(int status) {
            if (curState == status || mAdapter == null) {
                return;
            }
            curState = status;
            View convertView = mStatusViews.get(status);
            if (convertView == null) {
                convertView = mCurStatusView;
            }
            View view = mAdapter.getView(this, convertView, status);
            if (view == null) {
                return;
            }
            // The status view is added without raising its elevation; from Android 5.0 the library
            // sets it to Float.MAX_VALUE, so the status view draws above content that has its own
            // elevation.
            if (view != mCurStatusView || mWrapper.indexOfChild(view) < 0) {
                if (mCurStatusView != null) {
                    mWrapper.removeView(mCurStatusView);
                }
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                mWrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            } else if (mWrapper.indexOfChild(view) != mWrapper.getChildCount() - 1) {
                view.bringToFront();
            }
            mCurStatusView = view;
            mStatusViews.put(status, view);
        }

        public Context getContext() {
            return mContext;
        }

        public Runnable getRetryTask() {
            return mRetryTask;
        }
    }
}
