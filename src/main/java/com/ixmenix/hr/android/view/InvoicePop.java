/*
 * Shows a bottom sheet that fills an ApplyInvoiceParam with invoice details and hands it back.
 * onCreate binds the views through ButterKnife, sizes the sheet, wires the personal and company
 * radio buttons to swap sections, and prefills the form when the param already has an id. Clicks
 * reach onClick: the city row opens an address picker that writes region ids into param at once,
 * and confirm runs finished, which validates fields in order, writes them into param, dismisses
 * and passes that same param to the listener. The bound fields are null until onCreate has run.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.ApplyInvoiceParam;
import com.ixmenix.hr.android.module.city.address.AddressDialogFragment;

/**
 * 发票信息
 */
public class InvoicePop extends BottomPopupView {

    @BindView(R.id.ll_personal)
    LinearLayoutCompat llPersonal;
    @BindView(R.id.et_name)
    AppCompatEditText etName;
    @BindView(R.id.et_p_phone)
    AppCompatEditText etPPhone;
    @BindView(R.id.et_p_email)
    AppCompatEditText etPEmail;
    @BindView(R.id.ll_firm)
    LinearLayoutCompat llFirm;
    @BindView(R.id.et_firm)
    AppCompatEditText etFirm;
    @BindView(R.id.et_id)
    AppCompatEditText etId;
    @BindView(R.id.et_ads)
    AppCompatEditText etEds;
    @BindView(R.id.et_phone)
    AppCompatEditText etPhone;
    @BindView(R.id.et_bank)
    AppCompatEditText etBank;
    @BindView(R.id.et_bank_id)
    AppCompatEditText etBankId;
    @BindView(R.id.tv_setting)
    AppCompatTextView tvSetting;
    @BindView(R.id.ll_setting)
    LinearLayoutCompat llSetting;
    /**
     * rb1 checked means a normal invoice type and anything else special; rb3 checked means a
     * personal title and anything else company.
     */
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    @BindView(R.id.rb_4)
    RadioButton rb4;
    @BindView(R.id.rb_5)
    RadioButton rb5;
    @BindView(R.id.ll_sure)
    BottomView llSure;
    @BindView(R.id.tv_info_city)
    AppCompatTextView tvInfoCity;
    @BindView(R.id.edit_info_address)
    AppCompatEditText editInfoAddress;
    @BindView(R.id.ll_info_address)
    LinearLayout llInfoAddress;
    @BindView(R.id.ll_info_city)
    LinearLayout llInfoCity;
    /**
     * Holds the caller's object when one is passed in, so every setter below changes that object
     * directly, even if the form is later closed without confirming.
     */
    private ApplyInvoiceParam param;
    private OnFinishedClickListener onFinishedClickListener;

    /**
     * A null mParam gets a fresh param carrying amount; with a non-null one, amount is ignored and
     * the given param is used as it is.
     */
    public InvoicePop(Context context, ApplyInvoiceParam mParam, String amount) {
        super(context);
        if (mParam != null) {
            this.param = mParam;
        } else {
            this.param = new ApplyInvoiceParam();
            this.param.setAmount(amount);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        ConstraintLayout cl_container = (ConstraintLayout) findViewById(R.id.cl_container);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) cl_container.getLayoutParams();
        // Integer division runs before the multiply, so a 1920 px screen gives 1920 / 5 = 384,
        // times 4 = 1536 px; the cast above needs cl_container's parent to be a LinearLayout.
        linearParams.height = ScreenUtils.getScreenHeight() / 5 * 4;
        cl_container.setLayoutParams(linearParams);

        findViewById(R.id.tv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // These listeners are set before the prefill below, so its setChecked calls already show
        // the matching section; checking rb3 hides the company and address rows, checking rb4
        // shows them.
        rb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                llPersonal.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                llFirm.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                llInfoAddress.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            }
        });
        rb4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                llPersonal.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                llFirm.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                llInfoAddress.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        // Prefill only happens for a param with an id; an invoice type other than normal, null
        // included, selects rb2, and a title type other than personal selects rb4 and fills the
        // company fields.
        if (param.getId() != null) {
            if ("normal".equals(param.getInvoiceType())) {
                rb1.setChecked(true);
            } else {
                rb2.setChecked(true);
            }
            if ("personal".equals(param.getTitleType())) {
                rb3.setChecked(true);
                etName.setText(param.getName());
            } else {
                rb4.setChecked(true);
                etFirm.setText(param.getName());
                etId.setText(param.getTaxNo());
                etEds.setText(param.getRegisterAddress());
                etPhone.setText(param.getRegisterPhone());
                etBank.setText(param.getBankName());
                etBankId.setText(param.getBankAccount());
                // Shows the province, city and district names joined with no separator, the same
                // form the address picker writes.
                String cityCode = param.getReceiverProvinceName() + param.getReceiverCityName() + param.getReceiverDistrictName();
                tvInfoCity.setText(cityCode);
                editInfoAddress.setText(param.getReceiverStreet());
            }
            etPPhone.setText(param.getReceiverPhone());
            etPEmail.setText(param.getReceiverEmail());
        }

    }

    @OnClick({R.id.tv_setting, R.id.ll_sure, R.id.ll_info_city})
    public void onClick(View v) {
        // The settings row toggles its panel and swaps the arrow icon to match; the confirm view
        // runs finished.
        switch (v.getId()) {
            case R.id.tv_setting:
                if (llSetting.getVisibility() == View.VISIBLE) {
                    llSetting.setVisibility(View.GONE);
                    tvSetting.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_down, 0);
                } else {
                    tvSetting.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_up, 0);
                    llSetting.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_sure:
                finished();
                break;
            case R.id.ll_info_city:
                // The cast below needs the popup's context to be a FragmentActivity; the picker's
                // callback stores the chosen region ids and joined name in param straight away,
                // before any validation.
                AddressDialogFragment dialog = new AddressDialogFragment();
                dialog.setOnAreaInterface(new AddressDialogFragment.OnAreaInterface() {
                    @Override
                    public void onArea(int provinceCode, int cityCode, int areaCode, String provinceName, String cityName, String areaName, String plot) {
                        String edsCity = provinceName + cityName + areaName;
                        tvInfoCity.setText(edsCity);
                        param.setReceiverProvinceId(provinceCode);
                        param.setReceiverCityId(cityCode);
                        param.setReceiverDistrictId(areaCode);
                        param.setReceiverAddress(edsCity);
                    }
                });
                dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "area");
                break;
        }
    }

    /**
     * Checks run top to bottom and stop at the first failure with a toast, leaving the popup open;
     * fields written before that failure, such as invoice and title type, stay set in param.
     */
    private void finished() {
        if (rb1.isChecked()) {
            param.setInvoiceType("normal");
        } else {
            param.setInvoiceType("special");
        }
        if (rb3.isChecked()) {//个人
            param.setTitleType("personal");
            String name = etName.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showToast("请填写个人名称");
                return;
            }
            param.setName(name);
        } else {//公司
            // A company title requires a name, tax number, a chosen province and a street, and the
            // company name is also used as receiver name.
            param.setTitleType("company");
            String firm = etFirm.getText().toString();
            if (TextUtils.isEmpty(firm)) {
                ToastUtils.showToast("请填写单位名称");
                return;
            }
            param.setName(firm);
            param.setReceiverName(firm);//公司默认收件人
            String id = etId.getText().toString();
            if (TextUtils.isEmpty(id)) {
                ToastUtils.showToast("请填写识别码");
                return;
            } else {
                param.setTaxNo(id);
            }
            // Optional fields are only written when non-empty, so a cleared box keeps whatever
            // value param had before.
            String eds = etEds.getText().toString();
            if (!TextUtils.isEmpty(eds)) {
                param.setRegisterAddress(eds);
            }
            String phone = etPhone.getText().toString();
            if (!TextUtils.isEmpty(phone)) {
                param.setRegisterPhone(phone);
            }
            String bank = etBank.getText().toString();
            if (!TextUtils.isEmpty(bank)) {
                param.setBankName(bank);
            }
            String bankId = etBankId.getText().toString();
            if (!TextUtils.isEmpty(bankId)) {
                param.setBankAccount(bankId);
            }
            // A province id of 0 counts as no region chosen; in this class only the address picker
            // callback sets it, though a passed-in param may already carry one.
            int ap = param.getReceiverProvinceId();
            if (ap == 0) {
                ToastUtils.showToast("请选择省市区");
                return;
            }
            String info_address = editInfoAddress.getText().toString();
            if (TextUtils.isEmpty(info_address)) {
                ToastUtils.showToast("请填写收票地址");
                return;
            } else {
                param.setReceiverStreet(info_address);
            }

        }

        // A receiver phone is required for both title types, while email is optional and keeps its
        // earlier value when left empty.
        String pPhone = etPPhone.getText().toString();
        if (TextUtils.isEmpty(pPhone)) {
            ToastUtils.showToast("请填写手机号");
            return;
        } else {
            param.setReceiverPhone(pPhone);
        }
        String pEmail = etPEmail.getText().toString();
        if (!TextUtils.isEmpty(pEmail)) {
            param.setReceiverEmail(pEmail);
        }
        // Dismiss comes before the callback; with no listener set, the entered data remains only
        // in param.
        dismiss();
        if (onFinishedClickListener != null) {
            onFinishedClickListener.onClick(param);
        }

    }

    /**
     * finished reads this at confirm time and skips the callback when it is null.
     */
    public void setOnFinishedClickListener(OnFinishedClickListener onFinishedClickListener) {
        this.onFinishedClickListener = onFinishedClickListener;
    }

    public interface OnFinishedClickListener {
        void onClick(ApplyInvoiceParam param);
    }

    /**
     * The layout inflated as the popup content; every bound id plus cl_container and tv_close must
     * be in it.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_invoice_layout;
    }
}
