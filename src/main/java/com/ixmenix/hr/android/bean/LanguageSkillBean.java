/*
 * Carries one language skill record, with listening-speaking and reading-writing levels as
 * strings, between Android components through a Parcel. The only constructor reads a Parcel, so
 * CREATOR is the way to build one.
 */
package com.ixmenix.hr.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LanguageSkillBean implements Parcelable {
    private int id;
    private String name;
    private String listenSpeakAbility;  //听说能力
    private String readWriteAbility;   //读写能力

    //熟练marionette  ，精通 proficiency ，母语 mother_tongue

    private long createTime;

    /**
     * Reads an int, three strings and a long. This must match writeToParcel field for field, since
     * a Parcel carries no field names.
     */
    protected LanguageSkillBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        listenSpeakAbility = in.readString();
        readWriteAbility = in.readString();
        createTime = in.readLong();
    }

    public static final Creator<LanguageSkillBean> CREATOR = new Creator<LanguageSkillBean>() {
        @Override
        public LanguageSkillBean createFromParcel(Parcel in) {
            return new LanguageSkillBean(in);
        }

        @Override
        public LanguageSkillBean[] newArray(int size) {
            return new LanguageSkillBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getListenSpeakAbility() {
        return listenSpeakAbility;
    }

    public String getReadWriteAbility() {
        return readWriteAbility;
    }


    public long getCreateTime() {
        return createTime;
    }

    /**
     * Uses the same order as the Parcel constructor; a new field must go at the same position in
     * both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(listenSpeakAbility);
        dest.writeString(readWriteAbility);
        dest.writeLong(createTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
