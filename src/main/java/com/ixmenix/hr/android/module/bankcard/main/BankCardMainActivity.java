/*
 * Lists the user's bank cards in a pull-to-refresh list and opens the add-card screen. When the
 * activity was not started with "isSet" true, it also returns a tapped card to its caller.
 * initView builds the adapter, and loadData shows a dialog and asks BankMainPresenter for the
 * list. The presenter answers through showBankList, which ends the dialog and the refresh and
 * fills the adapter. A RESULT_OK coming back from a started screen triggers loadData again.
 */
package com.ixmenix.hr.android.module.bankcard.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.BankCardAdapter;
import com.ixmenix.hr.android.bean.BankListBean;
import com.ixmenix.hr.android.module.bankcard.add.BankCardAddActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 描述: 银行卡
 * 主操作
 */

public class BankCardMainActivity extends BaseMvpActivity<BankMainPresenter> implements BankMainContract.IView {


    @BindView(R.id.rv_bank)
    RecyclerView rvBank;
    @BindView(R.id.sm_bank)
    SmartRefreshLayout smBank;
    @BindView(R.id.tv_add)
    AppCompatTextView tvAdd;
    private BankCardAdapter bankCardAdapter;
    /**
     * When true, tapping a card does nothing. When false, the tap hands the card back to the
     * caller. It stays false when the activity has no extras.
     */
    private boolean isSet;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // mBundleExtra is null when the activity was started without extras. In that case isSet
        // keeps its default of false.
        if (null != mBundleExtra)
            isSet = mBundleExtra.getBoolean("isSet");


        bankCardAdapter = new BankCardAdapter(this);
        rvBank.setLayoutManager(new LinearLayoutManager(this));
        rvBank.setAdapter(bankCardAdapter);
        // Only pull-to-refresh is offered. The list is fetched whole by one request with no paging
        // parameters.
        smBank.setEnableLoadMore(false);
        rvBank.setNestedScrollingEnabled(false);

    }

    @Override
    protected void initEvent() {

        smBank.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull calls the same loadData used for the first load. The spinner stops in
                // showBankList through finishRefresh.
                loadData();
            }
        });


        bankCardAdapter.setOnBankCardInfo(new BankCardAdapter.OnBankCardInfo() {
            @Override
            public void bankInfo(BankListBean.BankcardListBean bankcardListBean) {
                // Packs the tapped card under "bankCard" with RESULT_OK and finishes the activity.
                // The caller reads the card in its own onActivityResult.
                if (!isSet) {
                    Intent intent = new Intent();
                    intent.putExtra("bankCard", bankcardListBean);
                    setResult(RESULT_OK, intent);
                    BankCardMainActivity.this.finish();
                }
            }
        });

    }

    @Override
    protected void loadData() {
        // The dialog opened here is closed in showBankList when the presenter delivers a result.
        showDialog();
        mPresenter.getBankList();
    }

    @Override
    protected BankMainPresenter createPresenter() {
        return new BankMainPresenter();
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_bank_card_main;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }


    @OnClick({R.id.tv_add})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_add) {
            startActivity(BankCardAddActivity.class, 12);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any child screen that finishes with RESULT_OK causes
        // a reload.
        if (resultCode == RESULT_OK) {
            loadData();
        }
    }

    @Override
    public void showBankList(BankListBean bankListBean) {
        // The dialog and the refresh indicator are ended before the null checks, so they stop even
        // when no list arrives.
        closeDialog();
        smBank.finishRefresh();
        // A null bean or a null card list leaves the adapter showing its previous data rather than
        // clearing it.
        if (null != bankListBean && null != bankListBean.getBankcardList())
            bankCardAdapter.setDataList(bankListBean.getBankcardList());
    }
}
