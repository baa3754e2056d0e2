package com.ixmenix.hr.android.bean;

import java.util.List;

/**
 * One page of the user's own questions and answers.
 */
public class AnquListBean {

    private List<QaListBean> qaList;

    public List<QaListBean> getQaList() {
        return qaList;
    }
}
