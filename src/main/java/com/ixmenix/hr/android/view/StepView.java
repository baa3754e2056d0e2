/*
 * Shows three steps, each with a dot, a title and a time, inflated from view_step into this
 * horizontal layout. All three public setters go through show. show names the third step, gives
 * the reached dots the on colour and the others the off colour, and prints a time only for reached
 * steps.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.hr.android.R;

/**
 * 审核进度：提交 → 审核中 → 审核结果，已到达的步骤圆点标红并显示时间。
 */
public class StepView extends LinearLayout {

    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm";

    /**
     * Index i is the same step in all three arrays. The constructor fills them once.
     */
    private final View[] dots = new View[3];
    private final TextView[] titles = new TextView[3];
    private final TextView[] times = new TextView[3];

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.view_step, this);
        int[] dotIds = {R.id.step_dot1, R.id.step_dot2, R.id.step_dot3};
        int[] titleIds = {R.id.step_title1, R.id.step_title2, R.id.step_title3};
        int[] timeIds = {R.id.step_time1, R.id.step_time2, R.id.step_time3};
        for (int i = 0; i < 3; i++) {
            dots[i] = findViewById(dotIds[i]);
            titles[i] = findViewById(titleIds[i]);
            times[i] = findViewById(timeIds[i]);
        }
    }

    /**
     * 已提交，审核中
     */
    public void setCheckStatus(long submitTime, long checkingTime) {
        // Two steps are reached here. The third gets no time, and the 0 only fills its slot in
        // stepTimes.
        show(2, "审核结果", submitTime, checkingTime, 0);
    }

    /**
     * 审核通过
     */
    public void setCheckStatusSuccess(long submitTime, long checkingTime, long checkTime) {
        show(3, "审核通过", submitTime, checkingTime, checkTime);
    }

    /**
     * 审核未通过
     */
    public void setCheckStatusFail(long submitTime, long checkingTime, long checkTime) {
        show(3, "审核未通过", submitTime, checkingTime, checkTime);
    }

    /**
     * @param reached how many steps, counted from the first, are marked as reached
     */
    private void show(int reached, String resultTitle, long... stepTimes) {
        titles[2].setText(resultTitle);
        int on = ContextCompat.getColor(getContext(), R.color.color_FF4236);
        int off = ContextCompat.getColor(getContext(), R.color.color_C5C5C5);
        for (int i = 0; i < 3; i++) {
            boolean done = i < reached;
            dots[i].setBackgroundColor(done ? on : off);
            // A time of 0 or less prints nothing, even on a reached step. stepTimes is read at
            // indices 0 to 2, so it must hold at least three values.
            times[i].setText(done && stepTimes[i] > 0 ? DateUtil.longToString(stepTimes[i], TIME_FORMAT) : "");
        }
    }
}
