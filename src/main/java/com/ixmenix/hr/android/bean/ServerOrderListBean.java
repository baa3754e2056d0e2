/*
 * Wraps one list of ServerOrderListItem entries; the setter stores the caller's list reference and
 * the getter returns that same reference.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

public class ServerOrderListBean {

    private List<ServerOrderListItem> serverOrderList;


    public List<ServerOrderListItem> getServerOrderList() {
        return serverOrderList;
    }

    public void setServerOrderList(List<ServerOrderListItem> serverOrderList) {
        this.serverOrderList = serverOrderList;
    }


}
