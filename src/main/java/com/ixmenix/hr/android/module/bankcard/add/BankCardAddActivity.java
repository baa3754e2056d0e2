/*
 * Screen for adding a bank card. The user enters a name, card number, phone and SMS code, and
 * picks a branch from a search list under the branch field. Typing in that field clears any chosen
 * branch code and requests page 1. Scrolling to the last fully visible item requests the next
 * page, and picking an item fills the field and stores its code. Sending a code starts a 60-tick
 * countdown on the button. Submission checks the fields locally and, on success, returns RESULT_OK
 * and finishes.
 */
package com.ixmenix.hr.android.module.bankcard.add;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.CnapsListAdapter;
import com.ixmenix.hr.android.bean.CnapsListBean;
import com.ixmenix.hr.android.util.BankCardTextWatcher;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class BankCardAddActivity extends BaseMvpActivity<BankAddPresenter> implements BankAddContarct.IView {

    @BindView(R.id.name)
    AppCompatTextView name;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.card)
    AppCompatTextView card;
    @BindView(R.id.et_card)
    EditText etCard;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.type)
    AppCompatTextView type;
    @BindView(R.id.et_type)
    EditText etType;
    @BindView(R.id.tv_code)
    AppCompatTextView tvCode;
    @BindView(R.id.iv_agree)
    AppCompatImageView ivAgree;
    @BindView(R.id.tv_agree)
    AppCompatTextView tvAgree;
    @BindView(R.id.tv_commit)
    AppCompatTextView tvCommit;
    @BindView(R.id.phone)
    AppCompatTextView phone;
    @BindView(R.id.code)
    AppCompatTextView code;
    @BindView(R.id.rv_cnaps)
    RecyclerView rvCnaps;

    /**
     * The countdown subscription, disposed in onDestroy so ticks stop updating the view.
     */
    private Disposable disposable;
    /**
     * Starts true. Each countdown tick sets it to false, and the last tick (59) sets it back to
     * true. sendCode ignores taps while it is false.
     */
    private boolean canSend = true;

    private CnapsListAdapter cnapsListAdapter;

    //标记当前改变的数据
    private boolean isChange = true;
    /**
     * The trimmed branch-field text, sent as searchKey for every page of the current search.
     */
    private String searchStr;
    /**
     * The chosen branch's code. It is null until an item is picked and is cleared by each user
     * edit. addBankCard refuses to submit while it is empty.
     */
    private String cnapsCode;

    /**
     * The next page to request. Each new search resets it to 1, and showCnapsList advances it only
     * when a page actually arrives.
     */
    private int pageNum = 1;


    @Override
    protected int contentResId() {
        return R.layout.activity_bank_card_add;
    }

    @Override
    protected void initView(Bundle bundle) {

        // initEvent registers a callback on this adapter, so it depends on initView having run
        // first.
        cnapsListAdapter = new CnapsListAdapter(this);
        rvCnaps.setLayoutManager(new LinearLayoutManager(this));
        rvCnaps.setAdapter(cnapsListAdapter);

        BankCardTextWatcher.bind(etCard);
    }

    @Override
    protected BankAddPresenter createPresenter() {
        return new BankAddPresenter();
    }


    /**
     * Builds the search request from searchStr and pageNum with a fixed page size of 20. It does
     * not change pageNum itself, so calls made before a response arrives ask for the same page
     * again.
     */
    private void loadDatas() {
        //搜索支行
        Map<String, Object> map = new HashMap<>();
        map.put("searchKey", searchStr);
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        mPresenter.getCnapsList(map);
    }


    @Override
    protected void initEvent() {
        // isChange is cleared before setText. The afterTextChanged triggered by that setText then
        // skips the search and only restores the flag, so the picked code is not wiped.
        cnapsListAdapter.setCnapsInterface(new CnapsListAdapter.CnapsInterface() {
            @Override
            public void getCnapsCode(String code, String name) {
                isChange = false;
                etType.setText(name);
                cnapsCode = code;
                rvCnaps.setVisibility(View.GONE);
            }
        });
        etType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: the user types "abc", so cnapsCode becomes null, pageNum 1 and
                // searchStr "abc", and page 1 is requested.
                if (isChange) {
                    cnapsCode = null;
                    pageNum = 1;
                    searchStr = s.toString().trim();
                    loadDatas();
                } else {
                    isChange = true;
                }


            }
        });

        // Losing focus only hides the list. The chosen code, search text and page state are kept.
        etType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    rvCnaps.setVisibility(View.GONE);
                }
            }
        });

        rvCnaps.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                // 获得屏幕上最后一个可见的item位置(完全可见item): 若getItemCount = 当前可见item, 则判断为滑到了底部
                int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                // 当前RecyclerView的所有子项个数
                int itemCount = layoutManager.getItemCount();

                // Fires only after scrolling stops with the final item fully shown. With 20 items
                // loaded, that means position 19 when itemCount is 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastCompletelyVisibleItemPosition == itemCount - 1) {
                    loadDatas();
                }
            }
        });

    }


    /**
     * Nothing is fetched on open. The branch list loads only in response to typing in the branch
     * field.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @OnClick({R.id.tv_code, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                sendCode();
                break;
            case R.id.tv_commit:
                addBankCard();
                break;
        }
    }

    /**
     * Requires a non-empty phone of exactly 11 characters, then requests a code only while canSend
     * is true. Taps during a countdown do nothing and show no toast.
     */
    private void sendCode() {
        String phone = etPhone.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号");
            return;
        }

        if (phone.length() != 11) {
            ToastUtils.showToast("请输入正确手机号");
            return;
        }

        if (canSend) {
            Map<String, Object> map = new HashMap<>();
            map.put("phone", phone);
            mPresenter.sendSmsCode(map);

        }
    }


    @Override
    public void showBankAdd() {
        ToastUtils.showToast("添加成功");
        // RESULT_OK tells the calling screen that a card was added before this one closes.
        setResult(RESULT_OK);
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer touch tvCode after destruction.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void showCode() {

        // interval(0, 1s).take(60) emits ticks 0 to 59, the first one immediately. The button
        // stays grey until tick 59 restores the red colour.
        tvCode.setTextColor(ContextCompat.getColor(this, R.color.color_888888));
        //倒计时
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The first tick arrives at once, so canSend goes false almost immediately
                        // after the code is sent.
                        canSend = false;
                        Log.d("debugtag", "aa" + aLong);
                        if (aLong == 59) {
                            canSend = true;
                            tvCode.setTextColor(ContextCompat.getColor(BankCardAddActivity.this, R.color.color_E5233F));
                            tvCode.setText("发送验证码");
                        } else {
                            // Shows the seconds left: tick 0 shows "59s" and tick 58 shows "1s".
                            String s = 59 - aLong + "s";
                            tvCode.setText(s);
                        }

                    }
                });


    }

    @Override
    public void showCnapsList(CnapsListBean cnapsListBean, int page) {
        // Page 1 replaces the list whenever it arrives, and the list is hidden if no list arrives.
        // Later pages append. A null list leaves pageNum unchanged, so the same page is requested
        // on the next scroll.
        if (page == 1) {
            if (cnapsListBean == null || cnapsListBean.getBankList() == null) {
                rvCnaps.setVisibility(View.GONE);
                return;
            }
            rvCnaps.setVisibility(View.VISIBLE);
            cnapsListAdapter.setDataList(cnapsListBean.getBankList());
            pageNum = page + 1;
        } else {
            if (cnapsListBean == null || cnapsListBean.getBankList() == null) {
                return;
            }
            cnapsListAdapter.addDataList(cnapsListBean.getBankList());
            pageNum = page + 1;
        }

    }


    /**
     * Checks name, card, branch code, phone and code in that order, stopping at the first empty
     * one with a toast. The phone length is not checked again here.
     */
    private void addBankCard() {


        String accountName = etName.getText().toString().trim();
        String bankCard = etCard.getText().toString().trim();
        String phoneNumber = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();


        if (TextUtils.isEmpty(accountName)) {
            ToastUtils.showToast("请输入姓名");
            return;
        }

        if (TextUtils.isEmpty(bankCard)) {
            ToastUtils.showToast("请输入银行卡号");
            return;
        }

        // Typing a branch name alone leaves cnapsCode null, so a list item must have been picked.
        if (TextUtils.isEmpty(cnapsCode)) {
            ToastUtils.showToast("请点击选中正确的支行信息");
            return;
        }

        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showToast("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast("请输入验证码");
            return;
        }

        Map<String, Object> map = new HashMap<>();

        // These keys go through the presenter unchanged into ComModel.addBankCard.
        map.put("account", accountName);
        map.put("card", bankCard);
        map.put("bankCode", cnapsCode);
        map.put("phone", phoneNumber);
        map.put("code", code);

        mPresenter.addBankCard(map);

    }
}
