/*
 * An immutable pair of strings, a display time and a real time, which only the constructor sets.
 */
package com.ixmenix.hr.android.bean;

public class TimeBean {

    private String time;

    private String realTime;


    public String getTime() {
        return time;
    }

    public String getRealTime() {
        return realTime;
    }

    public TimeBean(String time , String realTime){
        this.time = time ;
        this.realTime = realTime ;
    }

}
