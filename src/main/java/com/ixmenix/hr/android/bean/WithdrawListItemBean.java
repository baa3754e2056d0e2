/*
 * Describes one withdrawal in a list, with its amount as a double, its creation time as a long and
 * the card it goes to in the nested PayeeBean. WithdrawDetailBean extends this class, so fields
 * added here also appear in the detail.
 */
package com.ixmenix.hr.android.bean;

/**
 * A withdrawal. state is the code, status its display text.
 */
public class WithdrawListItemBean {

    private int id;
    private String name;
    private double amount;
    /**
     * A raw long; callers format it into a date.
     */
    private long createTime;
    private String state;
    private String status;
    private PayeeBean payee;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getAmount() {
        return amount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public PayeeBean getPayee() {
        return payee;
    }

    /**
     * The card paid to.
     */
    public static class PayeeBean {

        private String account;
        private String bank;
        private String headBank;
        private String card;

        public String getAccount() {
            return account;
        }

        public String getBank() {
            return bank;
        }

        public String getHeadBank() {
            return headBank;
        }

        public String getCard() {
            return card;
        }
    }
}
