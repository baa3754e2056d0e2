/*
 * A city record that can cross Android component boundaries as a Parcelable. The Parcel
 * constructor reads id, name and a flag byte in the exact order writeToParcel writes them;
 * changing one order without the other shifts every field. CREATOR rebuilds single instances and
 * arrays. The no-arg constructor and setters build instances in code.
 */
package com.ixmenix.hr.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A city (or province) with its id. local marks the city found by location, which is not kept in
 * the history.
 */
public class CityBean implements Parcelable {

    private String id;
    private String name;
    /**
     * Travels in the parcel as one byte, 1 for true and 0 for false.
     */
    private boolean local;

    public CityBean() {
    }

    protected CityBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        // Any non-zero byte reads as true, so the 1 written for a local city comes back as true.
        local = in.readByte() != 0;
    }

    public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
        @Override
        public CityBean createFromParcel(Parcel in) {
            return new CityBean(in);
        }

        @Override
        public CityBean[] newArray(int size) {
            return new CityBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    @Override
    public int describeContents() {
        // 0 reports that no special content such as file descriptors is in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeByte((byte) (local ? 1 : 0));
    }
}
