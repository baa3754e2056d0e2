// Small working replacement for Android-PickerView (not served by a registry): only the members this project calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/** Collects the options of a TimePickerView. */
public class TimePickerBuilder {

    public final Context context;
    public final OnTimeSelectListener timeSelectListener;
    public ViewGroup decorView;
    public int layoutRes;
    public CustomListener customListener;
    /** Which of year, month, day, hour, minute, second get a wheel. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public int textColorCenter = 0xFF2A2A2A;
    public int textSizeSubmitCancel = 17;
    public int textSizeContent = 18;
    public String textContentTitle = "";
    /** Labels after the year, month, day, hour, minute and second values. */
    public String[] labels = new String[]{"年", "月", "日", "时", "分", "秒"};

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    /** The view the picker is laid over; by default the activity's content view. */
    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    /** Shows res, handed to listener after inflation, in place of the picker's cancel/title/confirm bar. */
    public TimePickerBuilder setLayoutRes(int res, CustomListener listener) {
        this.layoutRes = res;
        this.customListener = listener;
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /** The wheels are NumberPickers, which always show three rows. */
    public TimePickerBuilder setItemVisibleCount(int count) {
        // Ignored here; the library's wheel shows count rows.
        return this;
    }

    /** The time the wheels start at; null is now. */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /** The earliest and latest time that can be picked; null leaves 1900 or 2100 as the bound. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        return this;
    }

    /** NumberPicker draws every row in one colour: the centre one. */
    public TimePickerBuilder setTextColorOut(int textColorOut) {
        // The value is dropped here; the library's wheel draws the rows above and below the centre
        // one in this colour.
        return this;
    }

    /** Text size of the cancel and confirm buttons of the picker's own bar. */
    public TimePickerBuilder setSubCalSize(int textSizeSubmitCancel) {
        this.textSizeSubmitCancel = textSizeSubmitCancel;
        return this;
    }

    /** Title of the picker's own bar. */
    public TimePickerBuilder setTitleText(String textContentTitle) {
        this.textContentTitle = textContentTitle;
        return this;
    }

    /** NumberPicker keeps its own row spacing. */
    public TimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        this.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder setContentTextSize(int textSizeContent) {
        this.textSizeContent = textSizeContent;
        return this;
    }

    /** NumberPicker already fades the rows above and below the centre one. */
    public TimePickerBuilder isAlphaGradient(boolean isAlphaGradient) {
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
