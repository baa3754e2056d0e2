/*
 * Shows a chat conversation for one service order and keeps it current by polling. The activity
 * reads the order id and title from its launch extras and asks the presenter to start a session.
 * When the session id comes back it requests the record list, and each request also rearms a
 * single delayed message on the handler, so the list is fetched again every ten seconds until the
 * activity is destroyed. Sending text goes through the presenter; on success the input is cleared
 * and the records are fetched at once. sessionId is shared by fetch and send and stays null until
 * startSessionSuccess has run.
 */
package com.ixmenix.hr.android.module.chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.ServiceChatListAdapter;
import com.ixmenix.hr.android.bean.SessionRecordBean;
import com.ixmenix.hr.android.bean.SessionSendBean;
import com.ixmenix.hr.android.bean.StartSessionBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Collections;
import java.util.List;

/**
 * 聊天
 *
 */
public class ServiceChatActivity extends BaseMvpActivity<ServiceChatContract.Presenter>
        implements ServiceChatContract.IView {
    @BindView(R.id.ivHead)
    AppCompatImageView ivHead;
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.tvUserName)
    AppCompatTextView tvUserName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.editChat)
    AppCompatEditText editChat;
    @BindView(R.id.llInput)
    LinearLayout llInput;
    @BindView(R.id.clBottom)
    ConstraintLayout clBottom;
    @BindView(R.id.btnSend)
    MaterialButton btnSend;
    /**
     * Delay in milliseconds between record polls: 10 * 1000 gives ten seconds.
     */
    public static final int REFRESH_INTERVAL = 10 * 1000;
    /**
     * Read from the "id" extra; stays 0 when the activity has no extras, and that 0 is still sent
     * to startSession.
     */
    private int serverOrderId;
    private String title;
    private String userName;
    /**
     * Set only in startSessionSuccess and passed unchanged to every record fetch and send.
     */
    private String sessionId;
    /**
     * Never assigned in this class, so every fetch sends 0 and gets the list from the same start
     * point; getSessionRecordSuccess replaces the whole adapter with each result.
     */
    private int startId;

    @Override
    protected ServiceChatPresenter createPresenter() {
        return new ServiceChatPresenter();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without extras the fields keep their defaults and the title view keeps its layout text.
        if (null != mBundleExtra) {
            serverOrderId = mBundleExtra.getInt("id");
            title = mBundleExtra.getString("title");
        }
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Load-more is turned off; new messages arrive only through the polling in
        // getSessionRecord.
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void loadData() {
        // Starts the chain: session start, then record fetch, then repeated polling.
        mPresenter.startSession(serverOrderId);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_service_chat;
    }

    @Override
    public void startSessionSuccess(StartSessionBean data) {
        // A null payload ends the chain here, so no records are fetched and polling never starts.
        if (data == null) return;
        sessionId = data.getSessionId();
        getSessionRecord();
    }

    @Override
    public void getSessionRecordSuccess(SessionRecordBean data) {
        // A missing or empty list leaves the current adapter untouched, so the records already on
        // screen stay.
        if (data == null || data.getRecordList() == null || data.getRecordList().size() <= 0)
            return;
        List<SessionRecordBean.RecordListBean> recordList = data.getRecordList();
        // Reverses in place, so the list is shown in the opposite of server order; the scroll
        // below treats the last index as the newest message.
        Collections.reverse(recordList);
        // Computed before the adapter is swapped: true on the first load (no adapter yet) or when
        // the list cannot scroll further down, meaning the user is already at the end.
        boolean atBottom =
                recyclerView.getAdapter() == null || !recyclerView.canScrollVertically(1);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Saves the scroll position so that a user reading older messages keeps their place when
        // the adapter is replaced.
        Parcelable listState = layoutManager == null ? null : layoutManager.onSaveInstanceState();
        ServiceChatListAdapter serviceChatListAdapter =
                new ServiceChatListAdapter(this, recordList);
        recyclerView.setAdapter(serviceChatListAdapter);
        serviceChatListAdapter.notifyDataSetChanged();
        // Example: with 30 records and the user at the bottom, it scrolls to position 29; if they
        // had scrolled up, the saved position is restored instead. listState is null only when
        // layoutManager is null, so this guard also keeps onRestoreInstanceState from being called
        // on null.
        if (atBottom || listState == null) {
            recyclerView.scrollToPosition(recordList.size() - 1);
        } else {
            layoutManager.onRestoreInstanceState(listState);
        }
    }

    @Override
    public void sendSessionSuccess(SessionSendBean data) {
        // The input is cleared only here, after the server accepted the message.
        hideSoftInput();
        // Fetches at once so the sent message shows without waiting for the next poll; this also
        // pushes the next poll back ten seconds.
        getSessionRecord();
        editChat.setText("");
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    /**
     * Requests records and reschedules the next poll. It is called from session start, send
     * success and the handler itself, which forms a loop that lasts until onDestroy nulls the
     * handler.
     */
    private void getSessionRecord() {
        mPresenter.getSessionRecord(sessionId, startId);
        if (handler != null) {
            // keep only one pending refresh
            handler.removeMessages(0);
            // Without removeMessages, each immediate fetch after a send would start an extra
            // parallel polling loop.
            handler.sendEmptyMessageDelayed(0, REFRESH_INTERVAL);
        }
    }

    /**
     * Created with no Looper argument, so it runs messages on the thread that builds the activity,
     * the main thread, and polled fetches run there.
     */
    Handler handler =
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // What value 0 is the only code used; it marks a pending poll.
                    if (msg.what == 0) {
                        getSessionRecord();
                    }
                }
            };

    @OnClick(R.id.btnSend)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSend:
                String content = editChat.getText().toString();
                // Blank input is ignored, but the text is not trimmed, so a message of spaces
                // alone is still sent.
                if (!TextUtils.isEmpty(content)) mPresenter.sendSession(sessionId, content);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending poll and nulls the handler; the null check in getSessionRecord then
        // stops rescheduling if a response arrives after destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
