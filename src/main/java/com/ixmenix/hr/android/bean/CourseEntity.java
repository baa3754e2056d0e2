/*
 * Holds one course or live session: name, cover, duration, counts, summary, source type, a
 * separate URL and a creation time. Duration, visit count and buy count are kept as strings
 * exactly as received, such as "00:26:18" and "1225", so callers must parse them before doing
 * arithmetic.
 */
package com.ixmenix.hr.android.bean;

public class CourseEntity {
    /**
     * id : 54405
     * name : 学员请提前购买详询
     * duration : 00:26:18
     * visitCount : 1225
     * buyCount : 6
     * summary : 教育培
     * sourceType : LIVE
     * createTime : 1717485259000
     */

    private int id;
    private String name;
    private String coverUrl;
    /**
     * Kept as text in hours:minutes:seconds form, as in the sample value 00:26:18.
     */
    private String duration;
    private String visitCount;
    private String buyCount;
    private String summary;
    /**
     * A raw type string; the sample holds LIVE.
     */
    private String sourceType;
    private String xiaoeUrl;
    /**
     * Epoch milliseconds; the sample holds 1717485259000.
     */
    private long createTime;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDuration() {
        return duration;
    }

    public String getVisitCount() {
        return visitCount;
    }

    public String getBuyCount() {
        return buyCount;
    }

    public String getSummary() {
        return summary;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getXiaoeUrl() {
        return xiaoeUrl;
    }

    public long getCreateTime() {
        return createTime;
    }
}
