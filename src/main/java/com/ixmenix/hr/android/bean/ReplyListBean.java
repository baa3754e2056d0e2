/*
 * Holds one answer with its publisher, people, pictures and comments, and carries it between
 * components as a Parcelable. The constructor reads exactly what writeToParcel writes, in this
 * order: id, content, createTime, publisher, then the three lists. The author uses
 * QuestionDetailBean.PublisherBean, so answers and questions share one publisher format.
 */
package com.ixmenix.hr.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * An answer to a question, with the comments on it. Parcelable, so the answer screens get it in a
 * bundle.
 */
public class ReplyListBean implements Parcelable {

    private String id;
    private String content;
    private long createTime;
    /**
     * Borrowed from QuestionDetailBean, so a change to that class's parcel layout changes this
     * bean's parcel too.
     */
    private QuestionDetailBean.PublisherBean publisher;
    private List<MemberListBean> memberList;
    private List<UploadFileBean> pictureList;
    private List<CommentListBean> commentList;

    public ReplyListBean() {
    }

    /**
     * A list written as null comes back null rather than empty, so check each list before
     * iterating.
     */
    protected ReplyListBean(Parcel in) {
        id = in.readString();
        content = in.readString();
        createTime = in.readLong();
        publisher = in.readParcelable(QuestionDetailBean.PublisherBean.class.getClassLoader());
        memberList = in.createTypedArrayList(MemberListBean.CREATOR);
        pictureList = in.createTypedArrayList(UploadFileBean.CREATOR);
        commentList = in.createTypedArrayList(CommentListBean.CREATOR);
    }

    /**
     * Android looks this up when it reads the bean back from a bundle or a parcel.
     */
    public static final Creator<ReplyListBean> CREATOR = new Creator<ReplyListBean>() {
        @Override
        public ReplyListBean createFromParcel(Parcel in) {
            return new ReplyListBean(in);
        }

        @Override
        public ReplyListBean[] newArray(int size) {
            return new ReplyListBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public QuestionDetailBean.PublisherBean getPublisher() {
        return publisher;
    }

    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    public List<UploadFileBean> getPictureList() {
        return pictureList;
    }

    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor.
        dest.writeString(id);
        dest.writeString(content);
        dest.writeLong(createTime);
        dest.writeParcelable(publisher, flags);
        dest.writeTypedList(memberList);
        dest.writeTypedList(pictureList);
        // Written last, so the constructor reads it last through CommentListBean's CREATOR.
        dest.writeTypedList(commentList);
    }
}
