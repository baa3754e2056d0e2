// Plain stand-in for the AMap location SDK (a location service that can't be had here): lets the project's code run; every request reports a location with an error code and no fix.
package com.amap.api.location;

import android.location.Location;

/**
 * A location result. An error code other than 0 means there is no fix: coordinates and city are
 * then empty.
 */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION = 6;

    private final int errorCode;
    private final String errorInfo;

    AMapLocation(String provider, int errorCode, String errorInfo) {
        super(provider);
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /**
     * Empty even with error code 0; the SDK fills it from the address when one was asked for.
     */
    public String getCity() {
        return "";
    }

    public String getCityCode() {
        return "";
    }
}
