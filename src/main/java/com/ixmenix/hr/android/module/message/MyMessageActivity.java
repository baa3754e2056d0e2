package com.ixmenix.hr.android.module.message;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.MyMessageAdapter;
import com.ixmenix.hr.android.bean.MessageBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

/*
 * 我的消息
 * */
public class MyMessageActivity extends BaseMvpActivity<MyMessagePresenter> implements MyMessageContarct.IView {


    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.sm_message)
    SmartRefreshLayout smMessage;
    @BindView(R.id.top_black)
    BaseTopView topBlack;
    @BindView(R.id.tv_message)
    AppCompatTextView tvMessage;
    /**
     * The page to request next. It starts at 1 and only advances after a page arrives with items.
     */
    private int pageNum = 1;
    private MyMessageAdapter myMessageAdapter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        myMessageAdapter = new MyMessageAdapter(MyMessageActivity.this);
        rvMessage.setLayoutManager(new LinearLayoutManager(MyMessageActivity.this));
        rvMessage.setAdapter(myMessageAdapter);
        smMessage.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the end-of-list flag so load-more works again after a refresh.
                smMessage.resetNoMoreData();
                // Reset before loadData, which reads pageNum.
                pageNum = 1;
                loadData();
            }
        });


    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        // The end is marked by an empty page, not by a short one. With 25 items, pages 1 to 3
        // return 10, 10 and 5, and page 4 comes back empty and sets no-more-data.
        params.put("pageSize", 10);
        mPresenter.getMessage(params);


    }

    @Override
    protected View loadingStatusView() {
        // The refresh layout acts as the area for loading status.
        return smMessage;
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_my_message;
    }

    @Override
    protected MyMessagePresenter createPresenter() {
        return new MyMessagePresenter(MyMessageActivity.this);
    }

    @Override
    public void showMessage(MessageBean messageBean) {
        // Both indicators are finished on every response, whichever gesture started it, even when
        // the data is null.
        smMessage.finishRefresh();
        smMessage.finishLoadMore();
        if (messageBean != null) {
            String countMessage = messageBean.getUnreadCount() + "条未读";
            tvMessage.setText(countMessage);
            // Page 1 replaces the list, and an empty first page shows the empty state.
            if (pageNum == 1) {
                if (messageBean.getNotificationList() == null || messageBean.getNotificationList().isEmpty()) {
                    showEmptyData();
                } else {
                    myMessageAdapter.setDataList(messageBean.getNotificationList());
                    pageNum++;
                }
            } else {
                if (messageBean.getNotificationList() == null || messageBean.getNotificationList().isEmpty()) {
                    // An empty later page leaves pageNum unchanged, so a retry asks for the same
                    // page.
                    smMessage.setNoMoreData(true);
                } else {
                    myMessageAdapter.addDataList(messageBean.getNotificationList());
                    pageNum++;
                }
            }

        }


    }
}
