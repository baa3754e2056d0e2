/*
 * Shows a countdown split into days, hours, minutes and seconds, colored from the view's styled
 * attributes. initLeftTime cancels any running timer and starts a LimitTimer that ticks once a
 * second. Each tick stores the remainder in leftTime and writes two-digit values into the four
 * number views. When the countdown finishes, the views reset to 00 and the LimitTimeListener is
 * told, while stopTimeCount cancels without touching the display.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.ixmenix.hr.android.R;

import java.text.DecimalFormat;

public class GreenDownTimerView extends LinearLayoutCompat {

    private AppCompatTextView dayView;
    private AppCompatTextView hourView;
    private AppCompatTextView minuteView;
    private AppCompatTextView secondView;

    private AppCompatTextView tian;
    private AppCompatTextView zhi1;
    private AppCompatTextView zhi2;


    /**
     * Only one timer runs at a time: both initLeftTime and stopTimeCount cancel and drop the
     * current one.
     */
    private LimitTimer mTimer;

    /**
     * leftTime is the remainder from the last tick and endTime is the duration last passed to
     * initLeftTime, both in milliseconds; LimitTimer's constructor reads them to pick its start.
     */
    private long leftTime;
    private long endTime;

    private int bgColor;
    private int textColor;


    public LimitTimer getTimer() {
        return mTimer;
    }

    public void initLeftTime(long leftTime) {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        // The earlier timer's remainder is dropped, so the new timer starts from endTime.
        this.leftTime = 0;
        endTime = leftTime;

        mTimer = new LimitTimer(leftTime, 1000);
        mTimer.start();
    }

    public GreenDownTimerView(Context context) {
        this(context, null);
    }

    public GreenDownTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GreenDownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GreenDownTimerView);
        // Indexes 0 and 1 are positions in the GreenDownTimerView styleable array. bgColor is read
        // as a resource id and later set as a background resource, and textColor is read as a
        // color, each with a default from resources when the attribute is unset.
        bgColor = ta.getResourceId(0, R.drawable.bg_corners_ff4236_2);
        textColor = ta.getColor(1, getResources().getColor(R.color.color_FF4236));

        initView(context);
        ta.recycle();
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        View content = inflate(context, R.layout.view_green_timer, this);

        // tian, zhi1 and zhi2 take the text color, while the four number views take bgColor as
        // their background.
        tian = content.findViewById(R.id.tian);
        tian.setTextColor(textColor);
        zhi1 = content.findViewById(R.id.zhi1);
        zhi1.setTextColor(textColor);
        zhi2 = content.findViewById(R.id.zhi2);
        zhi2.setTextColor(textColor);

        hourView = content.findViewById(R.id.tv_hour);
        hourView.setBackgroundResource(bgColor);
        minuteView = content.findViewById(R.id.tv_minute);
        minuteView.setBackgroundResource(bgColor);
        secondView = content.findViewById(R.id.tv_second);
        secondView.setBackgroundResource(bgColor);
        dayView = content.findViewById(R.id.tv_day);
        dayView.setBackgroundResource(bgColor);
    }


    public class LimitTimer extends CountDownTimer {
        // counts down from the remaining time if one is left, otherwise from endTime
        public LimitTimer(long millisInFuture, long countDownInterval) {
            super(0 != leftTime ? leftTime : endTime, countDownInterval);

        }

        @Override
        public void onTick(long millisUntilFinished) {
            leftTime = millisUntilFinished;

            // Days are not wrapped, hours wrap at 24, and minutes and seconds at 60. For 90061000
            // ms, second is 90061, minute 1501, hour 25 and day 1, and the remainders give 01 for
            // each field.
            int second = (int) (millisUntilFinished / 1000);
            int minute = second / 60;
            int hour = minute / 60;
            int day =hour / 24;
            second = second % 60;
            minute = minute % 60;
            hour = hour % 24;

            formatView(dayView, day);
            formatView(hourView, hour);
            formatView(minuteView, minute);
            formatView(secondView, second);
        }

        @Override
        public void onFinish() {

            dayView.setText("00");
            hourView.setText("00");
            minuteView.setText("00");
            secondView.setText("00");

            // The listener is told only when the countdown runs to its end; a cancel through
            // stopTimeCount or initLeftTime never reaches onFinish.
            if (listener != null) {
                listener.onTimeOver(true);
            }
        }

        private void formatView(TextView tv, int millionSec) {
            // The pattern pads to at least two digits, so 5 becomes 05 while 123 stays 123.
            DecimalFormat decimalFormat = new DecimalFormat("#00");
            String format = decimalFormat.format(millionSec);

            tv.setText(format);

        }

    }


    private LimitTimeListener listener = null;


    public interface LimitTimeListener {
        void onTimeOver(boolean isFinish);
    }


    /**
     * leftTime keeps the last remainder; the next initLeftTime starts from its argument.
     */
    public void stopTimeCount() {
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }
    }


    public void setOnLimitTimeListener(LimitTimeListener listener) {
        this.listener = listener;
    }

}
