/*
 * Shows the user's favorites in two ways at once: a tab bar over a pager of three
 * CollectionFragment pages, and this activity's own paged RecyclerView whose filter follows the
 * selected tab. Picking a tab, pulling to refresh, scrolling to the end or coming back to the
 * activity each sets sourceType, pageNum and isRefresh, then calls loadData, which asks the
 * presenter for that page. The presenter answers through getFavoriteListSuccess, which replaces or
 * appends rows according to isRefresh. It also answers through cancelFavoriteSuccess after a
 * favorite is removed. A row tap opens the detail screen chosen by the item's source type.
 */
package com.ixmenix.hr.android.module.mine.collection;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.ixmenix.baselib.adapter.FragmentAdapter;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.NewMineFavListAdapter;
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
import com.ixmenix.hr.android.view.EmptyView;
import com.ixmenix.hr.android.view.NoHorScrollViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends BaseMvpActivity<MineBuyRecordContract.Presenter> implements MineBuyRecordContract.IView {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    NoHorScrollViewPager viewPager;
    @BindView(R.id.topView)
    BaseTopView topView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Tab titles; their order must match the fragments added in initView and the positions handled
     * in onTabSelected, so index 1 pairs with the "article" filter and index 2 with "other".
     */
    private final String[] labs = {"全部", "HR热点", "其他"};
    private List<Fragment> fragmentList;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Each page is the same fragment with a different filter: an empty string for all items,
        // then "article", then "other".
        fragmentList = new ArrayList<>();
        fragmentList.add(CollectionFragment.getInstance(""));
        fragmentList.add(CollectionFragment.getInstance("article"));
        fragmentList.add(CollectionFragment.getInstance("other"));

        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList, labs);


        viewPager.setAdapter(fragmentAdapter);
        //设置viewPager 缓存 3
        viewPager.setOffscreenPageLimit(fragmentList.size());
        //将tabLayout与viewPager连起来
        tabLayout.setupWithViewPager(viewPager);
        // Only a change of tab reloads the activity's list; reselecting the current tab does
        // nothing. A change maps the position to the same filter strings as the pages and restarts
        // at page 1 in replace mode, so moving from tab 0 to tab 1 requests page 1 of "article"
        // and the result replaces the old rows.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        sourceType = "";
                        break;
                    case 1:
                        sourceType = "article";
                        break;
                    case 2:
                        sourceType = "other";
                        break;
                    default:
                        break;
                }
                isRefresh = true;
                pageNum = 1;
                loadData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    /**
     * Filter sent with every request; the empty string, which is also the start value, matches tab
     * 0 and its all-items page.
     */
    private String sourceType = "";

    /**
     * Starts with no data; rows arrive through setNewData or addData in getFavoriteListSuccess,
     * and this adapter also drives paging through its load-more listener.
     */
    private NewMineFavListAdapter newMineFavListAdapter = new NewMineFavListAdapter(null);
    private EmptyView emptyView;
    /**
     * Tells getFavoriteListSuccess whether the next result replaces the list (true) or is appended
     * (false); every caller of loadData sets it together with pageNum.
     */
    private boolean isRefresh;
    /**
     * 1-based number of the page the next request asks for.
     */
    private int pageNum = 1;
    private List<FavoriteListBean.FavoriteList> listFavorite;

    @Override
    protected void initEvent() {
        // Load-more on the refresh layout is switched off; pages after the first come from the
        // adapter's own load-more listener below.
        mSmartRefreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(newMineFavListAdapter);
        emptyView = new EmptyView(this, R.mipmap.ic_no_data, "暂无相关数据");
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed at once, before the data arrives; the rows are
                // replaced later, when the result comes back.
                refreshLayout.finishRefresh();
                pageNum = 1;
                isRefresh = true;
                loadData();
            }
        });
        newMineFavListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Appends the next page: with pageNum at 2 this requests page 3, and
                // getFavoriteListSuccess adds its rows after the current ones.
                isRefresh = false;
                pageNum++;
                loadData();
            }
        }, recyclerView);
        newMineFavListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Tapping the row opens the detail screen from the item's source type and target
                // id; tapping its content child does the same.
                goDetail(newMineFavListAdapter.getData().get(position).getSourceType(), newMineFavListAdapter.getData().get(position).getTargetId());

            }
        });
        newMineFavListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The right child cancels the favorite by its record id (getId, not getTargetId);
                // position is passed through so cancelFavoriteSuccess can remove the matching row.
                switch (view.getId()) {
                    case R.id.right: {
                        int id = newMineFavListAdapter.getData().get(position).getId();
                        mPresenter.cancelFavorite(id, position);
                        break;
                    }
                    case R.id.content: {
                        goDetail(newMineFavListAdapter.getData().get(position).getSourceType(), newMineFavListAdapter.getData().get(position).getTargetId());
                        break;
                    }
                    default:
                        break;
                }

            }
        });

    }

    /**
     * Maps a favorite's source type to its detail activity and passes the target id under the key
     * "id". An unknown or null type opens nothing, because equals is called on the constant.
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
            bundle.putString("id", String.valueOf(id));
            // The putString above replaces the int stored under the same "id" key, since a Bundle
            // holds one value per key, so the article screen receives the id as text.
            startActivity(HrArticleDetailActivity.class, bundle);
        }
    }

    /**
     * Loads one page for the current filter and page number; the result comes back through
     * getFavoriteListSuccess.
     */
    @Override
    protected void loadData() {
        // 收藏列表刷新
        mPresenter.getFavoriteList(sourceType, pageNum);
    }

    @Override
    protected View loadingStatusView() {
        return mSmartRefreshLayout;
    }

    @Override
    protected MineBuyRecordContract.Presenter createPresenter() {
        return new MineBuyRecordPresenter();
    }

    /**
     * Part of the contract shared with the purchase-record screen; this screen shows no order
     * list, so the callback is empty.
     */
    @Override
    public void getOrderProductList(OrderProductListBean productListBean) {

    }

    @Override
    public void getFavoriteListSuccess(FavoriteListBean total) {
        // A null response or a null list is treated as an empty page.
        List<FavoriteListBean.FavoriteList> list = total == null || total.getFavoriteList() == null
                ? new ArrayList<FavoriteListBean.FavoriteList>() : total.getFavoriteList();
        // On a refresh, a non-empty page replaces all rows, and an empty one clears the list and
        // shows the empty view. On load-more, an empty page adds nothing.
        if (isRefresh) {
            if (list.size() != 0) {
                newMineFavListAdapter.setNewData(list);
            } else {
                newMineFavListAdapter.setNewData(null);
                newMineFavListAdapter.setEmptyView(emptyView);
            }
        } else {
            if (list.size() != 0) {
                newMineFavListAdapter.addData(list);
            }
        }
        // A page of fewer than 10 rows is taken as the last, so load-more stops. For example, 7
        // rows end paging. Exactly 10 rows mark loading complete and allow one more request, which
        // may come back empty and then end paging.
        if (list.size() < 10) {
            newMineFavListAdapter.loadMoreEnd(false);
        } else {
            newMineFavListAdapter.loadMoreComplete();
        }
    }


    @Override
    public void cancelFavoriteSuccess(int position) {
        // Removes the row at the position captured when cancel was tapped. If that leaves no rows,
        // the data is reset to null so the empty view shows.
        newMineFavListAdapter.remove(position);
        if (newMineFavListAdapter.getData().size() == 0) {
            newMineFavListAdapter.setNewData(null);
            newMineFavListAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isRefresh = true;
        pageNum = 1;
        loadData();
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_collection;
    }

}
