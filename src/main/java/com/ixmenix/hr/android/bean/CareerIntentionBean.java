/*
 * A Parcelable job-search intention: an id, a career-state text and a list of detail entries. The
 * Parcel constructor and writeToParcel must handle the fields in the same order, with the detail
 * list last. The list goes through the CREATOR of CareerIntentionDetailBean, so that class's own
 * read and write order must also match.
 */
package com.ixmenix.hr.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 求职意向bean
 */
public class CareerIntentionBean implements Parcelable {

    /**
     * id : 3
     * careerState : 不再季职
     * detailList : []
     */

    private int id;
    private String careerState;
    private List<CareerIntentionDetailBean> detailList;

    /**
     * Reached only through CREATOR, so the only way to build this class outside the package and
     * its subclasses is from a Parcel.
     */
    protected CareerIntentionBean(Parcel in) {
        id = in.readInt();
        careerState = in.readString();
        // Rebuilds each entry through CareerIntentionDetailBean.CREATOR; a list written as null
        // comes back as null, not as an empty list.
        detailList = in.createTypedArrayList(CareerIntentionDetailBean.CREATOR);
    }

    public static final Creator<CareerIntentionBean> CREATOR = new Creator<CareerIntentionBean>() {
        @Override
        public CareerIntentionBean createFromParcel(Parcel in) {
            return new CareerIntentionBean(in);
        }

        @Override
        public CareerIntentionBean[] newArray(int size) {
            return new CareerIntentionBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getCareerState() {
        return careerState;
    }

    public List<CareerIntentionDetailBean> getDetailList() {
        return detailList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order in the Parcel constructor: int, String, then the detail list.
        dest.writeInt(id);
        dest.writeString(careerState);
        dest.writeTypedList(detailList);
    }
}
