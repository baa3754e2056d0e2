/*
 * Wraps one AMap location client set up for a single high-accuracy fix with an address, shared as
 * a lazily created instance. A caller sets its listener, then calls startLocation. The client
 * reports back to onLocationChanged, which stops the client and passes the result to the one
 * current listener as a success or a failure.
 */
package com.ixmenix.hr.android.util;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德单次定位。结果通过 MyOnLocationChangedListener 回调：errorCode 为 0 时是定位成功，其余为失败。
 */
public class LocationUtils implements AMapLocationListener {

    private static LocationUtils locationUtils;

    private final AMapLocationClient mLocationClient;
    private MyOnLocationChangedListener mListener;

    private LocationUtils(Context context) {
        // The client lives as long as this instance, so it gets the application context.
        mLocationClient = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Set for a single fix per startLocation rather than continuous updates.
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(this);
    }

    public static LocationUtils getLocationUtils(Context context) {
        if (locationUtils == null) {
            // The context matters only on the first call; later calls return the existing instance
            // whatever context they pass.
            locationUtils = new LocationUtils(context);
        }
        return locationUtils;
    }

    /**
     * Replaces the listener of an earlier caller.
     */
    public void setMyOnLocationChangedListener(MyOnLocationChangedListener listener) {
        this.mListener = listener;
    }

    public void startLocation() {
        // The listener should be set first: a result that arrives with no listener is dropped
        // after the client stops.
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Stopping comes before any check, so the request ends even when the result is dropped or
        // failed.
        mLocationClient.stopLocation();
        if (mListener == null || location == null) {
            return;
        }
        // Success is judged by the error code alone; any other code goes to onLocationFailed with
        // AMap's error text.
        if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            mListener.onLocationChanged(location);
        } else {
            mListener.onLocationFailed(location.getErrorCode(), location.getErrorInfo());
        }
    }

    public interface MyOnLocationChangedListener {
        void onLocationChanged(AMapLocation location);

        void onLocationFailed(int errorCode, String text);
    }
}
