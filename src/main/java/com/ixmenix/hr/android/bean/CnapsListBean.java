/*
 * Wraps bank branch search results. Each result is a code and a name.
 */
package com.ixmenix.hr.android.bean;

import java.util.List;

/**
 * Bank branches found for the search text.
 */
public class CnapsListBean {

    /**
     * Resolves to the nested BankListBean, not the top-level card wrapper of the same name. Code
     * that uses both must qualify one of them.
     */
    private List<BankListBean> bankList;

    public List<BankListBean> getBankList() {
        return bankList;
    }

    /**
     * A bank branch and its CNAPS code.
     */
    public static class BankListBean {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
