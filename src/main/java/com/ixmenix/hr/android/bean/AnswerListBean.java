package com.ixmenix.hr.android.bean;

/**
 * One page of answers to a question: the replyList of ReplyListEntity.
 */
public class AnswerListBean extends ReplyListEntity {
}
