// Plain stand-in for the AMap location SDK (a location service that can't be had here): lets the project's code run; every request reports a location with an error code and no fix.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
