/*
 * Lists every resume already delivered to one server order, paged through RefreshView, and lets
 * the user withdraw one. RefreshView calls pullAndPush on refresh and on load-more, which requests
 * the page in its pageIndex. Results go back to RefreshView through setViewList, and noOneData
 * shows the empty state. A withdraw tap calls cancelTalent, and its success shows a toast and
 * closes the screen.
 */
package com.ixmenix.hr.android.module.talent.delivery;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.refresh.RefreshView;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.TalentDeliveryListAdapter;
import com.ixmenix.hr.android.bean.ResumeItemBean;
import com.ixmenix.hr.android.bean.TalentDeliveryBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TalentDeliveryListActivity extends BaseMvpActivity<TalentDeliveryPresenter> implements TalentDeliveryContract.IView, RefreshView.OnHelperLoadListener<ResumeItemBean> {

    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    private List<ResumeItemBean> listBeans;
    private RefreshView refreshHelper;
    /**
     * Order id from the launch bundle key "id", or 0 if none was passed.
     */
    private int serverId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (mBundleExtra != null) {
            serverId = mBundleExtra.getInt("id");
        }
        // The same list instance is handed to both the builder and the adapter.
        listBeans = new ArrayList<>();

        refreshHelper = new RefreshView.Builder<ResumeItemBean>()
                .setObjectList(listBeans)
                .setRefreshLayout(smart)
                .setOnHelperLoadListener(this)
                .setRecyclerView(recycle)
                .setBaseListAdapter(createAdapter(listBeans))
                .setLayoutManager(new LinearLayoutManager(this))
                .build();
        smart.setTag(refreshHelper);
        // Enables pull-up paging; loadData takes the page number from refreshHelper.pageIndex.
        refreshHelper.setEnableLoadMore(true);

    }

    private TalentDeliveryListAdapter createAdapter(List<ResumeItemBean> list) {
        return new TalentDeliveryListAdapter(this, list, new TalentDeliveryListAdapter.DeliveryClick() {
            @Override
            public void onDeliveryClick(int id, String type) {
                HashMap<String, Object> map = new HashMap<>();
                // The withdrawal map carries the adapter's type string under the key "id"; the int
                // id argument is not sent.
                map.put("id", type);
                mPresenter.cancelTalent(map);
            }

        }, "1", false);
    }


    @Override
    protected void loadData() {
        // Uses the three-argument overload, so the presenter's fixed page size of 10 applies, and
        // "participated" requests the delivered resumes.
        mPresenter.getOwnedResumeTop(serverId, "participated", refreshHelper.pageIndex);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected View loadingStatusView() {
        // The refresh layout is returned as the view the base class uses for loading status.
        return smart;
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_tabent_delivery_list;
    }

    @Override
    protected TalentDeliveryPresenter createPresenter() {
        return new TalentDeliveryPresenter();
    }

    @Override
    public void getOwnedResumeTopSuccess(String checkState, TalentDeliveryBean bean) {
        showContent();

        if (bean != null && bean.getResumeList() != null) {
            // Paging of the list is left to RefreshView, which receives each returned page here.
            refreshHelper.setViewList(bean.getResumeList());
        }
    }

    @Override
    public void getOwnedResumeBottomSuccess(String checkState, TalentDeliveryBean bean) {

    }

    @Override
    public void sendTalentSuccess() {

    }

    @Override
    public void cancelTalentSuccess() {
        ToastUtils.showToast("撤销投递成功");
        // Closing returns to the previous screen; when that screen is TalentDeliveryActivity, its
        // onResume reloads both lists.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void pullAndPush() {
        // Refresh and load-more both arrive here.
        loadData();
    }

    @Override
    public void onItemClick(BaseListAdapter<ResumeItemBean> baseListAdapter, View view, int position, ResumeItemBean object) {

    }

    @Override
    public void onItemLongClick(BaseListAdapter<ResumeItemBean> baseListAdapter, View view, int position, ResumeItemBean object) {

    }

    @Override
    public void noOneData() {
        // RefreshView calls this when there is no data to show.
        showEmptyData();

    }

}
