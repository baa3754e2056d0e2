/*
 * Shows either earnings (type 0) or points (type 1). The type from the launching bundle picks the
 * title, the visible controls, the list adapter and the presenter call that fetches data. A
 * RefreshView helper ties the SmartRefreshLayout and RecyclerView to one typed list. Its load
 * callback calls loadData, which sends the helper's page index and the optional date range to the
 * presenter. The presenter's success callbacks hand the amount and the rows back here. Withdrawal
 * runs from a bank-list check, to the bank card screen for a result with request code 1, to the
 * withdraw screen; choosing a date range returns with code 101 and reloads.
 */
package com.ixmenix.hr.android.module.mine.income;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.refresh.RefreshView;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.MineIncomeDetailAdapter;
import com.ixmenix.hr.android.adapter.MinePointDetailAdapter;
import com.ixmenix.hr.android.bean.BankListBean;
import com.ixmenix.hr.android.bean.IncomeListBean;
import com.ixmenix.hr.android.bean.IntegralListBean;
import com.ixmenix.hr.android.module.bankcard.main.BankCardMainActivity;
import com.ixmenix.hr.android.module.commen.CommonWebActivity;
import com.ixmenix.hr.android.module.mine.income.extract.withdraw.ExtractMoneyActivity;
import com.ixmenix.hr.android.view.CustomDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MineIncomeActivity
    extends BaseMvpActivity<MineIncomeContract.Presenter>
    implements MineIncomeContract.IView
{

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tvAmountTip)
    AppCompatTextView tvAmountTip;
    @BindView(R.id.tvAmount)
    AppCompatTextView tvAmount;
    @BindView(R.id.tvWithdraw)
    AppCompatTextView tvWithdraw;
    @BindView(R.id.tvEarnPoints)
    AppCompatTextView tvEarnPoints;
    @BindView(R.id.tvChangeClass)
    AppCompatTextView tvChangeClass;
    @BindView(R.id.llPointChange)
    LinearLayout llPointChange;
    @BindView(R.id.iv_detail_lab)
    AppCompatTextView ivDetailLab;
    @BindView(R.id.rvDetail)
    RecyclerView rvDetail;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.base_top)
    BaseTopView baseTop;
    @BindView(R.id.tvTime)
    AppCompatTextView tvTime;

    private RefreshView                    refreshHelper;
    private int                            type;//0  收益   1  积分
    private List<IncomeListBean.IncomeList> listIncome;
    private List<IntegralListBean.ChangeListBean>   listIntegral;
    /**
     * Both stay null until a range comes back from ChoiceTimeActivity. While they are null or
     * empty the presenter leaves them out of the request, so the first load has no date filter.
     */
    private String                         startDate;
    private String                         endDate;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int contentResId()
    {
        return R.layout.activity_mine_income;
    }

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        // With no extras, or no "type" key (Bundle.getInt then returns 0), type stays 0 and the
        // screen opens in earnings mode.
        if (null != mBundleExtra)
        {
            type = mBundleExtra.getInt("type");
        }
        if (type == 0)
        {
            tvWithdraw.setVisibility(View.VISIBLE);
            llPointChange.setVisibility(View.GONE);
            // Earnings mode makes the top bar's end text a bank-card link and shows the withdraw
            // button. Points mode, below, clears that text and shows the points-exchange row
            // instead.
            baseTop.getTvEnd().setText("银行卡");
            baseTop.setCenterText("我的收益");
            baseTop.getTvEnd().setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    startActivity(BankCardMainActivity.class);
                }
            });
        } else
        {
            if (type == 1)
            {
                baseTop.getTvEnd().setText("");
                baseTop.setCenterText("我的积分");
                tvAmountTip.setText("可用积分");
                llPointChange.setVisibility(View.VISIBLE);
                ivDetailLab.setText("积分记录");
                tvWithdraw.setVisibility(View.GONE);
            }
        }

        // Each mode builds its own list, adapter and load listener. The same list instance goes to
        // both the builder and the adapter.
        if (type == 0)
        {
            listIncome = new ArrayList<>();
            refreshHelper = new RefreshView.Builder<IncomeListBean.IncomeList>()
                .setObjectList(listIncome)
                .setRefreshLayout(mSmartRefreshLayout)
                .setOnHelperLoadListener(incomeOnHelperLoad)
                .setRecyclerView(rvDetail)
                .setBaseListAdapter(createIncomeAdapter(listIncome))
                .setLayoutManager(new LinearLayoutManager(this))
                .build();
        } else
        {
            if (type == 1)
            {
                listIntegral = new ArrayList<>();
                refreshHelper = new RefreshView.Builder<IntegralListBean.ChangeListBean>()
                    .setObjectList(listIntegral)
                    .setRefreshLayout(mSmartRefreshLayout)
                    .setOnHelperLoadListener(listIntegralHelperLoad)
                    .setRecyclerView(rvDetail)
                    .setBaseListAdapter(createIntegralAdapter(listIntegral))
                    .setLayoutManager(new LinearLayoutManager(this))
                    .build();
            }
        }
        // Stores the helper as the layout's tag, so code that holds only the layout can reach the
        // helper.
        mSmartRefreshLayout.setTag(refreshHelper);
        refreshHelper.setEnableLoadMore(true);
    }

    @Override
    protected void initEvent()
    {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
        {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener()
            {
                @Override
                public void onScrollChange(View view, int i, int i1, int i2, int i3)
                {
                }
            });
        }
    }

    /**
     * Earnings-mode listener. Only pullAndPush does work: it sends the helper's load request to
     * loadData, which reads the page index that the helper keeps.
     */
    RefreshView.OnHelperLoadListener<IncomeListBean.IncomeList> incomeOnHelperLoad =
        new RefreshView.OnHelperLoadListener<IncomeListBean.IncomeList>()
        {
            @Override
            public void pullAndPush()
            {
                loadData();
            }

            @Override
            public void noOneData()
            {

            }

            @Override
            public void onItemClick(BaseListAdapter adapter, View view,
                                    int position,
                                    IncomeListBean.IncomeList incomeList)
            {

            }

            @Override
            public void onItemLongClick(BaseListAdapter adapter, View view,
                                        int position,
                                        IncomeListBean.IncomeList incomeList)
            {

            }
        };

    /**
     * Points-mode counterpart of incomeOnHelperLoad. It also calls loadData, which picks the
     * points request because type is 1.
     */
    RefreshView.OnHelperLoadListener<IntegralListBean.ChangeListBean> listIntegralHelperLoad =
        new RefreshView.OnHelperLoadListener<IntegralListBean.ChangeListBean>()
        {
            @Override
            public void pullAndPush()
            {
                loadData();
            }

            @Override
            public void noOneData()
            {

            }

            @Override
            public void onItemClick(BaseListAdapter adapter, View view,
                                    int position,
                                    IntegralListBean.ChangeListBean changeListBean)
            {

            }

            @Override
            public void onItemLongClick(BaseListAdapter adapter, View view,
                                        int position,
                                        IntegralListBean.ChangeListBean changeListBean)
            {

            }
        };

    private MineIncomeDetailAdapter createIncomeAdapter(List<IncomeListBean.IncomeList> data)
    {
        return new MineIncomeDetailAdapter(this, data);
    }

    private MinePointDetailAdapter createIntegralAdapter(List<IntegralListBean.ChangeListBean> data)
    {
        return new MinePointDetailAdapter(this, data);
    }



    /**
     * The result arrives later, in getIncomeListSuccess or getIntegralListSuccess. For any type
     * other than 0 or 1 no request is sent.
     */
    @Override
    protected void loadData()
    {
        if (type == 0)
        {
            mPresenter.getIncomeList(startDate,endDate, refreshHelper.pageIndex);
        } else if (type == 1)
        {
            mPresenter.getIntegralList(startDate,endDate, refreshHelper.pageIndex);
        }
    }

    @Override
    protected View loadingStatusView()
    {
        return mSmartRefreshLayout;
    }



    @Override
    protected MineIncomePresenter createPresenter()
    {
        return new MineIncomePresenter();
    }


    /**
     * Withdraw does not open the withdraw screen directly. It first asks the presenter for bank
     * cards, and showBankList decides where to go. The exchange row opens the common web screen
     * with type 2.
     */
    @OnClick({R.id.tvWithdraw, R.id.tvChangeClass})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.tvWithdraw:
                mPresenter.getBankList();
                break;
            case R.id.tvChangeClass:
                Bundle bundle = new Bundle();
                bundle.putInt("type",2);
                startActivity(CommonWebActivity.class,bundle);
                break;
        }
    }

    @Override
    public void getIncomeListSuccess(IncomeListBean data)
    {
        // A null payload is ignored, so the amount and the list keep their previous contents.
        if (null == data)
        {
            return;
        }
        // The header amount and the rows come from the same response, so each page load also
        // updates the balance shown. Appending "" turns the value into text for setText.
        tvAmount.setText(data.getAmountCanWithdraw() + "");
        refreshHelper.setViewList(data.getIncomeList());
    }

    @Override
    public void getIntegralListSuccess(IntegralListBean data)
    {
        if (null == data)
        {
            return;
        }
        tvAmount.setText(data.getIntegralAvailable() + "");
        refreshHelper.setViewList(data.getChangeList());
    }

    @Override
    public void showBankList(BankListBean data)
    {
        // A non-empty card list opens the bank card screen for a result (request code 1) so the
        // user can pick a card. Null data, a null list or an empty list shows the bind-card dialog
        // instead. Its confirm button opens the same screen with the same code and then closes the
        // dialog.
        if (data != null && data.getBankcardList() != null && data.getBankcardList().size() > 0)
        {
            startActivity(BankCardMainActivity.class, null, 1);
        } else
        {

            CustomDialog customDialog = new CustomDialog(this, R.mipmap.ic_bank_tip,
                "请先绑定银行卡",
                "绑定银行卡‘一键提现’更便捷",
                "快速绑定");
            customDialog.setListener(new CustomDialog.OnConfirmClickListener()
            {
                @Override
                public void OnConfirmClick()
                {
                    startActivity(BankCardMainActivity.class, null, 1);
                    customDialog.dismiss();
                }
            });
            customDialog.show();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 returns from the bank card screen. A returned "bankCard" extra is passed on to
        // the withdraw screen under the key "bankData". With no data or no card, nothing happens.
        if (requestCode == 1 && data != null)
        {
            BankListBean.BankcardListBean bankCard = (BankListBean.BankcardListBean) data.getSerializableExtra("bankCard");
            if (bankCard != null)
            {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bankData", bankCard);
                startActivity(ExtractMoneyActivity.class, bundle);
            }
        } else if (requestCode == 101)
        {
            if (data != null)
            {
                startDate = data.getStringExtra("startDate");
                endDate = data.getStringExtra("endDate");
                tvTime.setText(startDate + "至" + endDate);
                refreshHelper.initPageIndex();
                loadData();
            }

        }

    }

    /**
     * No-argument overload bound to the time label; the binding class calls it apart from
     * onViewClicked(View). It opens the date picker with request code 101, which onActivityResult
     * handles.
     */
    @OnClick(R.id.tvTime)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        startActivity(ChoiceTimeActivity.class,bundle,101);
    }
}
