/*
 * Carries a question's full detail between Android components as a Parcelable. A Parcel holds no
 * field names, so writeToParcel and the Parcel constructor must handle the same fields in the same
 * order and with the same types. One mismatch shifts every later read. The nested lists go through
 * their element types' CREATORs, the publisher and the invoice go as nested Parcelables, and
 * replyType goes as Gson JSON text. PublisherBean follows the same write-then-read pairing for its
 * two strings.
 */
package com.ixmenix.hr.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * One question (topic) with its pictures, attachments and publisher. Parcelable, because an
 * answer (AnswerDetailBean) carries its question. state is draft, available or rejected; times
 * are epoch milliseconds, replyTimeStart and replyTimeEnd as text.
 */
public class QuestionDetailBean implements Parcelable {

    private String id;
    private String name;
    private String content;
    /**
     * Written with writeLong and read with readLong, so changing its type means changing both
     * calls.
     */
    private long categoryId;
    private String categoryName;
    private String pictureUrl;
    private List<UploadFileBean> pictureList;
    private List<AttachmentBean> attachmentList;
    private PublisherBean publisher;
    private String publisherName;
    private List<MemberListBean> memberList;
    private int replyCount;
    private boolean favorite;
    /**
     * An int here, while PolicyListItemBean keeps favoriteId as a String.
     */
    private int favoriteId;
    private String state;
    private String reviewNote;//审核未通过原因
    private long createTime;
    private long checkTime;//审核时间
    private QaforumCategoryBean.QTypeList replyType;//回答偏好
    private String replyTimeStart;
    private String replyTimeEnd;
    private ApplyInvoiceParam accountInvoiceApply;//申请的发票

    /**
     * Creates an empty question. Afterwards only id can be changed through a setter.
     */
    public QuestionDetailBean() {
    }

    /**
     * protected, so outside the package and subclasses instances come from CREATOR. Each read
     * consumes the next written value, which is why this order mirrors writeToParcel exactly.
     */
    protected QuestionDetailBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        content = in.readString();
        categoryId = in.readLong();
        categoryName = in.readString();
        pictureUrl = in.readString();
        // The element CREATORs of UploadFileBean, AttachmentBean and MemberListBean must match how
        // those classes write themselves, or the lists come back corrupted.
        pictureList = in.createTypedArrayList(UploadFileBean.CREATOR);
        attachmentList = in.createTypedArrayList(AttachmentBean.CREATOR);
        // Passes PublisherBean's class loader so the nested CREATOR can be found. A null publisher
        // is written as null and read back as null.
        publisher = in.readParcelable(PublisherBean.class.getClassLoader());
        publisherName = in.readString();
        memberList = in.createTypedArrayList(MemberListBean.CREATOR);
        replyCount = in.readInt();
        // Any non-zero byte reads as true, and writeToParcel only ever writes 1 or 0.
        favorite = in.readByte() != 0;
        favoriteId = in.readInt();
        state = in.readString();
        reviewNote = in.readString();
        createTime = in.readLong();
        checkTime = in.readLong();
        // QTypeList is no Parcelable, so it travels as its JSON.
        replyType = new Gson().fromJson(in.readString(), QaforumCategoryBean.QTypeList.class);
        replyTimeStart = in.readString();
        replyTimeEnd = in.readString();
        // Read last because it is written last. ApplyInvoiceParam has to be Parcelable for
        // writeParcelable to accept it.
        accountInvoiceApply = in.readParcelable(ApplyInvoiceParam.class.getClassLoader());
    }

    /**
     * Android calls this to rebuild single questions and arrays of them from a Parcel.
     */
    public static final Creator<QuestionDetailBean> CREATOR = new Creator<QuestionDetailBean>() {
        @Override
        public QuestionDetailBean createFromParcel(Parcel in) {
            return new QuestionDetailBean(in);
        }

        @Override
        public QuestionDetailBean[] newArray(int size) {
            return new QuestionDetailBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public List<UploadFileBean> getPictureList() {
        return pictureList;
    }

    public List<AttachmentBean> getAttachmentList() {
        return attachmentList;
    }

    public PublisherBean getPublisher() {
        return publisher;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public int getFavoriteId() {
        return favoriteId;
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

    public QaforumCategoryBean.QTypeList getReplyType() {
        return replyType;
    }

    public String getReplyTimeStart() {
        return replyTimeStart;
    }

    public String getReplyTimeEnd() {
        return replyTimeEnd;
    }

    public ApplyInvoiceParam getAccountInvoiceApply() {
        return accountInvoiceApply;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(content);
        dest.writeLong(categoryId);
        dest.writeString(categoryName);
        dest.writeString(pictureUrl);
        // writeTypedList accepts null and writes a marker that createTypedArrayList turns back
        // into null, so the lists may be null rather than empty after unparceling.
        dest.writeTypedList(pictureList);
        dest.writeTypedList(attachmentList);
        dest.writeParcelable(publisher, flags);
        dest.writeString(publisherName);
        dest.writeTypedList(memberList);
        dest.writeInt(replyCount);
        // Encodes favorite as 1 or 0 for the constructor's readByte check.
        dest.writeByte((byte) (favorite ? 1 : 0));
        dest.writeInt(favoriteId);
        dest.writeString(state);
        dest.writeString(reviewNote);
        dest.writeLong(createTime);
        dest.writeLong(checkTime);
        // Gson turns a null replyType into the text "null", which the constructor parses back to
        // null.
        dest.writeString(new Gson().toJson(replyType));
        dest.writeString(replyTimeStart);
        dest.writeString(replyTimeEnd);
        dest.writeParcelable(accountInvoiceApply, flags);
    }

    /**
     * Who asked the question.
     */
    public static class PublisherBean implements Parcelable {
        private String name;
        private String avatarUrl;

        /**
         * The only constructor reads name and then avatarUrl, the order in which writeToParcel
         * writes them.
         */
        protected PublisherBean(Parcel in) {
            name = in.readString();
            avatarUrl = in.readString();
        }

        /**
         * Used by readParcelable both in the enclosing bean and in ReplyListBean.
         */
        public static final Creator<PublisherBean> CREATOR = new Creator<PublisherBean>() {
            @Override
            public PublisherBean createFromParcel(Parcel in) {
                return new PublisherBean(in);
            }

            @Override
            public PublisherBean[] newArray(int size) {
                return new PublisherBean[size];
            }
        };

        public String getName() {
            return name;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(avatarUrl);
        }
    }
}
