/*
 * A Parcelable file attachment that can travel between Android components. The public constructor
 * sets only url and fileType, leaving id and the times at 0 and the other strings null. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them: int, two Strings,
 * two longs, two Strings. Adding a field means adding it at the same position in both places, or
 * every later field will be read from the wrong bytes.
 */
package com.ixmenix.hr.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AttachmentBean implements Parcelable {

    /**
     * id : 2
     * name : 防疫证明.png
     * createTime : 1628826799390
     * size : 424530
     * fileType : apk
     */

    private int id;
    private String name;
    private String url;
    private long createTime;
    /**
     * A long, so values above the int range still fit; the sample holds 424530.
     */
    private long size;//文件大小
    private String thumbnailUrl;
    private String fileType;//文件类型

    /**
     * Builds an attachment from just a URL and a type, so getId returns 0 and getName returns null
     * for objects made this way.
     */
    public AttachmentBean(String url,String fileType) {
        this.url = url;
        this.fileType = fileType;
    }

    /**
     * Used only through CREATOR; each read must mirror the write at the same position in
     * writeToParcel.
     */
    protected AttachmentBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        url = in.readString();
        createTime = in.readLong();
        size = in.readLong();
        thumbnailUrl = in.readString();
        fileType = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild attachments, including arrays of them,
     * from a Parcel.
     */
    public static final Creator<AttachmentBean> CREATOR = new Creator<AttachmentBean>() {
        @Override
        public AttachmentBean createFromParcel(Parcel in) {
            return new AttachmentBean(in);
        }

        @Override
        public AttachmentBean[] newArray(int size) {
            return new AttachmentBean[size];
        }
    };

    public String getFileType() {
        return fileType;
    }

    public long getSize() {
        return size;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public long getCreateTime() {
        return createTime;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written to the Parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the same order the Parcel constructor reads.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(url);
        dest.writeLong(createTime);
        dest.writeLong(size);
        dest.writeString(thumbnailUrl);
        dest.writeString(fileType);
    }
}
