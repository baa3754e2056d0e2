package com.ixmenix.hr.android.module.message;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.MessageCenterAdapter;
import com.ixmenix.hr.android.bean.MessageCenterBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MessageCenterActivity extends BaseMvpActivity<MessageCenterPresenter> implements MessageCenterContact.IView {
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;

    private MessageCenterAdapter messageCenterAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {
        // Load-more stays off because the request takes no page parameters, so each fetch returns
        // the whole list.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh repeats the initial request and shows the dialog again.
                loadData();
            }
        });

    }

    @Override
    protected void loadData() {
        showDialog();
        mPresenter.getMessages();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected MessageCenterPresenter createPresenter() {
        return new MessageCenterPresenter();
    }


    @Override
    public void getMessageSuccess(MessageCenterBean messageCenterBean) {
        closeDialog();
        // The dialog and refresh indicator are finished before the null check, so they stop even
        // when the response carries no data.
        smartRefreshLayout.finishRefresh();
        if (messageCenterBean != null && messageCenterBean.getItems() != null) {
            String audit;
            String msgComment;
            // A count of zero or less shows the "none unread" text instead of a number.
            if (messageCenterBean.getCheckMsgUnreadNum() > 0) {
                audit = "您有" + messageCenterBean.getCheckMsgUnreadNum() + "条审核通知未读";
            } else {
                audit = "暂时没有未读审核通知";
            }
            if (messageCenterBean.getReplyMsgUnreadNum() > 0) {
                msgComment = "您有" + messageCenterBean.getReplyMsgUnreadNum() + "条回复未读";
            } else {
                msgComment = "暂时没有未读回复";
            }
            // The adapter and layout manager are rebuilt on every successful load, so a refresh
            // replaces the whole list.
            messageCenterAdapter = new MessageCenterAdapter(messageCenterBean.getItems(), MessageCenterActivity.this, audit, msgComment);
            rvMessage.setLayoutManager(new LinearLayoutManager(MessageCenterActivity.this));
            rvMessage.setAdapter(messageCenterAdapter);
        }
    }
}
