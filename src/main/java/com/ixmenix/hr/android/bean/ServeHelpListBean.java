/*
 * Wraps one list of ServeHelpBean entries behind a getter only.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

public class ServeHelpListBean {
    private List<ServeHelpBean> helpList;

    public List<ServeHelpBean> getHelpList() {
        return helpList;
    }
}
