/*
 * Shows a withdrawal screen for one bank card and submits a withdrawal request for it. initView
 * reads the card from the launch bundle, loadData asks the presenter for the withdrawable amount,
 * and getCanWithdrawSuccess stores that amount and shows it. onViewClicked fills in the full
 * amount, checks the typed amount and sends it with the card id, or opens the history screen.
 * withdrawApplySuccess then opens the result screen.
 */
package com.ixmenix.hr.android.module.mine.income.extract.withdraw;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.BankListBean;
import com.ixmenix.hr.android.bean.CanWithdrawBean;
import com.ixmenix.hr.android.module.mine.income.extract.history.ExtractHistoryActivity;
import com.ixmenix.hr.android.module.mine.income.extract.result.ExtractResultActivity;

public class ExtractMoneyActivity extends BaseMvpActivity<ExtractMoneyContract.Presenter> implements ExtractMoneyContract.IView {


    @BindView(R.id.topView)
    BaseTopView topView;
    @BindView(R.id.tvAmountLab)
    AppCompatTextView tvAmountLab;
    @BindView(R.id.editMoney)
    AppCompatEditText editMoney;
    @BindView(R.id.tvAll)
    AppCompatTextView tvAll;
    @BindView(R.id.btnExtract)
    MaterialButton btnExtract;
    @BindView(R.id.tvHistory)
    AppCompatTextView tvHistory;
    @BindView(R.id.tvBankName)
    AppCompatTextView tvBankName;
    @BindView(R.id.tvCanAll)
    AppCompatTextView tvCanAll;

    /**
     * Card passed in under "bankData"; it stays null when the bundle or that key is missing.
     */
    private BankListBean.BankcardListBean bankcardListBean;
    /**
     * Stays 0 until getCanWithdrawSuccess fills it, so tapping tvAll before the reply writes
     * "0.0".
     */
    private double amountCanWithdraw;
    private String applyFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Binds the @BindView fields and the @OnClick handler through
        // ExtractMoneyActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // With no bundle the card stays null and tvBankName keeps its layout text.
        if (mBundleExtra != null) {
            bankcardListBean = (BankListBean.BankcardListBean) mBundleExtra.getSerializable("bankData");
        }
        if (bankcardListBean != null) {
            // Shows the bank name with the card tail in brackets.
            tvBankName.setText(bankcardListBean.getBankName() + "(" + bankcardListBean.getCardTail() + ")");
        }
    }

    @Override
    protected void loadData() {
        mPresenter.getCanWithdraw();

    }

    @Override
    protected ExtractMoneyPresenter createPresenter() {
        return new ExtractMoneyPresenter();
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.tvAll, R.id.btnExtract, R.id.tvHistory})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tvAll:
                // Concatenating a double uses Java's Double.toString form, so 150.5 becomes
                // "150.5" and 100 becomes "100.0".
                editMoney.setText(amountCanWithdraw + "");
                break;
            case R.id.btnExtract:
                try {
                    if (!TextUtils.isEmpty(editMoney.getText().toString())) {
                        // Parses as float, so "12.50" gives 12.5; text such as "." throws
                        // NumberFormatException.
                        float extractAmount = Float.parseFloat(editMoney.getText().toString());
                        // Only a value exactly equal to zero is stopped here; "0.00" parses to 0
                        // and is rejected, and every other parsed value goes to the presenter.
                        if (extractAmount == 0) {
                            showMsg("提取金额必须大于0");
                        } else {
                            mPresenter.withdrawApply(bankcardListBean.getId(), extractAmount);
                        }
                    } else {
                        showMsg("金额不能为空");
                    }
                } catch (Exception e) {
                    // Any exception, such as a failed parse, is only logged, so the user sees no
                    // message.
                    e.printStackTrace();
                }

                break;
            case R.id.tvHistory:
                startActivity(ExtractHistoryActivity.class);
                break;
        }
    }

    @Override
    public void withdrawApplySuccess(Object withdrawRecordDTO) {
        startActivity(ExtractResultActivity.class);
    }

    @Override
    public void getCanWithdrawSuccess(CanWithdrawBean data) {
        // A null reply leaves the stored amount and the label unchanged.
        if (data == null) {
            return;
        }
        // Kept for the tvAll shortcut.
        amountCanWithdraw = data.getAmountCanWithdraw();
        tvCanAll.setText("可提现金额为" + data.getAmountCanWithdraw() + "元，");
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_extractmoney;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }


}
