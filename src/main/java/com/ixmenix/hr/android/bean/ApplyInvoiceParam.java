package com.ixmenix.hr.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An invoice request as the form fills it: the invoice title (personal or company) and where it
 * is sent. Sent as the request body of applyInvoice, and handed between screens in a bundle.
 */
public class ApplyInvoiceParam implements Parcelable {

    private Long id;//发票抬头 id，新抬头为 null
    private String amount;//开票金额
    private String invoiceType;//normal 普通发票 / special 专用发票
    private String titleType;//personal 个人 / company 单位
    private String name;//抬头名称
    private String taxNo;//税号
    private String registerAddress;//注册地址
    private String registerPhone;//注册电话
    private String bankName;//开户银行
    private String bankAccount;//银行账号
    private String receiverName;
    private String receiverPhone;
    private String receiverEmail;
    private int receiverProvinceId;
    private int receiverCityId;
    private int receiverDistrictId;
    private String receiverProvinceName;
    private String receiverCityName;
    private String receiverDistrictName;
    private String receiverAddress;//省市区
    private String receiverStreet;//详细地址

    public ApplyInvoiceParam() {
    }

    protected ApplyInvoiceParam(Parcel in) {
        id = in.readByte() == 0 ? null : in.readLong();
        amount = in.readString();
        invoiceType = in.readString();
        titleType = in.readString();
        name = in.readString();
        taxNo = in.readString();
        registerAddress = in.readString();
        registerPhone = in.readString();
        bankName = in.readString();
        bankAccount = in.readString();
        receiverName = in.readString();
        receiverPhone = in.readString();
        receiverEmail = in.readString();
        receiverProvinceId = in.readInt();
        receiverCityId = in.readInt();
        receiverDistrictId = in.readInt();
        receiverProvinceName = in.readString();
        receiverCityName = in.readString();
        receiverDistrictName = in.readString();
        receiverAddress = in.readString();
        receiverStreet = in.readString();
    }

    public static final Creator<ApplyInvoiceParam> CREATOR = new Creator<ApplyInvoiceParam>() {
        @Override
        public ApplyInvoiceParam createFromParcel(Parcel in) {
            return new ApplyInvoiceParam(in);
        }

        @Override
        public ApplyInvoiceParam[] newArray(int size) {
            return new ApplyInvoiceParam[size];
        }
    };

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getTitleType() {
        return titleType;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public String getRegisterPhone() {
        return registerPhone;
    }

    public void setRegisterPhone(String registerPhone) {
        this.registerPhone = registerPhone;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getReceiverEmail() {
        return receiverEmail;
    }

    public void setReceiverEmail(String receiverEmail) {
        this.receiverEmail = receiverEmail;
    }

    public int getReceiverProvinceId() {
        return receiverProvinceId;
    }

    public void setReceiverProvinceId(int receiverProvinceId) {
        this.receiverProvinceId = receiverProvinceId;
    }

    public void setReceiverCityId(int receiverCityId) {
        this.receiverCityId = receiverCityId;
    }

    public void setReceiverDistrictId(int receiverDistrictId) {
        this.receiverDistrictId = receiverDistrictId;
    }

    public String getReceiverProvinceName() {
        return receiverProvinceName;
    }

    public String getReceiverCityName() {
        return receiverCityName;
    }

    public String getReceiverDistrictName() {
        return receiverDistrictName;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getReceiverStreet() {
        return receiverStreet;
    }

    public void setReceiverStreet(String receiverStreet) {
        this.receiverStreet = receiverStreet;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor; a null id is written as a 0 marker byte.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(amount);
        dest.writeString(invoiceType);
        dest.writeString(titleType);
        dest.writeString(name);
        dest.writeString(taxNo);
        dest.writeString(registerAddress);
        dest.writeString(registerPhone);
        dest.writeString(bankName);
        dest.writeString(bankAccount);
        dest.writeString(receiverName);
        dest.writeString(receiverPhone);
        dest.writeString(receiverEmail);
        dest.writeInt(receiverProvinceId);
        dest.writeInt(receiverCityId);
        dest.writeInt(receiverDistrictId);
        dest.writeString(receiverProvinceName);
        dest.writeString(receiverCityName);
        dest.writeString(receiverDistrictName);
        dest.writeString(receiverAddress);
        dest.writeString(receiverStreet);
    }
}
