/*
 * A Parcelable comment with author, reply target, text, picture string, avatar, member list and a
 * nullable creation time. Strings and the typed list are written in a fixed order. A flag byte
 * then tells whether a long timestamp follows. The reader must consume exactly what the writer
 * produced, so any new field goes at the same position in both methods.
 */
package com.ixmenix.hr.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommentListBean implements Parcelable {

    /**
     * username : 匿名用户
     * replyTo : 22222
     * content : 评论内容
     * createTime : 1630397347386
     * id : U_1_6
     */

    private String username;
    private String replyTo;
    private String content;
    private String id;
    private String pics;
    private String avatarUrl;
    private List<MemberListBean> memberList;
    /**
     * A boxed Long so that a missing time stays null; the Parcel code keeps that null with a
     * marker byte.
     */
    private Long createTime;

    protected CommentListBean(Parcel in) {
        username = in.readString();
        replyTo = in.readString();
        content = in.readString();
        id = in.readString();
        pics = in.readString();
        avatarUrl = in.readString();
        // Rebuilds the members through MemberListBean.CREATOR; a list written as null comes back
        // as null.
        memberList = in.createTypedArrayList(MemberListBean.CREATOR);
        // A 0 byte means no timestamp was written, so nothing more is read; a 1 byte is followed
        // by the long value.
        if (in.readByte() == 0) {
            createTime = null;
        } else {
            createTime = in.readLong();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(username);
        dest.writeString(replyTo);
        dest.writeString(content);
        dest.writeString(id);
        dest.writeString(pics);
        dest.writeString(avatarUrl);
        dest.writeTypedList(memberList);
        // Writes 0 for a null time and skips the long; otherwise it writes 1 and then the value,
        // matching the check in the Parcel constructor.
        if (createTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(createTime);
        }
    }

    public Long getCreateTime() {
        return createTime;
    }

    public static final Creator<CommentListBean> CREATOR = new Creator<CommentListBean>() {
        @Override
        public CommentListBean createFromParcel(Parcel in) {
            return new CommentListBean(in);
        }

        @Override
        public CommentListBean[] newArray(int size) {
            return new CommentListBean[size];
        }
    };

    public String getPics() {
        return pics;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getReplyTo() {
        return replyTo;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
