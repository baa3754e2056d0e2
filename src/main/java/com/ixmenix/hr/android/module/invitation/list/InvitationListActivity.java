/*
 * Shows the users who registered through the current user's invitations, filtered to either all
 * records or the current month. loadData first requests the "all" set. Tapping the filter label
 * opens an attached popup, and picking an option sends a new request with type "all" or "month".
 * Each response reaches showInvitationList, which replaces the adapter's rows and rewrites the
 * count headline.
 */
package com.ixmenix.hr.android.module.invitation.list;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.InvitationListAdapter;
import com.ixmenix.hr.android.bean.InvitaionListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 注册记录
 */
public class InvitationListActivity extends BaseMvpActivity<InvitationListPresenter> implements InvitationListContract.IView {

    private BaseTopView topView;
    private AppCompatTextView tvTitle;
    private AppCompatTextView tvScreen;
    private RecyclerView rvInvitation;
    /**
     * Created once in initView and reused for every response; each result replaces its list
     * instead of appending to it.
     */
    private InvitationListAdapter invitationListAdapter;

    @Override
    protected int contentResId() {
        return R.layout.activity_invitation_list;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        topView = (BaseTopView) findViewById(R.id.top_view);
        tvTitle = (AppCompatTextView) findViewById(R.id.tv_title);
        tvScreen = (AppCompatTextView) findViewById(R.id.tv_screen);
        rvInvitation = (RecyclerView) findViewById(R.id.rv_invitation);
        invitationListAdapter = new InvitationListAdapter(this);

        rvInvitation.setLayoutManager(new LinearLayoutManager(this));
        rvInvitation.setAdapter(invitationListAdapter);
    }

    @Override
    protected void initEvent() {

        // Items are matched by index: position 0 maps to "all" and any other position, here only
        // 1, maps to "month". Reordering the array requires changing this mapping.
        tvScreen.setOnClickListener(v -> {
            new XPopup.Builder(this).atView(tvScreen).asAttachList(new String[]{"全部", "本月"}, null, (position, text) -> {
                Map<String, Object> params = new HashMap<>();
                params.put("type", position == 0 ? "all" : "month");
                mPresenter.getList(params);

                // The label changes as soon as the request is sent, before any response arrives.
                tvScreen.setText(text);
            }).show();
        });
    }

    @Override
    protected void loadData() {
        // Uses the same type as the popup's first option, so the first load shows all records.
        Map<String, Object> map = new HashMap<>();
        map.put("type", "all");
        mPresenter.getList(map);
    }

    @Override
    protected InvitationListPresenter createPresenter() {
        return new InvitationListPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    public void showInvitationList(InvitaionListBean data) {
        // A null bean, a null list and an empty list are all handled the same way. The adapter
        // gets a fresh empty list and the headline shows 0, so rows from a previous filter never
        // remain.
        if (data == null || data.getUserShare() == null || data.getUserShare().isEmpty()) {
            invitationListAdapter.setDataList(new ArrayList<>());
            tvTitle.setText("已成功邀请注册0人");
            return;
        }

        invitationListAdapter.setDataList(data.getUserShare());

        // The count is the size of the returned list; for example, three entries give "已成功邀请注册3人".
        tvTitle.setText("已成功邀请注册" + data.getUserShare().size() + "人");
    }
}
