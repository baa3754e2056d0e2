/*
 * Gives web pages a navigationTo method that opens the location screen. The argument is read as a
 * JSON string with latitude, longitude and address. These are passed to LocationActivity in a
 * Bundle under the extra "PARAMS_BUNDLE". Input that is null, empty, unparsable or missing any key
 * launches nothing.
 */
package com.ixmenix.hr.android.module.home.active;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.ixmenix.hr.android.module.map.LocationActivity;

import org.json.JSONObject;

public class JsApi {
    private Context context;

    public JsApi(Context context) {
        this.context = context;
    }

    /**
     * 导航
     */
    @JavascriptInterface
    public void navigationTo(Object data) {
        // data is turned into text with toString before parsing, so any object whose text is JSON
        // is accepted.
        if (data==null||TextUtils.isEmpty(data.toString())) {
            return;
        }
        // A parse failure or a missing key throws into the catch below, which drops the request.
        try {
            JSONObject jsonObject = new JSONObject(data.toString());
            double latitude = jsonObject.getDouble("latitude");
            double longitude = jsonObject.getDouble("longitude");
            String address = jsonObject.getString("address");
            // Launches only when both coordinates are strictly positive; a zero or negative
            // latitude or longitude starts nothing.
            if (latitude>0&&longitude>0) {
                Bundle bundle = new Bundle();
                bundle.putDouble("latitude", latitude);
                bundle.putDouble("longitude", longitude);
                bundle.putString("address", address);
                Intent intent = new Intent(context, LocationActivity.class);
                intent.putExtra("PARAMS_BUNDLE", bundle);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // malformed location data is ignored
        }
    }

}
