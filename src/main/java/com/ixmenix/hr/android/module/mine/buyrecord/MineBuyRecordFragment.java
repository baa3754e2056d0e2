/*
 * Shows one purchase record list for a source type taken from the arguments, paging with the
 * adapter's load-more view and pull-to-refresh. Both paths set pageNum and isRefresh and then call
 * loadData, which asks the presenter for that page. getOrderProductList then replaces the rows on
 * a refresh or appends them on load more, and decides whether more pages remain. Tapping a row
 * opens a detail screen chosen by the order's product type.
 */
package com.ixmenix.hr.android.module.mine.buyrecord;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.refresh.RefreshView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.MineBuyRecordListAdapter;
import com.ixmenix.hr.android.adapter.NewMineBuyRecordListAdapter;
import com.ixmenix.hr.android.bean.EncyclopediaEntity;
import com.ixmenix.hr.android.bean.FavoriteListBean;
import com.ixmenix.hr.android.bean.OrderProductListBean;
import com.ixmenix.hr.android.module.course.coursedetail.CourseDetailActivity;
import com.ixmenix.hr.android.module.encyclopedia.detail.NewEncyclopediaDetailActivity;
import com.ixmenix.hr.android.module.home.active.ActiveDetailActivity;
import com.ixmenix.hr.android.module.home.answer.detail.AnswerQuDetailActivity;
import com.ixmenix.hr.android.module.labordispute.detail.LaborDisputeDetailActivity;
import com.ixmenix.hr.android.module.policy.detail.PolicyDetailActivity;
import com.ixmenix.hr.android.view.BuyCustomLoadMoreView;
import com.ixmenix.hr.android.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MineBuyRecordFragment extends BaseMvpFragment<MineBuyRecordContract.Presenter>
        implements MineBuyRecordContract.IView{

    private int type;
    private String sourceType;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private RefreshView refreshHelper;
    /**
     * Created with no data; rows arrive later through setNewData or addData.
     */
    private NewMineBuyRecordListAdapter mineBuyRecordListAdapter = new NewMineBuyRecordListAdapter(null);
    /**
     * Page to request next; it starts at 1 and is reset to 1 on refresh.
     */
    private int pageNum =1;//默认从第一页开始
    /**
     * true means the next result replaces the rows and false means it is appended; the refresh and
     * load-more listeners set it.
     */
    private boolean isRefresh=true;

    /**
     * The argument keys type and sourceType must match the keys read in initView.
     */
    public static MineBuyRecordFragment getInstance(int type,String sourceType){
        MineBuyRecordFragment fragment = new MineBuyRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("sourceType",sourceType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected MineBuyRecordPresenter createPresenter() {
        return new MineBuyRecordPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return mSmartRefreshLayout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            sourceType = getArguments().getString("sourceType");
        }

        //添加布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mineBuyRecordListAdapter);
        // Load more is left to the adapter's listener below, so the layout handles only
        // pull-to-refresh.
        mSmartRefreshLayout.setEnableLoadMore(false);
        EmptyView emptyView = new EmptyView(getActivity(),R.mipmap.ic_no_data,"暂无相关数据");
        mineBuyRecordListAdapter.setEmptyView(emptyView);
        mineBuyRecordListAdapter.setLoadMoreView(new BuyCustomLoadMoreView());
        // Load more moves to the next page before requesting it, and a failed result steps pageNum
        // back, so a retry asks for the same page. Example: after page 2, scrolling asks for page
        // 3; a null result returns pageNum to 2, and the retry asks for 3 again.
        mineBuyRecordListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNum++;
                loadData();
                isRefresh =false;
            }
        },recyclerView);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
               // The refresh indicator closes at once, not when the data arrives. The list is then
               // reloaded from page 1 and its rows are replaced.
               refreshLayout.finishRefresh();
                pageNum = 1;
                isRefresh = true;
                loadData();
            }
        });
        mineBuyRecordListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which is the list that setNewData
                // and addData fill.
                OrderProductListBean.OrderListBean orderListBean = mineBuyRecordListAdapter.getData().get(position);
                goDetail(orderListBean.getProductType(),orderListBean.getTargetId(),orderListBean.getProductCoverUrl(),orderListBean.getFileType(),orderListBean.getProductName());
            }
        });
    }

    private MineBuyRecordListAdapter createBuyRecordAdapter(List<OrderProductListBean.OrderListBean> listBeans){
        return new MineBuyRecordListAdapter(getActivity(),listBeans, type);
    }

    /**
     * Maps a product type to its detail screen. Every branch except encyclopedia passes only the
     * id. url, fileName and categoryName are used only for encyclopedia, which receives a
     * parcelable marked as bought. other and qaForum open the same screen, and an unknown or null
     * type opens nothing.
     */
    private void goDetail(String type,int id,String url,String fileName,String categoryName){
        if("course".equals(type)){
            Bundle bundle = new Bundle();
            bundle.putInt("id",id);
            startActivity(CourseDetailActivity.class,bundle);
        }else if("policyAnalysis".equals(type)){
            Bundle bundle = new Bundle();
            bundle.putInt("id",id);
            startActivity(PolicyDetailActivity.class,bundle);
        }else if("labourDispute".equals(type)){
            Bundle bundle = new Bundle();
            bundle.putInt("id",id);
            startActivity(LaborDisputeDetailActivity.class,bundle);
        }else if("activityApply".equals(type)){
            Bundle bundle = new Bundle();
            bundle.putInt("id",id);
            startActivity(ActiveDetailActivity.class,bundle);

        }else if("encyclopedia".equals(type)){
            EncyclopediaEntity.EncyclopediaBean encyclopediaBean = new EncyclopediaEntity.EncyclopediaBean();
            encyclopediaBean.setBought(1); //标明已购
            encyclopediaBean.setId(id);
            encyclopediaBean.setUrl(url);
            encyclopediaBean.setName(categoryName);
            encyclopediaBean.setFileType(fileName);
            Bundle bundle = new Bundle();
            bundle.putParcelable("encyclo",encyclopediaBean);
            startActivity(NewEncyclopediaDetailActivity.class,bundle);

        }else if("other".equals(type)){
            Bundle bundle = new Bundle();
            bundle.putInt("id",id);
            startActivity(AnswerQuDetailActivity.class,bundle);
        }
        else if("qaForum".equals(type)){
            Bundle bundle = new Bundle();
            bundle.putInt("id",id);
            startActivity(AnswerQuDetailActivity.class,bundle);
        }

    }

    @Override
    public void loadData() {
        // sourceType is sent as productType; an empty value, as on the all tab, makes the
        // presenter drop that filter.
        mPresenter.getOrderProductList(sourceType,pageNum);
    }

    @Override
    public void getFavoriteListSuccess(FavoriteListBean bean) {

    }

    @Override
    public void getOrderProductList(OrderProductListBean bean) {
        // A null bean or null order list leaves the list untouched; during load more the page is
        // marked failed so it can be asked for again.
        if(bean!=null&&bean.getOrderList()!=null){
            // An empty page changes no rows, but it still falls through to the size check below,
            // which ends paging.
            if(bean.getOrderList()==null||bean.getOrderList().size()==0){
                //没有数据

            }else {
                if(isRefresh){
                    mineBuyRecordListAdapter.setNewData(bean.getOrderList());
                }else {
                    mineBuyRecordListAdapter.addData(bean.getOrderList());
                }
            }
            // Fewer than 10 rows, the presenter's page size, means this was the last page.
            // Example: 7 rows ends load more, while exactly 10 allows one more request, and an
            // empty reply to that request then ends it. loadMoreEnd(false) keeps the end view
            // visible.
            if(bean.getOrderList().size()<10){
                mineBuyRecordListAdapter.loadMoreEnd(false);
            }else {
                mineBuyRecordListAdapter.loadMoreComplete();
            }


        }else if(!isRefresh){
            pageNum--;
            mineBuyRecordListAdapter.loadMoreFail();
        }
    }

    @Override
    public void cancelFavoriteSuccess(int position) {

    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_mine_buyrecord;
    }


}
