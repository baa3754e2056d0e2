/*
 * Carries a list of downloadable documents between Android components by writing it into a Parcel
 * and rebuilding it from one. The outer class writes its list with writeTypedList and reads it
 * back with createTypedArrayList through the nested class's CREATOR. That CREATOR writes and reads
 * each document field by field in one fixed order. The outer class offers only a protected Parcel
 * constructor, so CREATOR is its public way to build one, while the nested class also has a public
 * no-arg constructor and setters for building entries by hand.
 */
package com.ixmenix.hr.android.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class EncyclopediaEntity implements Parcelable {

    /**
     * A null list comes back as null after parceling, because writeTypedList marks a null list and
     * createTypedArrayList returns null for that mark.
     */
    private List<EncyclopediaBean> encyclopediaList;

    protected EncyclopediaEntity(Parcel in) {
        // Needs EncyclopediaBean.CREATOR because the list entries are written without their class
        // names.
        encyclopediaList = in.createTypedArrayList(EncyclopediaBean.CREATOR);
    }

    public static final Creator<EncyclopediaEntity> CREATOR = new Creator<EncyclopediaEntity>() {
        @Override
        public EncyclopediaEntity createFromParcel(Parcel in) {
            return new EncyclopediaEntity(in);
        }

        @Override
        public EncyclopediaEntity[] newArray(int size) {
            return new EncyclopediaEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(encyclopediaList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One document entry. The Parcel constructor and writeToParcel must handle fields in the same
     * order, or every field after the first mismatch is read from the wrong position.
     */
    public static class EncyclopediaBean implements Parcelable {
        /**
         * classifyName : 岗位标准
         * chargeIntegral : 0
         * bought : 1
         * downloadCount : 1
         * name : 测试
         * id : 01a0e9e9dd0442d99894a4d402f89759
         * fileType : pdf
         */
        private long id;
        private String classifyName;
        private String name;
        private long size;  //文件大小
        private String fileType; //文件类型 doc，pdf
        private int downloadCount; //下载量
        private int chargeIntegral; //收费积分， 0免费
        private int bought; //是否购买下载 0未购买，1已购买
        private String url;
        private long createTime;

        /**
         * Selection flag, carried through the Parcel as a single byte.
         */
        private boolean isSelect;

        protected EncyclopediaBean(Parcel in) {
            id = in.readLong();
            classifyName = in.readString();
            name = in.readString();
            size = in.readLong();
            fileType = in.readString();
            downloadCount = in.readInt();
            chargeIntegral = in.readInt();
            bought = in.readInt();
            url = in.readString();
            createTime = in.readLong();
            // Any nonzero byte reads as true; writeToParcel writes 1 for true and 0 for false.
            isSelect = in.readByte() != 0;
        }

        public static final Creator<EncyclopediaBean> CREATOR = new Creator<EncyclopediaBean>() {
            @Override
            public EncyclopediaBean createFromParcel(Parcel in) {
                return new EncyclopediaBean(in);
            }

            @Override
            public EncyclopediaBean[] newArray(int size) {
                return new EncyclopediaBean[size];
            }
        };

        /**
         * Writes long, two strings, long, string, three ints, string, long, byte, exactly as the
         * Parcel constructor reads them; a new field must go at the same position in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(classifyName);
            dest.writeString(name);
            dest.writeLong(size);
            dest.writeString(fileType);
            dest.writeInt(downloadCount);
            dest.writeInt(chargeIntegral);
            dest.writeInt(bought);
            dest.writeString(url);
            dest.writeLong(createTime);
            dest.writeByte((byte) (isSelect ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Returns "" for both null and empty, so callers never get null from this getter.
         */
        public String getClassifyName() {
            if (TextUtils.isEmpty(classifyName))
                return "";
            return classifyName;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public void setDownloadCount(int downloadCount) {
            this.downloadCount = downloadCount;
        }

        public void setChargeIntegral(int chargeIntegral) {
            this.chargeIntegral = chargeIntegral;
        }

        public void setBought(int bought) {
            this.bought = bought;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        /**
         * All numbers start at 0, strings at null and isSelect at false until the setters fill
         * them.
         */
        public EncyclopediaBean() {
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public long getSize() {
            return size;
        }

        public String getFileType() {
            return fileType;
        }

        public int getDownloadCount() {
            return downloadCount;
        }

        public int getChargeIntegral() {
            return chargeIntegral;
        }

        public int getBought() {
            return bought;
        }

        public String getUrl() {
            return url;
        }

        public long getCreateTime() {
            return createTime;
        }
    }


    /**
     * Returns the held list itself rather than a copy, so edits by the caller change this entity.
     */
    public List<EncyclopediaBean> getEncyclopediaList() {
        return encyclopediaList;
    }
}
