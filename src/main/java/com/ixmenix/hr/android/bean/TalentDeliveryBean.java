/*
 * Pairs one page of resumes with totalCount, the count across all pages, so paging can compare the
 * rows loaded so far with the total.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

/**
 * One page of resumes for a task, and how many there are in all.
 */
public class TalentDeliveryBean {

    private int totalCount;
    private List<ResumeItemBean> resumeList;

    public int getTotalCount() {
        return totalCount;
    }

    public List<ResumeItemBean> getResumeList() {
        return resumeList;
    }
}
