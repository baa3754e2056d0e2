/*
 * An empty class with no fields or methods.
 */
package com.ixmenix.hr.android.bean;

public class CoursePlayAddressBean {
}
