/*
 * Exposes one custom permission name as a compile-time string constant.
 */
package com.ixmenix.hr.android;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.ixmenix.hr.android.permission.JPUSH_MESSAGE";
  }
}
