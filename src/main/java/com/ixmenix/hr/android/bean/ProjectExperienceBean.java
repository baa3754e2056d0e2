/*
 * Carries one project entry (name, id, start, end, description and creation time) that can cross
 * an Android Parcel; there are getters only, so the fields are filled by the Parcel constructor or
 * by reflection.
 */
package com.ixmenix.hr.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ProjectExperienceBean implements Parcelable {

    private String name;
    private int id;
    private long startTime;
    private long endTime;
    private String description;
    private long createTime;

    /**
     * Order here is name then id, unlike ProfessionalSkillBean; what matters is that it matches
     * writeToParcel line for line, or the int and string reads would be misaligned.
     */
    protected ProjectExperienceBean(Parcel in) {
        name = in.readString();
        id = in.readInt();
        startTime = in.readLong();
        endTime = in.readLong();
        description = in.readString();
        createTime = in.readLong();
    }

    /**
     * Static CREATOR used by Parcel to rebuild entries, including the project list inside
     * SelfDetailBean.
     */
    public static final Creator<ProjectExperienceBean> CREATOR = new Creator<ProjectExperienceBean>() {
        @Override
        public ProjectExperienceBean createFromParcel(Parcel in) {
            return new ProjectExperienceBean(in);
        }

        @Override
        public ProjectExperienceBean[] newArray(int size) {
            return new ProjectExperienceBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(id);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeString(description);
        dest.writeLong(createTime);
    }
}
