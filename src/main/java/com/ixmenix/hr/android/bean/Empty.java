/*
 * A class with no fields or methods; its instances carry no data.
 */
package com.ixmenix.hr.android.bean;

public class Empty {
}
