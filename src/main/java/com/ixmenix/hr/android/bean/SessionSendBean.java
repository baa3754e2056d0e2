/*
 * Declares no fields or methods; it has only the implicit no-argument constructor.
 */
package com.ixmenix.hr.android.bean;

public class SessionSendBean {
}
