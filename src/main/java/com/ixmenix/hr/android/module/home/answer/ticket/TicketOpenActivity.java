/*
 * Collects the details of an invoice request for either a normal or a special invoice, checks
 * them, and hands them to the presenter. It returns the outcome to the caller through setResult.
 * One ApplyInvoiceParam is the shared state: initView seeds it from the "data" extra or from
 * defaults, then the title radio group, the invoice-type popup and the area dialog update it, and
 * submit copies the form fields into it. resetViewByInvoiceType decides which field groups are
 * visible and which are marked required. On presenter success the screen returns isOpen true with
 * the new id and the param; cancel returns isOpen false.
 */
package com.ixmenix.hr.android.module.home.answer.ticket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.ApplyInvoiceParam;
import com.ixmenix.hr.android.bean.CommBean;
import com.ixmenix.hr.android.bean.InvoiceBean;
import com.ixmenix.hr.android.bean.InvoiceListBean;
import com.ixmenix.hr.android.module.city.address.AddressDialogFragment;
import com.ixmenix.hr.android.util.StringUtils;
import com.ixmenix.hr.android.view.TicketOpenBottomPopup;

/**
 * The presenter calls back into this screen through the view contract methods
 * getInvoiceListSuccess, getInvoiceDetailSuccess and getApplyInvoiceSuccress.
 */
public class TicketOpenActivity extends BaseMvpActivity<TicketOpenContract.Presenter>
        implements TicketOpenContract.IView {

    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.tv_ticket_type)
    AppCompatTextView tvTicketType;
    @BindView(R.id.tv_title_lab)
    AppCompatTextView tvTitleLab;
    @BindView(R.id.rb_person)
    RadioButton rbPerson;
    @BindView(R.id.rb_org)
    RadioButton rbOrg;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.edit_username)
    AppCompatEditText editUsername;
    @BindView(R.id.edit_user_phone)
    AppCompatEditText editUserPhone;
    @BindView(R.id.edit_email)
    AppCompatEditText editEmail;
    @BindView(R.id.ll_rise_person)
    LinearLayout llRisePerson;
    @BindView(R.id.edit_org_name)
    AppCompatEditText editOrgName;
    @BindView(R.id.edit_org_code)
    AppCompatEditText editOrgCode;
    @BindView(R.id.edit_org_address)
    AppCompatEditText editOrgAddress;
    @BindView(R.id.edit_org_phone)
    AppCompatEditText editOrgPhone;
    @BindView(R.id.edit_org_bank_name)
    AppCompatEditText editOrgBankName;
    @BindView(R.id.edit_org_bank_code)
    AppCompatEditText editOrgBankCode;
    @BindView(R.id.ll_rise_org)
    LinearLayout llRiseOrg;
    @BindView(R.id.btn_cancel)
    MaterialButton btnCancel;
    @BindView(R.id.tv_submit)
    MaterialButton tvSubmit;
    @BindView(R.id.edit_ticket_lab)
    AppCompatTextView editTicketLab;
    @BindView(R.id.cl_ticket)
    ConstraintLayout clTicket;
    @BindView(R.id.ll_info_address)
    LinearLayout llInfoAddress;
    @BindView(R.id.edit_receiver_username)
    AppCompatEditText editReceiverUsername;
    @BindView(R.id.ll_username)
    LinearLayout llUsername;
    @BindView(R.id.tv_info_city)
    AppCompatTextView tvInfoCity;
    @BindView(R.id.edit_info_address)
    AppCompatEditText editInfoAddress;
    @BindView(R.id.ll_info_city)
    LinearLayout llInfoCity;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_email)
    LinearLayout llEmail;


    /**
     * Index 0 is the personal title and index 1 the company title. The popups index this array
     * with the invoice-type index, so choosing the special invoice (index 1) also sets a company
     * title.
     */
    private final String[] TITLE_TYPES = new String[]{"personal", "company"};

    /**
     * Starts as an empty instance so the listeners and submit always have something to write to.
     * It is replaced as a whole when a "data" extra is present.
     */
    private ApplyInvoiceParam applyInvoiceParam = new ApplyInvoiceParam();
    /**
     * Set only by getInvoiceDetailSuccess, whose fields are copied into the company inputs.
     */
    private InvoiceBean invoiceBeanInfo;
    /**
     * The real number whose masked form was put into editUserPhone, or null if none was.
     */
    private String shownUserPhone;
    private int selectIndex;   //选中的类型下标

    /**
     * Index 0 is the normal electronic invoice and index 1 the special VAT invoice. These match
     * the popup's index and resetViewByInvoiceType's argument.
     */
    public static final String[] INVOICE_TYPE = new String[]{"normal", "special"};

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The param and form are seeded only when extras exist. Without extras the param keeps the
        // default fields of a fresh instance.
        if (mBundleExtra != null) {
            // A request passed back under "data", such as the one returned by
            // getApplyInvoiceSuccress, restores the form.
            ApplyInvoiceParam param = mBundleExtra.getParcelable("data");
            if (param != null) {
                applyInvoiceParam = param;
                initInvoiceParam();
            } else {
                if (!TextUtils.isEmpty(UserManager.getInstance().getPhone())) {
                    // The field gets the masked number, not the real one. Submit takes the real
                    // number from UserManager (normal invoice) or, while the field still shows the
                    // masked text, from shownUserPhone (special invoice).
                    shownUserPhone = UserManager.getInstance().getPhone();
                    editUserPhone.setText(StringUtils.hideUserPhone(UserManager.getInstance().getPhone()));
                }
                // Fresh request: defaults to index 0 of both arrays, a normal invoice with a
                // personal title.
                applyInvoiceParam.setInvoiceType(INVOICE_TYPE[0]);  //要申请的发票
                applyInvoiceParam.setTitleType(TITLE_TYPES[0]);     //0=个人，1=单位
            }
        }
    }

    /**
     * Rebuilds the form from a restored param. A normal personal request fills name, phone and
     * email. A normal company request checks rbOrg and fills the company block. A special request
     * calls resetViewByInvoiceType(1), which fills the company block from the param, then fills
     * the receiver fields. Any other invoiceType leaves the form as laid out, though
     * shownUserPhone is still set.
     */
    private void initInvoiceParam() {
        if (applyInvoiceParam == null) {
            return;
        }
        // The real number is kept before masking, so submit can swap the untouched masked text
        // back for it.
        shownUserPhone = applyInvoiceParam.getReceiverPhone();
        String type = applyInvoiceParam.getInvoiceType();
        if (INVOICE_TYPE[0].equals(type)) {
            String titleType = applyInvoiceParam.getTitleType();
            if (TITLE_TYPES[0].equals(titleType)) {
                editUsername.setText(applyInvoiceParam.getName());
                editUserPhone.setText(StringUtils.hideUserPhone(applyInvoiceParam.getReceiverPhone()));
                editEmail.setText(applyInvoiceParam.getReceiverEmail());
            } else if (TITLE_TYPES[1].equals(titleType)) {
                // Visibility is set here directly, so this branch does not rely on the
                // check-change listener to show the company block.
                rbOrg.setChecked(true);
                llRiseOrg.setVisibility(View.VISIBLE);
                llRisePerson.setVisibility(View.GONE);
                editOrgName.setText(applyInvoiceParam.getName());
                editOrgCode.setText(applyInvoiceParam.getTaxNo());
                editOrgAddress.setText(applyInvoiceParam.getRegisterAddress());
                // The company phone field gets the unmasked receiverPhone, while editUserPhone
                // gets the masked form of the same value.
                editOrgPhone.setText(applyInvoiceParam.getReceiverPhone());
                editOrgBankName.setText(applyInvoiceParam.getBankName());
                editOrgBankCode.setText(applyInvoiceParam.getBankAccount());
                editUserPhone.setText(StringUtils.hideUserPhone(applyInvoiceParam.getReceiverPhone()));
                editEmail.setText(applyInvoiceParam.getReceiverEmail());
            }
        } else if (INVOICE_TYPE[1].equals(type)) {
            resetViewByInvoiceType(1);
            editReceiverUsername.setText(applyInvoiceParam.getReceiverName());
            editUserPhone.setText(StringUtils.hideUserPhone(applyInvoiceParam.getReceiverPhone()));
            editInfoAddress.setText(applyInvoiceParam.getReceiverStreet());
            tvInfoCity.setText(applyInvoiceParam.getReceiverAddress());
        }
    }

    @Override
    protected void initEvent() {
        // Keeps titleType in step with the radio choice. rgType.check in resetViewByInvoiceType(0)
        // also triggers this listener when the checked id changes.
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_person) {
                    llRisePerson.setVisibility(View.VISIBLE);
                    llRiseOrg.setVisibility(View.GONE);
                    applyInvoiceParam.setTitleType(TITLE_TYPES[0]); //个人
                } else if (checkedId == R.id.rb_org) {
                    llRisePerson.setVisibility(View.GONE);
                    llRiseOrg.setVisibility(View.VISIBLE);
                    applyInvoiceParam.setTitleType(TITLE_TYPES[1]); //单位
                }
            }
        });
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_ticket_open;
    }

    @Override
    protected TicketOpenPresenter createPresenter() {
        return new TicketOpenPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views. Before
        // this call the view fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void loadData() {
    }

    /**
     * One handler for four clickable views, dispatched by view id.
     */
    @OnClick({R.id.cl_ticket, R.id.tv_submit, R.id.btn_cancel, R.id.ll_info_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_ticket://选择发票模式
                showInvoicePop();
                break;
            case R.id.tv_submit://开票
                // Submit checks fields in a fixed order and returns at the first empty or invalid
                // one after showing a message. The presenter is called only when every check in
                // the chosen branch passes. If invoiceType matches neither entry, no check runs
                // and the param is sent as it is.
                String invoiceType = applyInvoiceParam.getInvoiceType();
                if (INVOICE_TYPE[0].equals(invoiceType)) {
                    String orgCode;
                    String titleType = applyInvoiceParam.getTitleType();
                    // titleType is set by initView's default branch, the radio listener or the
                    // popups, so it is non-null on those paths.
                    if (titleType.equals(TITLE_TYPES[0])) {  //个人
                        String perName = editUsername.getText().toString();
                        if (TextUtils.isEmpty(perName)) {
                            showMsg("个人名称不能为空");
                            return;
                        } else {
                            applyInvoiceParam.setName(perName);
                        }
                    } else if (titleType.equals(TITLE_TYPES[1])) {//单位
                        // orgCode is reused: it holds the company name first, then the tax number.
                        orgCode = editOrgName.getText().toString();
                        if (TextUtils.isEmpty(orgCode)) {
                            showMsg("单位名称不能为空");
                            return;
                        } else {
                            applyInvoiceParam.setName(orgCode);
                        }

                        orgCode = editOrgCode.getText().toString();
                        if (TextUtils.isEmpty(orgCode)) {
                            showMsg("纳税人识别号不能为空");
                            return;
                        } else {
                            applyInvoiceParam.setTaxNo(orgCode);
                        }
                        // For a company title on a normal invoice, these four fields are optional
                        // and are copied even when empty.
                        applyInvoiceParam.setRegisterAddress(editOrgAddress.getText().toString());
                        applyInvoiceParam.setReceiverPhone(editOrgPhone.getText().toString());
                        applyInvoiceParam.setBankName(editOrgBankName.getText().toString());
                        applyInvoiceParam.setBankAccount(editOrgBankCode.getText().toString());
                    }

                    // When the phone field is non-empty, receiverPhone comes from UserManager, not
                    // from the field text. This replaces the company phone stored two lines above.
                    if (!TextUtils.isEmpty(editUserPhone.getText().toString())) {
                        applyInvoiceParam.setReceiverPhone(UserManager.getInstance().getPhone());
                    }

                    String userEmail = editEmail.getText().toString();
                    if (TextUtils.isEmpty(userEmail)) {
                        showMsg("收票人邮箱不能为空");
                        return;
                    } else {
                        // An empty email and a malformed email give different messages. Only text
                        // that passes StringUtils.isEmail is stored.
                        if (StringUtils.isEmail(userEmail)) {
                            applyInvoiceParam.setReceiverEmail(userEmail);
                        } else {
                            showMsg("邮箱格式不正确");
                            return;
                        }
                    }
                } else if (INVOICE_TYPE[1].equals(invoiceType)) {
                    // A special invoice is always sent with a company title. All six company
                    // fields, plus receiver name, phone, area and street, are required.
                    applyInvoiceParam.setTitleType(TITLE_TYPES[1]);
                    String msg;
                    msg = editOrgName.getText().toString();
                    if (TextUtils.isEmpty(msg)) {
                        showMsg("单位名称不能为空");
                        return;
                    }
                    applyInvoiceParam.setName(msg);

                    msg = editOrgCode.getText().toString();
                    if (TextUtils.isEmpty(msg)) {
                        showMsg("纳税人识别号不能为空");
                        return;
                    }
                    applyInvoiceParam.setTaxNo(msg);
                    msg = editOrgAddress.getText().toString();
                    if (TextUtils.isEmpty(msg)) {
                        showMsg("注册地址不能为空");
                        return;
                    }
                    applyInvoiceParam.setRegisterAddress(msg);

                    msg = editOrgPhone.getText().toString();
                    if (TextUtils.isEmpty(msg)) {
                        showMsg("注册电话不能为空");
                        return;
                    }
                    // The registered phone is stored in receiverPhone, but the receiver phone
                    // below overwrites it, so only the receiver phone is sent.
                    applyInvoiceParam.setReceiverPhone(msg);

                    msg = editOrgBankName.getText().toString();
                    if (TextUtils.isEmpty(msg)) {
                        showMsg("开户银行不能为空");
                        return;
                    }
                    applyInvoiceParam.setBankName(msg);

                    msg = editOrgBankCode.getText().toString();
                    if (TextUtils.isEmpty(msg)) {
                        showMsg("银行账户不能为空");
                        return;
                    }
                    applyInvoiceParam.setBankAccount(msg);

                    msg = editReceiverUsername.getText().toString();
                    if (TextUtils.isEmpty(msg)) {
                        showMsg("收票人姓名不能为空");
                        return;
                    }
                    applyInvoiceParam.setReceiverName(msg);
                    msg = editUserPhone.getText().toString();
                    if (TextUtils.isEmpty(msg)) {
                        showMsg("收票人手机号不能为空");
                        return;
                    }
                    // If the field still shows exactly hideUserPhone(shownUserPhone), the real
                    // number is sent. Example: shownUserPhone is X and the field is untouched, so
                    // X is sent; if the user typed Y instead, the text differs and Y is sent.
                    if (shownUserPhone != null && msg.equals(StringUtils.hideUserPhone(shownUserPhone))) {
                        msg = shownUserPhone;
                    }
                    applyInvoiceParam.setReceiverPhone(msg);
                    // A province id of 0 means no area was picked. Only the area dialog callback
                    // below sets a province id on this screen; a restored param may carry one.
                    if (applyInvoiceParam.getReceiverProvinceId() == 0) {
                        showMsg("请选择所在地区");
                        return;
                    }
                    if (TextUtils.isEmpty(editInfoAddress.getText().toString())) {
                        showMsg("请填写收票人详细地址");
                        return;
                    }
                    applyInvoiceParam.setReceiverStreet(editInfoAddress.getText().toString());
                }
                // showDialog follows the request; getApplyInvoiceSuccress closes it.
                mPresenter.applyInvoice(applyInvoiceParam);
                showDialog();
                break;
            case R.id.btn_cancel://取消开票
                // Cancel also returns RESULT_OK, so the caller tells cancel from success by the
                // isOpen extra, not by the result code.
                Intent intent = new Intent();
                intent.putExtra("isOpen", false);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.ll_info_city:
                // The callback writes the province, city and district ids and the joined names
                // into the param. The street argument is not stored.
                AddressDialogFragment dialog = new AddressDialogFragment();
                dialog.setOnAreaInterface(new AddressDialogFragment.OnAreaInterface() {
                    @Override
                    public void onArea(int province, int city, int district, String provinceName, String cityName, String districtName, String street) {
                        // The three names are joined with no separator, and the same text goes to
                        // tvInfoCity and receiverAddress.
                        String area = provinceName + cityName + districtName;
                        tvInfoCity.setText(area);
                        applyInvoiceParam.setReceiverProvinceId(province);
                        applyInvoiceParam.setReceiverCityId(city);
                        applyInvoiceParam.setReceiverDistrictId(district);
                        applyInvoiceParam.setReceiverAddress(area);
                    }
                });
                dialog.show(getSupportFragmentManager(), "area");
                break;
        }
    }


    /**
     * Shows the invoice-type popup. isList is true only when data is non-null and its list is
     * non-null and non-empty. The popup opens with the current selectIndex.
     */
    @Override
    public void getInvoiceListSuccess(InvoiceListBean data) {
        //data有两种情况，null，data.getList()==null或没有数据
        boolean isList = data != null && data.getList() != null && data.getList().size() > 0; //有数据
        TicketOpenBottomPopup ticketOpenBottomPopup = new TicketOpenBottomPopup(this, isList, selectIndex);
        ticketOpenBottomPopup.show();
        ticketOpenBottomPopup.setCallBack(new TicketOpenBottomPopup.CallBack() {
            @Override
            public void onSelectIndex(int index) {
                selectIndex = index;
                applyInvoiceParam.setInvoiceType(INVOICE_TYPE[index]);

                // Here the view is reset before titleType is set, the reverse of showInvoicePop.
                // The result is the same. For index 0, rgType.check may set personal through the
                // listener, and TITLE_TYPES[0] is then set again. For index 1 the radio group is
                // hidden without a check, and TITLE_TYPES[1] is set.
                resetViewByInvoiceType(index);
                applyInvoiceParam.setTitleType(TITLE_TYPES[index]);
            }
        });
    }

    /**
     * Unlike getInvoiceListSuccess, this always passes true for the list flag. Both popups write
     * the picked index into selectIndex, invoiceType and titleType.
     */
    private void showInvoicePop() {
        TicketOpenBottomPopup ticketOpenBottomPopup = new TicketOpenBottomPopup(this, true, selectIndex);
        ticketOpenBottomPopup.show();
        ticketOpenBottomPopup.setCallBack(new TicketOpenBottomPopup.CallBack() {
            @Override
            public void onSelectIndex(int index) {
                selectIndex = index;
                applyInvoiceParam.setInvoiceType(INVOICE_TYPE[index]);
                applyInvoiceParam.setTitleType(TITLE_TYPES[index]);
                resetViewByInvoiceType(index);
            }
        });
    }

    /**
     * Index 0 shows the title radio reset to personal, the personal block and email, hides
     * receiver name and address, and marks the four extra company fields optional. Index 1 hides
     * the radio, personal block and email, shows the company block and receiver name and address,
     * marks all six company fields required, and refills them from the param. Any other index
     * changes nothing.
     */
    private void resetViewByInvoiceType(int index) {
        if (index == 0) {   //电子普通发票
            tvTicketType.setText("电子普通发票");
            tvTitleLab.setText("发票抬头");

            rgType.setVisibility(View.VISIBLE);
            // Switching back to the normal invoice always resets the title to personal.
            rgType.check(R.id.rb_person);
            llRisePerson.setVisibility(View.VISIBLE);
            llRiseOrg.setVisibility(View.GONE);

            llUsername.setVisibility(View.GONE);
            llEmail.setVisibility(View.VISIBLE);
            llInfoAddress.setVisibility(View.GONE);

            editOrgAddress.setHint("选填");
            editOrgPhone.setHint("选填");
            editOrgBankName.setHint("选填");
            editOrgBankCode.setHint("选填");
        } else if (index == 1) {    //增值税专用发票
            tvTicketType.setText("增值税专用发票");
            tvTitleLab.setText("增值资质");

            rgType.setVisibility(View.GONE);
            llRisePerson.setVisibility(View.GONE);
            llEmail.setVisibility(View.GONE);
            llRiseOrg.setVisibility(View.VISIBLE);

            llUsername.setVisibility(View.VISIBLE);
            llInfoAddress.setVisibility(View.VISIBLE);

            editOrgName.setHint("必填");
            editOrgCode.setHint("必填");
            editOrgAddress.setHint("必填");
            editOrgPhone.setHint("必填");
            editOrgBankName.setHint("必填");
            editOrgBankCode.setHint("必填");

            // Fields are written to the param only on submit, so text typed here but not yet
            // submitted is replaced by the param's stored values.
            editOrgName.setText(applyInvoiceParam.getName());
            editOrgCode.setText(applyInvoiceParam.getTaxNo());
            editOrgAddress.setText(applyInvoiceParam.getRegisterAddress());
            editOrgPhone.setText(applyInvoiceParam.getReceiverPhone());
            editOrgBankName.setText(applyInvoiceParam.getBankName());
            editOrgBankCode.setText(applyInvoiceParam.getBankAccount());
        }
    }

    /**
     * A null bean is ignored. Otherwise title, tax number, registered address and phone, bank name
     * and bank number are copied into the company inputs only. They reach the param when submit
     * reads the fields.
     */
    @Override
    public void getInvoiceDetailSuccess(InvoiceBean data) {
        if (data == null) {
            return;
        }
        invoiceBeanInfo = data;
        //单位
        editOrgName.setText(invoiceBeanInfo.getTitle());
        editOrgCode.setText(invoiceBeanInfo.getTaxNo());
        editOrgAddress.setText(invoiceBeanInfo.getRegisterAddress());
        editOrgPhone.setText(invoiceBeanInfo.getRegisterTel());
        editOrgBankName.setText(invoiceBeanInfo.getBankName());
        editOrgBankCode.setText(invoiceBeanInfo.getBankNo());
    }


    @Override
    public void getApplyInvoiceSuccress(CommBean data) {
        closeDialog();
        Intent intent = new Intent();
        intent.putExtra("isOpen", true);
        intent.putExtra("InvoiceId", data.getId());
        intent.putExtra("Invoice", applyInvoiceParam);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * No loading status view is supplied for this screen.
     */
    @Override
    protected View loadingStatusView() {
        return null;
    }

}
