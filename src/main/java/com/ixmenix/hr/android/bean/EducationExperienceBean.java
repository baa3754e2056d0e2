/*
 * A Parcelable record of one education entry: degree, full-time status, school, start and end
 * dates, major, study-abroad flag and a creation time. Dates are epoch-millisecond longs. The two
 * yes/no facts are strings rather than booleans. The Parcel constructor and writeToParcel process
 * the nine fields in the same order, and any new field must be added at the same position in both.
 */
package com.ixmenix.hr.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 教育经历bean
 */
public class EducationExperienceBean implements Parcelable {

    /**
     * id : 500
     * education : 博士
     * unifiedEnrollment : 是
     * school : www
     * schoolTimeStart : 1640966400000
     * schoolTimeEnd : 1640966400000
     * major : 是多少
     * haveStudyAbroadExperience :
     * createTime : 1640966400000
     */

    private int id;
    private String education;//学历
    private String unifiedEnrollment;//统招情况（是或否）
    private String school;//学校
    /**
     * schoolTimeStart and schoolTimeEnd are epoch milliseconds, and nothing here checks that the
     * end comes after the start.
     */
    private long schoolTimeStart;//入学时间
    private long schoolTimeEnd;//毕业时间
    private String major;//专业
    /**
     * A yes/no answer stored as text, like unifiedEnrollment, so an empty sample value stays an
     * empty string and is not treated as false.
     */
    private String haveStudyAbroadExperience;//是否有留学经历（是或否）
    private long createTime;

    /**
     * The read order must match writeToParcel exactly: int, three Strings, two longs, two Strings,
     * long.
     */
    protected EducationExperienceBean(Parcel in) {
        id = in.readInt();
        education = in.readString();
        unifiedEnrollment = in.readString();
        school = in.readString();
        schoolTimeStart = in.readLong();
        schoolTimeEnd = in.readLong();
        major = in.readString();
        haveStudyAbroadExperience = in.readString();
        createTime = in.readLong();
    }

    public static final Creator<EducationExperienceBean> CREATOR = new Creator<EducationExperienceBean>() {
        @Override
        public EducationExperienceBean createFromParcel(Parcel in) {
            return new EducationExperienceBean(in);
        }

        @Override
        public EducationExperienceBean[] newArray(int size) {
            return new EducationExperienceBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getEducation() {
        return education;
    }

    public String getUnifiedEnrollment() {
        return unifiedEnrollment;
    }

    public String getSchool() {
        return school;
    }

    public long getSchoolTimeStart() {
        return schoolTimeStart;
    }

    public long getSchoolTimeEnd() {
        return schoolTimeEnd;
    }

    public String getMajor() {
        return major;
    }

    public String getHaveStudyAbroadExperience() {
        return haveStudyAbroadExperience;
    }

    public long getCreateTime() {
        return createTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the same order the Parcel constructor reads.
        dest.writeInt(id);
        dest.writeString(education);
        dest.writeString(unifiedEnrollment);
        dest.writeString(school);
        dest.writeLong(schoolTimeStart);
        dest.writeLong(schoolTimeEnd);
        dest.writeString(major);
        dest.writeString(haveStudyAbroadExperience);
        dest.writeLong(createTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
