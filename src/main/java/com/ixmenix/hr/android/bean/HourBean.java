/*
 * An immutable reply time slot built in code from a label and start and end times, all held as
 * strings.
 */
package com.ixmenix.hr.android.bean;

/**
 * A reply time slot of a day: its label and its start and end times.
 */
public class HourBean {

    private String time;
    /**
     * Strings, so slots must be parsed before they can be ordered or compared as times.
     */
    private String startTime;
    private String endTime;

    public HourBean(String time, String startTime, String endTime) {
        this.time = time;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getTime() {
        return time;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
