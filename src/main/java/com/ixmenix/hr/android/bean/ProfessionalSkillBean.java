/*
 * Carries one skill entry (an int id, a name, two long values and a mastery string) that can cross
 * an Android Parcel; writeToParcel and the Parcel constructor must handle the five fields in the
 * same order.
 */
package com.ixmenix.hr.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ProfessionalSkillBean implements Parcelable {

    private int id;
    private String name;
    private long timeLong;
    private String skillMastery;
    private long createTime;

    /**
     * Reads fields in exactly the order writeToParcel writes them (int, String, long, String,
     * long); reordering either side alone shifts every later read onto the wrong field.
     */
    protected ProfessionalSkillBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        timeLong = in.readLong();
        skillMastery = in.readString();
        createTime = in.readLong();
    }

    /**
     * Android uses this static CREATOR to rebuild instances, for example when SelfDetailBean reads
     * its professional skill list.
     */
    public static final Creator<ProfessionalSkillBean> CREATOR = new Creator<ProfessionalSkillBean>() {
        @Override
        public ProfessionalSkillBean createFromParcel(Parcel in) {
            return new ProfessionalSkillBean(in);
        }

        @Override
        public ProfessionalSkillBean[] newArray(int size) {
            return new ProfessionalSkillBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getTimeLong() {
        return timeLong;
    }

    public String getSkillMastery() {
        return skillMastery;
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
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeLong(timeLong);
        dest.writeString(skillMastery);
        dest.writeLong(createTime);
    }
}
