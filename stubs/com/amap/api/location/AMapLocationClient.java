// Plain stand-in for the AMap location SDK (a location service that can't be had here): lets the project's code run; every request reports a location with an error code and no fix.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Each startLocation() reports once, on the main thread, a location with
 * AMapLocation.ERROR_CODE_FAILURE_LOCATION, unless stopLocation() comes first.
 */
public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option;
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    /**
     * The option is kept but never read, so once-only or interval settings change nothing, unlike
     * in the SDK.
     */
    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                started = false;
                if (listener != null) {
                    listener.onLocationChanged(new AMapLocation("amap", AMapLocation.ERROR_CODE_FAILURE_LOCATION,
                            "location service not available: no fix"));
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
    }
}
