/*
 * Immutable event carrying one flag, set in the constructor and read with isRecomm.
 */
package com.ixmenix.hr.android.bean;

public class EventResume {

    private boolean recomm;

    public EventResume(boolean recomm){
        this.recomm = recomm;
    }

    public boolean isRecomm() {
        return recomm;
    }
}
