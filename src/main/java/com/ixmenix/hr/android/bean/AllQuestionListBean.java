package com.ixmenix.hr.android.bean;

import java.util.List;

/**
 * One page of questions.
 */
public class AllQuestionListBean {

    private List<HotAnswerQuestionBean> topicList;

    public List<HotAnswerQuestionBean> getTopicList() {
        return topicList;
    }
}
