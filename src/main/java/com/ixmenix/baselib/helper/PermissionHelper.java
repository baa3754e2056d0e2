/*
 * Asks the user for runtime permissions through RxPermissions and answers through a two-method
 * callback.
 */
package com.ixmenix.baselib.helper;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Runtime permission requests.
 */
public class PermissionHelper {

    public interface PermissionCallBack {
        /** Every requested permission is granted. */
        void haveAlreadyGained();

        /** At least one requested permission was refused. */
        void noAlreadyGained();
    }

    /**
     * Asks for reading and writing external storage; the user is only asked about what is not
     * granted yet.
     */
    public static void requestStorage(FragmentActivity activity, final PermissionCallBack callBack) {
        // RxPermissions emits one combined result for both permissions, so the callback runs once
        // per call; an error also ends in noAlreadyGained rather than going unhandled.
        new RxPermissions(activity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        callBack.haveAlreadyGained();
                    } else {
                        callBack.noAlreadyGained();
                    }
                }, throwable -> callBack.noAlreadyGained());
    }
}
