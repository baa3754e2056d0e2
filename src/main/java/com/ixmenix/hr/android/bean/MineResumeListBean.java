/*
 * Wraps a list of resume items; the getter and setter pass that list reference itself, so changes
 * are shared with the caller.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

public class MineResumeListBean {

    private List<ResumeItemBean> resumeList;

    public List<ResumeItemBean> getResumeList() {
        return resumeList;
    }

    public void setResumeList(List<ResumeItemBean> resumeList) {
        this.resumeList = resumeList;
    }


}
