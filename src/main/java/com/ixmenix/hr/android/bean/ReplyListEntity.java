/*
 * Wraps one list of ReplyListBean entries behind a getter with no setter.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

public class ReplyListEntity {

    private List<ReplyListBean> replyList;

    public List<ReplyListBean> getReplyList() {
        return replyList;
    }
}
