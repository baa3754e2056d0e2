/*
 * Holds the response for a newly created order: id, generated name, product summary, amounts,
 * points used and state. In the sample, amountTotal is 0.01, integralUsed and amountDiscount are
 * 0, and amountPayNeed is 0.01. amountPayNeed is kept as its own field and is not computed here
 * from the other amounts. Every field has both a getter and a setter.
 */
package com.ixmenix.hr.android.bean;

/**
 * 创建订单返回的bean
 */
public class CreateOrderBean {

    /**
     * id : 36
     * name : tr83fkqkv96uhh
     * productSummary : 测试课程2 x 1 （90, 0）
     * amountTotal : 0.01
     * integralUsed : 0
     * amountDiscount : 0
     * amountPayNeed : 0.01
     * state : CREATED
     */

    private int id;
    private String name;
    private String productSummary;
    /**
     * Money is kept as a double, so a value such as 0.01 is held only as the nearest binary
     * fraction; formatting for display needs explicit rounding.
     */
    private double amountTotal;
    private int integralUsed;
    /**
     * An int, unlike the two double amounts, so a fractional discount would not fit this field.
     */
    private int amountDiscount;
    private double amountPayNeed;
    /**
     * A raw state string; the sample holds CREATED.
     */
    private String state;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductSummary() {
        return productSummary;
    }

    public void setProductSummary(String productSummary) {
        this.productSummary = productSummary;
    }

    public double getAmountTotal() {
        return amountTotal;
    }

    public void setAmountTotal(double amountTotal) {
        this.amountTotal = amountTotal;
    }

    public int getIntegralUsed() {
        return integralUsed;
    }

    public void setIntegralUsed(int integralUsed) {
        this.integralUsed = integralUsed;
    }

    public int getAmountDiscount() {
        return amountDiscount;
    }

    public void setAmountDiscount(int amountDiscount) {
        this.amountDiscount = amountDiscount;
    }

    public double getAmountPayNeed() {
        return amountPayNeed;
    }

    public void setAmountPayNeed(double amountPayNeed) {
        this.amountPayNeed = amountPayNeed;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
