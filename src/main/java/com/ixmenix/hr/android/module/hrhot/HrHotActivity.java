/*
 * Shows a paged article list with a filter bar for category and sort order. It reloads from page 1
 * whenever a filter changes or the user pulls to refresh, and appends pages on scroll. loadData
 * fetches the categories and the first page; later requests go through request, which sends the
 * current categoryId, sortType and pageNum. The presenter echoes the requested page back to
 * getArticleListSuccess, which decides whether to replace or append, advances pageNum, and stops
 * paging on a short page. pageNum, categoryId and sortType are shared state changed by the
 * refresh, filter, popup and load-more handlers.
 */
package com.ixmenix.hr.android.module.hrhot;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.FilterAdapter;
import com.ixmenix.hr.android.adapter.HrHotArticleAdapter;
import com.ixmenix.hr.android.bean.ArticleBean;
import com.ixmenix.hr.android.bean.ArticleCategoryBean;
import com.ixmenix.hr.android.bean.ArticleEntity;
import com.ixmenix.hr.android.bean.FilterConditionBean;
import com.ixmenix.hr.android.bean.QaforumCategoryBean;
import com.ixmenix.hr.android.module.home.search.SearchActivity;
import com.ixmenix.hr.android.module.hrhot.detail.HrArticleDetailActivity;
import com.ixmenix.hr.android.view.CustomLoadMoreView;
import com.ixmenix.hr.android.view.SelectCategoryPop;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HrHotActivity extends BaseMvpActivity<HrHotPresenter> implements HrHotContract.IView{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.base_top)
    BaseTopView baseTop;


    @Override
    protected int contentResId() {
        return R.layout.activity_hr_hot;
    }

    @Override
    protected HrHotPresenter createPresenter() {
        return new HrHotPresenter();
    }

    @Override
    protected void initEvent() {
        // The refresh layout's own load-more is turned off; paging instead comes from the
        // adapter's load-more listener registered below.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh finishes at once rather than waiting for the response. Resetting pageNum
                // makes request ask for page 1, whose result replaces the list.
                refreshLayout.finishRefresh();
                pageNum=1;

                request(categoryId,sortType);
            }
        });

        hrHotArticleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // Load more reuses pageNum as the last non-empty page left it. For example, once
                // page 1 arrives pageNum is 2, so this asks for page 2.
                request(categoryId,sortType);
            }
        }, recyclerView);
        hrHotArticleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes the adapter's data, each item cast to ArticleBean, and only
                // its id is passed on under the key "id".
                bundle.putString("id",((ArticleBean) hrHotArticleAdapter.getData().get(position)).getId());
                startActivity(HrArticleDetailActivity.class,bundle);
            }
        });
        filterAdapter.setOnClickListener(new FilterAdapter.OnClickListener() {
            @Override
            public void onClick(View view, FilterConditionBean data) {
                showPop(view,data);
            }
        });
    }

    private SelectCategoryPop selectCategoryPop;
    private FilterAdapter filterAdapter;
    private int positionCategory=0;
    private void showPop(View mView,FilterConditionBean data) {
        // An entry without a suffix acts as a sort option: it is marked chosen, its URL name
        // becomes sortType, and the list reloads from page 1 with the current category. For
        // example, the entry built with "latest" sends sortType "latest" and pageNum 1.
        if (!data.isHasSuffix()){
            data.setChose(true);
            filterAdapter.refresh();
            pageNum=1;
            sortType=data.getUrlName();


            request(categoryId,sortType);
            return;
        }
        // An entry with a suffix opens the category popup instead. The popup is rebuilt on each
        // tap from the categories loaded so far and the last chosen position.
        selectCategoryPop = new SelectCategoryPop(this,categoryList,positionCategory);
        new XPopup.Builder(this)
                .atView(rvFilter).setPopupCallback(new SimpleCallback() {
            @Override
            public void onShow(BasePopupView popupView) {
                filterAdapter.showFilter(data);
            }

            @Override
            public void onDismiss(BasePopupView popupView) {
                filterAdapter.closeFilter(data);
            }
        }).asCustom(selectCategoryPop);
        selectCategoryPop.setOnChoice(new SelectCategoryPop.OnChoiceListener() {
            @Override
            public void choice(int position, QaforumCategoryBean.QTypeList list) {
                // Remembers the chosen position for the next popup and writes the category name
                // into the entry. It then reloads page 1 with the new categoryId, keeping the
                // current sortType.
                positionCategory=position;
                filterAdapter.chose(list.getName(),data);
                categoryId=list.getId();
                pageNum=1;
                request(categoryId,sortType);
            }
        });
        selectCategoryPop.toggle();
    }
    @Override
    protected void loadData() {
        // The two requests are independent. The category result fills categoryList for the popup,
        // and the page result fills the list.
        mPresenter.getArticleCategoryList();

        // The first load sends only pageNum and pageSize, with no sortType or categoryId. pageNum
        // goes in as a boxed Integer, which the presenter casts back.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum",pageNum);
        map.put("pageSize","10");
        mPresenter.getArticleList(map);

    }

    @Override
    protected View loadingStatusView() {
        return smartRefreshLayout;
    }

    private int pageNum=1;
    /**
     * The adapter starts with no data. initView attaches it to the list and initEvent registers
     * its listeners.
     */
    private HrHotArticleAdapter hrHotArticleAdapter = new HrHotArticleAdapter(null);
    @Override
    protected void initView(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(hrHotArticleAdapter);
        baseTop.getIvFirstEnd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",0);
                startActivity(SearchActivity.class,bundle);
            }
        });
        // Four entries fill the four grid columns, one each. The first has id 0, the second
        // carries the current sortType, and ids 2 and 3 carry the sort keys "latest" and
        // "hottest".
        titles = new ArrayList<>();
        titles.add(new FilterConditionBean(0,"文章类型",true,false,false));
        titles.add(new FilterConditionBean(1,"默认排序",sortType,false,true,false));
        titles.add(new FilterConditionBean(2,"最新发布","latest"));
        titles.add(new FilterConditionBean(3,"最热门","hottest"));
        filterAdapter = new FilterAdapter(titles,this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,4);
        rvFilter.setLayoutManager(gridLayoutManager);
        rvFilter.setAdapter(filterAdapter);
        hrHotArticleAdapter.setLoadMoreView(new CustomLoadMoreView());
    }

    @Override
    public void getArticleListSuccess(ArticleEntity entity, int page) {
        // The first page replaces the list whenever it arrives. A null or empty page shows the
        // empty state and leaves pageNum at 1.
        if (page==1){
            if (entity!=null){
                if (entity.getArticleList()!=null){
                    if (!entity.getArticleList().isEmpty()){
                        pageNum=page+1;
                        hrHotArticleAdapter.setNewData(entity.getArticleList());
                    }else {
                        showEmptyData();
                    }
                    
                }else {
                    showEmptyData();
                }
            }else {
                showEmptyData();
            }

        }else {
            // A later page is appended. A null or empty later page is ignored and pageNum stays
            // unchanged.
            if (entity!=null){
                if (entity.getArticleList()!=null){
                    if (!entity.getArticleList().isEmpty()){
                        pageNum=page+1;
                        hrHotArticleAdapter.addData(entity.getArticleList());
                    }
                }
            }
        }
        // A page with fewer than 10 items, matching pageSize, counts as the last: loadMoreEnd
        // stops further load-more requests. A full page re-enables loading, so 10 items continue
        // and 7 items end paging.
        if (entity==null || entity.getArticleList()==null || entity.getArticleList().size()<10){
            hrHotArticleAdapter.loadMoreEnd(false);
        }else {
            hrHotArticleAdapter.loadMoreComplete();
        }
    }

    /**
     * Filled by getArticleCategoryListSuccess and read by the popup. Entries are only appended, so
     * a second category response would add the same categories again.
     */
    List<QaforumCategoryBean.QTypeList> categoryList = new ArrayList<>();
    @Override
    public void getArticleCategoryListSuccess(ArticleCategoryBean entity) {
        if(entity!=null){
            if (entity.getCategoryList()!=null){

                for (int i = 0; i <entity.getCategoryList().size() ; i++) {
                    // Each element is cast to CategoryListBean and copied, id and name only, into
                    // the QTypeList form the popup uses.
                    ArticleCategoryBean.CategoryListBean  bean= (ArticleCategoryBean.CategoryListBean) entity.getCategoryList().get(i);
                    categoryList.add(new QaforumCategoryBean.QTypeList(bean.getId(),bean.getName()));
                }
            }
        }
    }

    @BindView(R.id.rv_filter)
    RecyclerView rvFilter;

    private List<FilterConditionBean> titles;
    private String sortType="default";
    /**
     * -1 means no category; request sends categoryId only when it is above 0.
     */
    private int categoryId=-1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields after the base class has run its own creation steps.
        ButterKnife.bind(this);
    }

    /**
     * The parameters shadow the fields of the same names; callers pass the current field values.
     */
    private void request(int categoryId,String sortType){
        Map<String, Object> map = new HashMap<>();

        // Zero or negative ids, including the default -1, leave categoryId out of the request.
        if (categoryId>0){
            map.put("categoryId",categoryId);
        }
        map.put("sortType",sortType);
        // pageNum is stored as a boxed Integer because the presenter reads it back with an Integer
        // cast.
        map.put("pageNum",pageNum);
        map.put("pageSize",10);
        mPresenter.getArticleList(map);
    }



}
