/*
 * A send-code countdown. startCountDown makes the view unclickable and schedules a TimerTask that
 * runs immediately and then every 1000 ms. Each tick decrements maxNumber and posts the new value
 * to the handler, which shows it in the code_send_seconds_string text. When the value reaches 0,
 * the handler calls stopCountDown, which cancels the timer, restores the count to 60 and
 * clickability, and the handler then sets code_send_get_string. onRelease cancels the timer and
 * drops pending messages but does not reset the count, clickability or text.
 */
package com.ixmenix.baselib.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.ixmenix.baselib.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 倒计时控件
 */
public class CountDownTextView extends AutoCompleteTextView {

    /**
     * With the default of 60, the first tick fires at once and shows 59; the tick showing 0 ends
     * the run about 59 seconds later.
     */
    public int maxNumber = 60;

    private Timer timer;

    private TimerTask task;

    private boolean isRunning = false;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void startCountDown() {
        // The isRunning guard stops a second call from scheduling a second timer that would
        // decrement the same counter.
        if (!isRunning) {
            setClickable(false);
            timer = new Timer();
            task = new TimerTask() {
                @Override
                public void run() {

                    Message message = Message.obtain();
                    // This decrements on the Timer thread, while handleMessage uses the value carried
                    // in the message on the handler's thread.
                    maxNumber--;
                    message.arg1 = maxNumber;
                    handler.sendMessage(message);
                }
            };
            timer.schedule(task, 0, 1000);
            isRunning = true;
        }
    }

    public void stopCountDown() {
        if (isRunning) {
            if (task != null) {
                task.cancel();
                task = null;
            }
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            maxNumber = 60;
            isRunning = false;
            setClickable(true);
            setText(getResources().getString(R.string.code_send_string));
        }

    }

    public void onRelease() {
        if (isRunning) {
            if (task != null) {
                task.cancel();
                task = null;
            }
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            isRunning = false;
        }
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that constructs the
     * view, so handleMessage runs there and can call setText.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            setText(String.format(getResources().getString(R.string.code_send_seconds_string), msg.arg1));
            if (msg.arg1 == 0) {
                removeCallbacksAndMessages(null);
                // stopCountDown sets code_send_string, and the next line immediately replaces it
                // with code_send_get_string.
                stopCountDown();
                setText(getResources().getString(R.string.code_send_get_string));
            }
        }
    };

    public int getMaxNumber() {
        return maxNumber;
    }

    /**
     * A new value lasts only for the next run, because stopCountDown resets maxNumber to 60.
     */
    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }
}
