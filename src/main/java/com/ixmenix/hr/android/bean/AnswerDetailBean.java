package com.ixmenix.hr.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One answer with the question (topic) it answers. Parcelable, so the edit screen gets it in a
 * bundle. state is draft, available or rejected; times are epoch milliseconds.
 */
public class AnswerDetailBean implements Parcelable {

    private int id;
    private String content;
    private List<UploadFileBean> pictureList;
    private QuestionDetailBean topic;
    private String state;
    private String reviewNote;//审核未通过原因
    private long createTime;
    private long checkTime;//审核时间

    public AnswerDetailBean() {
    }

    protected AnswerDetailBean(Parcel in) {
        id = in.readInt();
        content = in.readString();
        pictureList = in.createTypedArrayList(UploadFileBean.CREATOR);
        topic = in.readParcelable(QuestionDetailBean.class.getClassLoader());
        state = in.readString();
        reviewNote = in.readString();
        createTime = in.readLong();
        checkTime = in.readLong();
    }

    public static final Creator<AnswerDetailBean> CREATOR = new Creator<AnswerDetailBean>() {
        @Override
        public AnswerDetailBean createFromParcel(Parcel in) {
            return new AnswerDetailBean(in);
        }

        @Override
        public AnswerDetailBean[] newArray(int size) {
            return new AnswerDetailBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<UploadFileBean> getPictureList() {
        return pictureList;
    }

    public void setPictureList(List<UploadFileBean> pictureList) {
        this.pictureList = pictureList;
    }

    public QuestionDetailBean getTopic() {
        return topic;
    }

    public void setTopic(QuestionDetailBean topic) {
        this.topic = topic;
    }

    public String getState() {
        return state;
    }

    public String getReviewNote() {
        return reviewNote;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getCheckTime() {
        return checkTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor.
        dest.writeInt(id);
        dest.writeString(content);
        dest.writeTypedList(pictureList);
        dest.writeParcelable(topic, flags);
        dest.writeString(state);
        dest.writeString(reviewNote);
        dest.writeLong(createTime);
        dest.writeLong(checkTime);
    }
}
