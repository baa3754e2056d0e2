/*
 * Carries one order's name, summary, amounts, points used and state between Android components
 * through a Parcel. The class only stores these values and never computes the payable amount from
 * the total, the discount and the points.
 */
package com.ixmenix.hr.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderBean implements Parcelable {
    private int id;
    private String name;
    private String productSummary;
    /**
     * The total is a double, while amountDiscount is an int, so a fractional discount cannot be
     * held in that field.
     */
    private double amountTotal;  //总
    private int integralUsed;
    private int amountDiscount;
    private double amountPayNeed;
    private String state;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProductSummary() {
        return productSummary;
    }

    public double getAmountTotal() {
        return amountTotal;
    }

    public int getIntegralUsed() {
        return integralUsed;
    }

    public int getAmountDiscount() {
        return amountDiscount;
    }

    public double getAmountPayNeed() {
        return amountPayNeed;
    }

    public String getState() {
        return state;
    }

    /**
     * Reads an int, two strings, a double, two ints, a double and a string. This order must mirror
     * writeToParcel, because a Parcel stores no field names.
     */
    protected OrderBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        productSummary = in.readString();
        amountTotal = in.readDouble();
        integralUsed = in.readInt();
        amountDiscount = in.readInt();
        amountPayNeed = in.readDouble();
        state = in.readString();
    }

    public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel in) {
            return new OrderBean(in);
        }

        @Override
        public OrderBean[] newArray(int size) {
            return new OrderBean[size];
        }
    };

    /**
     * Keep this in step with the Parcel constructor: a new field goes at the same position in
     * both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(productSummary);
        dest.writeDouble(amountTotal);
        dest.writeInt(integralUsed);
        dest.writeInt(amountDiscount);
        dest.writeDouble(amountPayNeed);
        dest.writeString(state);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
