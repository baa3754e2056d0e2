/*
 * Runs an Alipay payment for one order string and tells the user the outcome. pay() starts a
 * worker thread that calls PayTask.payV2, which blocks until the payment UI returns a result map.
 * The map travels to mHandler as a Message, so payResult runs on the handler's looper thread
 * instead of the worker. Status 9000 shows a success toast and posts PaySuccessEvent. Any other
 * status shows only a toast chosen by its code.
 */
package com.ixmenix.hr.android.help;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.event.PaySuccessEvent;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AliPayHelper {

    private Activity activity;
    private String orderInfo;

    public AliPayHelper(Activity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    public void pay() {
        // payV2 blocks until the user finishes or leaves the payment UI, which is why it runs on a
        // new thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(orderInfo, true);

            Message msg = new Message();
            // handleMessage acts only on this what value, and obj carries the raw result map.
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;

            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Picks one toast from resultStatus. 9000 is the only success branch and the only one that
     * posts an event. 4000, 5000, 6001 and 6002 each have their own string. Any other value,
     * including a missing key read as null, falls to the unknown-error message.
     */
    private void payResult(Map<String, String> result) {
        String resultStatus = result.get("resultStatus");
        if (TextUtils.equals(resultStatus, "9000")) {
            ToastUtils.showToast(activity.getString(R.string.pay_success));
            EventBus.getDefault().post(new PaySuccessEvent());
        } else {
            // 判断resultStatus 为非"9000"则代表可能支付失败
            if (TextUtils.equals(resultStatus, "4000")) {
                ToastUtils.showToast(activity.getString(R.string.pay_fault));
            } else if (TextUtils.equals(resultStatus, "5000")) {
                ToastUtils.showToast(activity.getString(R.string.pay_reset));
            } else if (TextUtils.equals(resultStatus, "6001")) {
                ToastUtils.showToast(activity.getString(R.string.pay_cancel));
            } else if (TextUtils.equals(resultStatus, "6002")) {
                ToastUtils.showToast(activity.getString(R.string.pay_net_error));
            } else {
                ToastUtils.showToast(activity.getString(R.string.pay_error_unknown));
            }
        }
    }

    private static final int SDK_PAY_FLAG = 0;
    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates this
     * helper, and messages from the pay thread are delivered there.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Unchecked cast. pay() is the sender shown, and it puts the payV2 result map
                    // here.
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    payResult(result);
                    break;
                }
                default:
                    break;
            }
        }
    };

}
