/*
 * A Parcelable job-search wish: expected position, industry, salary, job type, and a province and
 * city. The sample shows position, industry and salary as codes such as EXPECTSALARY1, while
 * province and city are nested CityBean objects with a code and a name. Values are written and
 * read in the same fixed order: int, two Strings, two Parcelables, two Strings. Adding or moving a
 * field must change both sides identically.
 */
package com.ixmenix.hr.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 具体求职意向详情bean
 */
public class CareerIntentionDetailBean implements Parcelable {

    /**
     * id : 1
     * expectPosition : EXPECTPOSITION7
     * expectIndustry : EXPECTINDUSTRY1
     * province : {"code":"410000","name":"河南省"}
     * city : {"code":"410100","name":"郑州市"}
     * expectSalary : EXPECTSALARY1
     * jobNature : FULL_TIME
     */

    private int id;
    private String expectPosition;//期望职位
    private String expectIndustry;//期望行业
    /**
     * Province and city are full CityBean objects rather than plain codes, so they are nested
     * Parcelables when parcelled.
     */
    private CityBean province;
    private CityBean city;
    private String expectSalary;//期望薪资
    private String jobNature;//工作性质

    protected CareerIntentionDetailBean(Parcel in) {
        id = in.readInt();
        expectPosition = in.readString();
        expectIndustry = in.readString();
        // Passing CityBean's class loader lets the Parcel find the right class to rebuild it; a
        // province written as null is read back as null.
        province = in.readParcelable(CityBean.class.getClassLoader());
        city = in.readParcelable(CityBean.class.getClassLoader());
        expectSalary = in.readString();
        jobNature = in.readString();
    }

    public static final Creator<CareerIntentionDetailBean> CREATOR = new Creator<CareerIntentionDetailBean>() {
        @Override
        public CareerIntentionDetailBean createFromParcel(Parcel in) {
            return new CareerIntentionDetailBean(in);
        }

        @Override
        public CareerIntentionDetailBean[] newArray(int size) {
            return new CareerIntentionDetailBean[size];
        }
    };

    public String getExpectSalary() {
        return expectSalary;
    }

    public String getJobNature() {
        return jobNature;
    }

    public CityBean getProvince() {
        return province;
    }

    public CityBean getCity() {
        return city;
    }

    public int getId() {
        return id;
    }

    public String getExpectPosition() {
        return expectPosition;
    }

    public String getExpectIndustry() {
        return expectIndustry;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(expectPosition);
        dest.writeString(expectIndustry);
        // The caller's flags pass through to the nested CityBean writes.
        dest.writeParcelable(province, flags);
        dest.writeParcelable(city, flags);
        dest.writeString(expectSalary);
        dest.writeString(jobNature);
    }
}
