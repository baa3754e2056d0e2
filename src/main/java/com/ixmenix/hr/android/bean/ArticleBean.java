/*
 * Holds an article or video item, with author, cover, content and view count. LEFT, MID and
 * SINGLEARTICLE are plain int constants 1 to 3 that nothing in this class reads. The hotList field
 * nests the same type, so one item can carry a list of related items, and it is the only field
 * with a setter.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

public class ArticleBean {
    public static final int LEFT = 1;//左
    public static final int MID = 2;//中
    public static final int SINGLEARTICLE = 3;//文章单排
    /**
     * A video ID; it is a String and may be null for articles without video.
     */
    private String alivodId;//视频ID
    private String author;
    private String authorAvatarUrl;
    private String content;//内容
    /**
     * Creation time as a long, read through getCreateTime.
     */
    private long createTime;
    private String coverUrl;//图片地址
    private String favoriteId;//收藏id
    private String id;//ID
    private String title;
    private String visitCount;//浏览次数
    /**
     * A list of more ArticleBean objects. Each of those can hold its own hotList, though nothing
     * here fills more than one level.
     */
    private List<ArticleBean> hotList;

    public List<ArticleBean> getHotList() {
        return hotList;
    }

    public void setHotList(List<ArticleBean> hotList) {
        this.hotList = hotList;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getAlivodId() {
        return alivodId;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorAvatarUrl() {
        return authorAvatarUrl;
    }

    public String getVisitCount() {
        return visitCount;
    }

    public long getCreateTime() {
        return createTime;
    }
}
