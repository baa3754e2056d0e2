/*
 * Groups five content lists (articles, disputed articles, courses, activities and topics) behind
 * read-only getters. A list whose field was never assigned is returned as null, so callers should
 * check before iterating.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

public class WaterFallEntity {


    private List<ArticleBean> articleList;

    private List<ArticleBean> articleDisputeList;
    private List<CourseEntity> courseList;

    private List<ActivityBean> activityList;

    private List<HotAnswerQuestionBean> topicList;


    public List<ArticleBean> getArticleList() {
        return articleList;
    }

    public List<ArticleBean> getArticleDisputeList() {
        return articleDisputeList;
    }

    public List<CourseEntity> getCourseList() {
        return courseList;
    }

    public List<ActivityBean> getActivityList() {
        return activityList;
    }

    public List<HotAnswerQuestionBean> getTopicList() {
        return topicList;
    }
}
