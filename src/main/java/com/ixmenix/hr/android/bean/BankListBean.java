/*
 * Wraps the user's bank cards. Each card holds an id, the bank name and the tail digits of its
 * number, and is read through getters only.
 */
package com.ixmenix.hr.android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's bank cards.
 */
public class BankListBean {

    /**
     * Only the card type is Serializable; the wrapper holding this list is not, so a single card
     * can be passed on alone.
     */
    private List<BankcardListBean> bankcardList;

    public List<BankcardListBean> getBankcardList() {
        return bankcardList;
    }

    /**
     * A bank card; cardTail is the last digits of its number.
     */
    public static class BankcardListBean implements Serializable {

        private int id;
        private String bankName;
        private String cardTail;

        public int getId() {
            return id;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCardTail() {
            return cardTail;
        }
    }
}
