/*
 * A Parcelable certificate record: id, name, obtain time and create time. The times are epoch
 * milliseconds, such as 1640966400000 in the sample. writeToParcel writes int, String, long, long,
 * and the Parcel constructor reads in that same order. Swapping the two longs on only one side
 * would silently exchange the two dates.
 */
package com.ixmenix.hr.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 持有证书bean
 */
public class CertificateBean implements Parcelable {

    /**
     * id : 2
     * name : 教师证
     * obtainTime : 1640966400000
     * createTime : 1640966400000
     */

    private int id;
    private String name;
    private long obtainTime;
    private long createTime;

    /**
     * The read order must match writeToParcel: id, name, obtainTime, createTime.
     */
    protected CertificateBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        obtainTime = in.readLong();
        createTime = in.readLong();
    }

    public static final Creator<CertificateBean> CREATOR = new Creator<CertificateBean>() {
        @Override
        public CertificateBean createFromParcel(Parcel in) {
            return new CertificateBean(in);
        }

        @Override
        public CertificateBean[] newArray(int size) {
            return new CertificateBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getObtainTime() {
        return obtainTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order the Parcel constructor reads.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeLong(obtainTime);
        dest.writeLong(createTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
