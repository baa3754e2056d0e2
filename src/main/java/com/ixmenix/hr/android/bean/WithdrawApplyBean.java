/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.ixmenix.hr.android.bean;

public class WithdrawApplyBean {
}
