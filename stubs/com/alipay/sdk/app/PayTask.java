// Plain stand-in for the Alipay payment SDK (a payment service that can't be had here): lets the project's code run; every payment answers not paid (resultStatus "6001", cancelled by the user).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    static final String NOT_PAID = "6001";
    static final String PAID = "9000";

    /** Only a test's own call sets this; the app never does. */
    static boolean answerPaid;

    public PayTask(Activity activity) {
    }

    /**
     * Answers at once, with the same keys the service answers with.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // orderInfo and showPayLoading are ignored; the SDK opens Alipay's pay screen for the
        // order and blocks until it closes.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", answerPaid ? PAID : NOT_PAID);
        result.put("result", "");
        result.put("memo", answerPaid ? "" : "payment service not available");
        return result;
    }
}
