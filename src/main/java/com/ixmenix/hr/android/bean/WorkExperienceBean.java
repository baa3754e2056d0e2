/*
 * Holds one job entry of a resume and passes it between Android components as a Parcelable.
 * Everything but id is a String, including salary and the start and end times, so no parsing
 * happens here. The Parcel constructor reads id first and then the seven strings in exactly the
 * order writeToParcel writes them, and CREATOR is the hook the framework uses to rebuild the
 * object.
 */
package com.ixmenix.hr.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A job of the user's resume.
 */
public class WorkExperienceBean implements Parcelable {

    private int id;
    private String company;
    private String position;
    private String industry;
    private String workDescription;
    private String workingSalary;
    private String workingTimeStart;
    private String workingTimeEnd;

    /**
     * Leaves every field at its default: id is 0 and each string is null.
     */
    public WorkExperienceBean() {
    }

    /**
     * This constructor and writeToParcel must change together. If one side gained a field after
     * id, that value would be read into company and every later field would shift by one.
     */
    protected WorkExperienceBean(Parcel in) {
        id = in.readInt();
        company = in.readString();
        position = in.readString();
        industry = in.readString();
        workDescription = in.readString();
        workingSalary = in.readString();
        workingTimeStart = in.readString();
        workingTimeEnd = in.readString();
    }

    public static final Creator<WorkExperienceBean> CREATOR = new Creator<WorkExperienceBean>() {
        @Override
        public WorkExperienceBean createFromParcel(Parcel in) {
            return new WorkExperienceBean(in);
        }

        @Override
        public WorkExperienceBean[] newArray(int size) {
            return new WorkExperienceBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getCompany() {
        return company;
    }

    public String getPosition() {
        return position;
    }

    public String getIndustry() {
        return industry;
    }

    public String getWorkDescription() {
        return workDescription;
    }

    public String getWorkingSalary() {
        return workingSalary;
    }

    public String getWorkingTimeStart() {
        return workingTimeStart;
    }

    public String getWorkingTimeEnd() {
        return workingTimeEnd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor.
        dest.writeInt(id);
        dest.writeString(company);
        dest.writeString(position);
        dest.writeString(industry);
        dest.writeString(workDescription);
        dest.writeString(workingSalary);
        dest.writeString(workingTimeStart);
        dest.writeString(workingTimeEnd);
    }
}
