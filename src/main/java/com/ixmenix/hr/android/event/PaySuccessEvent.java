/*
 * Carries no data. AliPayHelper posts one on the default EventBus only when the payment status is
 * 9000.
 */
package com.ixmenix.hr.android.event;

public class PaySuccessEvent {
}
