/*
 * Holds three lists of PolicyListItemBean values behind plain getters and setters, with no logic
 * tying them together; each list stays null until its setter is called.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

public class PolicyListBean {
    private List<PolicyListItemBean> topicList;
    private List<PolicyListItemBean> LabourDisputeList;
    private List<PolicyListItemBean> policyAnalysisList;

    public List<PolicyListItemBean> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<PolicyListItemBean> topicList) {
        this.topicList = topicList;
    }

    public List<PolicyListItemBean> getLabourDisputeList() {
        return LabourDisputeList;
    }

    public void setLabourDisputeList(List<PolicyListItemBean> labourDisputeList) {
        // Assignment needs no this-prefix here: the parameter starts with a lowercase letter, so
        // it does not shadow the capitalised field.
        LabourDisputeList = labourDisputeList;
    }

    public List<PolicyListItemBean> getPolicyAnalysisList() {
        return policyAnalysisList;
    }

    public void setPolicyAnalysisList(List<PolicyListItemBean> policyAnalysisList) {
        this.policyAnalysisList = policyAnalysisList;
    }


}
