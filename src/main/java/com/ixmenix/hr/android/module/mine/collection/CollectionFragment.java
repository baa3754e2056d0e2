/*
 * Shows one filtered page of the user's favorites inside the collection pager. The filter comes
 * from the arguments set by getInstance and is read in initData, which also builds a RefreshView
 * helper over listFavorite, the list the adapter shows. The helper owns paging: pull or push calls
 * loadData with its pageIndex, and getFavoriteListSuccess hands each result back to it. Being
 * shown again, any resume after the first, a matching activity result or a "204" error tag resets
 * the page index and reloads. Cancelling a favorite goes through the presenter, and
 * cancelFavoriteSuccess removes the row from the shared list.
 */
package com.ixmenix.hr.android.module.mine.collection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.refresh.RefreshView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.MineFavListAdapter;
import com.ixmenix.hr.android.bean.FavoriteListBean;
import com.ixmenix.hr.android.bean.OrderProductListBean;
import com.ixmenix.hr.android.module.course.coursedetail.CourseDetailActivity;
import com.ixmenix.hr.android.module.home.active.ActiveDetailActivity;
import com.ixmenix.hr.android.module.home.answer.detail.AnswerQuDetailActivity;
import com.ixmenix.hr.android.module.hrhot.detail.HrArticleDetailActivity;
import com.ixmenix.hr.android.module.labordispute.detail.LaborDisputeDetailActivity;
import com.ixmenix.hr.android.module.mine.buyrecord.MineBuyRecordContract;
import com.ixmenix.hr.android.module.mine.buyrecord.MineBuyRecordPresenter;
import com.ixmenix.hr.android.module.policy.detail.PolicyDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CollectionFragment extends BaseMvpFragment<MineBuyRecordContract.Presenter> implements MineBuyRecordContract.IView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Filter for this page, read from the arguments in initData; it stays null when there are no
     * arguments.
     */
    private String sourceType;

    /**
     * Shared by the helper and the adapter; cancelFavoriteSuccess removes rows from it directly.
     */
    private List<FavoriteListBean.FavoriteList> listFavorite;
    private RefreshView refreshHelper;
    /**
     * Callbacks from the refresh helper: a pull or push reloads with the helper's current page
     * index, and an empty result shows the empty state. Taps are handled by the adapter's
     * callbacks instead, so the click methods here are empty.
     */
    RefreshView.OnHelperLoadListener<FavoriteListBean.FavoriteList> favoriteOnHelperLoadListener = new RefreshView.OnHelperLoadListener<FavoriteListBean.FavoriteList>() {


        @Override
        public void pullAndPush() {
            loadData();
        }

        @Override
        public void onItemClick(BaseListAdapter baseListAdapter, View view, int position, FavoriteListBean.FavoriteList item) {


        }

        @Override
        public void onItemLongClick(BaseListAdapter baseListAdapter, View view, int position, FavoriteListBean.FavoriteList item) {

        }

        @Override
        public void noOneData() {
            showEmptyData();

        }

    };

    /**
     * The filter is stored in the arguments under "sourceType", so it is still there when the
     * fragment is recreated.
     */
    public static CollectionFragment getInstance(String sourceType) {
        CollectionFragment collectionFragment = new CollectionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sourceType", sourceType);
        collectionFragment.setArguments(bundle);
        return collectionFragment;
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_mine_collection;
    }

    @Override
    protected MineBuyRecordContract.Presenter createPresenter() {
        return new MineBuyRecordPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return mSmartRefreshLayout;
    }

    @Override
    protected void initData() {
        // Without arguments, sourceType stays null and is sent to the presenter as is.
        if (getArguments() != null) {
            sourceType = getArguments().getString("sourceType");
        }

        listFavorite = new ArrayList<>();
        // The same listFavorite goes to the helper and, through createFavAdapter, to the adapter,
        // so the helper's updates and the removals in cancelFavoriteSuccess are seen by both.
        refreshHelper = new RefreshView.Builder()
                .setObjectList(listFavorite)
                .setRefreshLayout(mSmartRefreshLayout)
                .setOnHelperLoadListener(favoriteOnHelperLoadListener)
                .setRecyclerView(recyclerView)
                .setBaseListAdapter(createFavAdapter(listFavorite))
                .setLayoutManager(new LinearLayoutManager(getActivity()))
                .build();
        mSmartRefreshLayout.setTag(refreshHelper);
        refreshHelper.setEnableLoadMore(true);

    }

    /**
     * The adapter is built over the listFavorite field; in initData that is the same list passed
     * in as the argument.
     */
    private MineFavListAdapter createFavAdapter(List<FavoriteListBean.FavoriteList> list) {

        return new MineFavListAdapter(getActivity(), listFavorite, new MineFavListAdapter.CancelFavCallback() {
            //点击收藏按钮
            @Override
            public void onCancelFav(int id, int position) {
                // position is passed to the presenter so cancelFavoriteSuccess can remove the same
                // row.
                mPresenter.cancelFavorite(id, position);
            }

            @Override
            public void onItemContentClick(String sourceType, int id,int position) {
                goDetail(sourceType, position);

            }

        });
    }

    /**
     * Same type-to-screen mapping as in the activity; here every type, including articles, gets
     * the id as an int under "id", and an unknown type starts nothing.
     */
    private void goDetail(String sourceType, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        if ("course".equals(sourceType)) {
            //课程
            startActivity(CourseDetailActivity.class, bundle);
        } else if ("policyAnalysis".equals(sourceType)) {
            //政策解读
            startActivity(PolicyDetailActivity.class, bundle);
        } else if ("labourDispute".equals(sourceType)) {
            //劳动纠纷
            startActivity(LaborDisputeDetailActivity.class, bundle);
        } else if ("qaForum".equals(sourceType)) {
            //答疑论坛
            startActivity(AnswerQuDetailActivity.class, bundle);
        } else if ("activity".equals(sourceType)) {
            //活动
            startActivity(ActiveDetailActivity.class, bundle);
        } else if ("article".equals(sourceType)) {
            //文章
            startActivity(HrArticleDetailActivity.class, bundle);
        }
    }


    @Override
    protected void initEvent() {

    }

    /**
     * Requests the helper's current page for this filter; the answer arrives in
     * getFavoriteListSuccess.
     */
    @Override
    public void loadData() {
        // 收藏列表刷新
        mPresenter.getFavoriteList(sourceType, refreshHelper.pageIndex);
    }


    @Override
    public void onCustomError(String tag, String errorMsg) {
        // 204 时重置页码并重新加载
        if ("204".equals(tag)) {
            refreshHelper.initPageIndex();
            loadData();
            return;
        }
        // Any other tag goes to the base class's error handling.
        super.onCustomError(tag, errorMsg);
    }

    @Override
    public void getFavoriteListSuccess(FavoriteListBean favoriteListBean) {
        // A null response or null list is ignored, so the helper keeps its current rows and paging
        // state.
        if (null != favoriteListBean && null != favoriteListBean.getFavoriteList()) {
            refreshHelper.setViewList(favoriteListBean.getFavoriteList());
        }
    }

    @Override
    public void getOrderProductList(OrderProductListBean productListBean) {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with RESULT_OK restarts from the first page.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

            refreshHelper.initPageIndex();
            loadData();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Log.e("当前是否可见", "ssssssssssss");

            // When the page is shown again, any open refresh or load-more indicator is closed
            // before page one is reloaded.
            mSmartRefreshLayout.finishLoadMore();
            mSmartRefreshLayout.finishRefresh();
            refreshHelper.initPageIndex();
            loadData();
        }

    }

    /**
     * False until the first onResume, so the first resume does not reload; every later resume
     * does.
     */
    private boolean isReload = false;

    @Override
    public void onResume() {
        super.onResume();
        if (isReload) {
            Log.e("走了吗", "ssssssssssss");

            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
            refreshHelper.initPageIndex();
            loadData();
        }
        isReload = true;
    }


    @Override
    public void cancelFavoriteSuccess(int position) {
        // The size check skips positions that no longer exist in the list; the adapter is told
        // only about the single removed row.
        if (listFavorite != null && listFavorite.size() > position) {
            listFavorite.remove(position);
            if (null != refreshHelper.getAdapter()) {
                refreshHelper.getAdapter().notifyItemRemoved(position);
            }
        }
    }

}
