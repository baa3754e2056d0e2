/*
 * Holds one member's name, code, level, industry, province and city, and can be sent through a
 * Parcel. It also implements the interface of the same simple name nested in UserInfoBean, so it
 * can stand where that type is expected.
 */
package com.ixmenix.hr.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberListBean implements Parcelable, UserInfoBean.MemberListBean {

    /**
     * name : 张三丰
     * code : 8888
     * level : 1
     * companyIndustry : 软件,互联网信息
     * provinceName : 省份
     * cityName : 城市
     */

    private String name;

    private String code;

    private String level;

    private String companyIndustry;

    private String provinceName;

    private String cityName;

    /**
     * Sets only name and level; code, companyIndustry, provinceName and cityName stay null.
     */
    public MemberListBean(String name, String level){
        this.name = name;
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getLevel() {
        return level;
    }

    public String getCompanyIndustry() {
        return companyIndustry;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * Reads six strings in the order writeToParcel writes them. Swapping two lines would silently
     * exchange their values, since a Parcel holds no field names.
     */
    protected MemberListBean(Parcel in) {
        name = in.readString();
        code = in.readString();
        level = in.readString();
        companyIndustry = in.readString();
        provinceName = in.readString();
        cityName = in.readString();
    }

    public static final Creator<MemberListBean> CREATOR = new Creator<MemberListBean>() {
        @Override
        public MemberListBean createFromParcel(Parcel in) {
            return new MemberListBean(in);
        }

        @Override
        public MemberListBean[] newArray(int size) {
            return new MemberListBean[size];
        }
    };

    /**
     * Null strings are written and read back as null, so fields left unset by the two-argument
     * constructor survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(level);
        dest.writeString(companyIndustry);
        dest.writeString(provinceName);
        dest.writeString(cityName);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
