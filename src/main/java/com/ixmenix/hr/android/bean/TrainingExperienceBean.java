/*
 * Carries one training record and implements Parcelable so it can be passed between Android
 * components in an Intent or Bundle. writeToParcel and the Parcel constructor must agree on field
 * order, and that order is not the declaration order. CREATOR is the hook the framework uses to
 * rebuild instances.
 */
package com.ixmenix.hr.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TrainingExperienceBean implements Parcelable {

    private long createTime;
    private String description;
    private long endTime;
    private int id;
    private String name;
    private long startTime;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getDescription() {
        return description;
    }

    public long getCreateTime() {
        return createTime;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, name, startTime, endTime, description, createTime. The Parcel
        // constructor reads in exactly this order, so changing the order on one side only would
        // shift every later value.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeString(this.description);
        dest.writeLong(this.createTime);
    }

    /**
     * Used only by CREATOR to rebuild an instance from a parcel that writeToParcel produced.
     */
    protected TrainingExperienceBean(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.description = in.readString();
        this.createTime = in.readLong();
    }

    /**
     * The Parcelable contract requires a public static field with exactly this name, and the
     * framework reads it when unparceling.
     */
    public static final Parcelable.Creator<TrainingExperienceBean> CREATOR = new Parcelable.Creator<TrainingExperienceBean>() {
        @Override
        public TrainingExperienceBean createFromParcel(Parcel source) {
            return new TrainingExperienceBean(source);
        }

        @Override
        public TrainingExperienceBean[] newArray(int size) {
            return new TrainingExperienceBean[size];
        }
    };
}
