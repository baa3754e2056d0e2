/*
 * Shows a vertical list of help entries. loadData asks the presenter to fetch the help list, and
 * the presenter hands the result back through getHelpCenterListSuccess, which fills the adapter
 * created in initView. The adapter must exist before a result arrives, because the callback uses
 * it without a null check.
 */
package com.ixmenix.hr.android.module.mine.servercenter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.ServeHelpAdapter;
import com.ixmenix.hr.android.bean.ServeHelpListBean;

public class ServerCenterActivity extends BaseMvpActivity<ServerCenterContract.Presenter> implements ServerCenterContract.IView {

    @BindView(R.id.rvList)
    RecyclerView rvList;
    private ServeHelpAdapter adapter;

    @Override
    protected int contentResId() {
        return R.layout.activity_server_center;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        LinearLayoutManager manager = new LinearLayoutManager(ServerCenterActivity.this, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(manager);
        adapter = new ServeHelpAdapter(this);
        rvList.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        mPresenter.getHelpCenterList();
    }

    @Override
    protected ServerCenterPresenter createPresenter() {
        return new ServerCenterPresenter();
    }

    @Override
    public void getHelpCenterListSuccess(ServeHelpListBean data) {
        // A null bean, a null list or an empty list leaves the adapter untouched, so any entries
        // already shown stay on screen.
        if (data == null || data.getHelpList() == null || data.getHelpList().size() == 0)
            return;
        adapter.setDataList(data.getHelpList());
        // Every row is redrawn because the whole list was replaced.
        adapter.notifyDataSetChanged();
    }
}
