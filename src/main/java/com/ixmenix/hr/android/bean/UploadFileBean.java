/*
 * Holds one server-side file record and passes it between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel must handle the five fields in the same order and with the
 * same types: id as an int, the rest as strings. CREATOR is what the framework calls to rebuild
 * the object, and newArray only sizes an empty array.
 */
package com.ixmenix.hr.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A file on the server: what an upload returns, and the pictures and files that questions,
 * answers and resumes carry. size is kept as text.
 */
public class UploadFileBean implements Parcelable {

    /**
     * id : 12
     * name : 证书.png
     * url : https://.../证书.png
     * size : 424530
     * fileType : png
     */

    private int id;
    private String name;
    private String url;
    private String size;//文件大小
    private String fileType;//文件类型

    public UploadFileBean() {
    }

    /**
     * Reads back what writeToParcel wrote. A new field has to go at the same position in both
     * methods, or every later field is read from the wrong place.
     */
    protected UploadFileBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        url = in.readString();
        size = in.readString();
        fileType = in.readString();
    }

    public static final Creator<UploadFileBean> CREATOR = new Creator<UploadFileBean>() {
        @Override
        public UploadFileBean createFromParcel(Parcel in) {
            return new UploadFileBean(in);
        }

        @Override
        public UploadFileBean[] newArray(int size) {
            return new UploadFileBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getFileType() {
        return fileType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(url);
        dest.writeString(size);
        dest.writeString(fileType);
    }
}
