/*
 * One page of replies: a total count kept as a String and a list of CommentListBean entries.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

public class AllReplyBean {

    /**
     * total : 2
     * list :
     */

    private String total;
    private List<CommentListBean> list;


    public String getTotal() {
        return total;
    }

    public List<CommentListBean> getList() {
        return list;
    }

}
