package com.ixmenix.hr.android.bean;

/**
 * Report reasons.
 */
public class ReportBean {
}
