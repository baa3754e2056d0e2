/*
 * Declares no members, so an instance carries no payload at all.
 */
package com.ixmenix.hr.android.event;

public class NewCollectEvent {
}
