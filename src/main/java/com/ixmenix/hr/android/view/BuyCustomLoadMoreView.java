/*
 * Keeps CustomLoadMoreView's loading, failed and end view ids and only swaps in another layout,
 * which must therefore contain views with those same ids.
 */
package com.ixmenix.hr.android.view;

import com.ixmenix.hr.android.R;

/**
 * 购买记录列表的加载更多视图，只有到底的文字不同
 */
public class BuyCustomLoadMoreView extends CustomLoadMoreView {

    @Override
    protected int getLayoutId() {
        return R.layout.view_buy_custom_load_more;
    }
}
