/*
 * Declares no members, so an instance carries meaning only through its class.
 */
package com.ixmenix.hr.android.bean;

public class RxEdit {
}
