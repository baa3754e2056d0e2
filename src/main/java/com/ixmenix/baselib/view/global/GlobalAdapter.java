package com.ixmenix.baselib.view.global;

import android.view.View;

import com.billy.android.loading.Gloading;

/**
 * The Gloading adapter App installs: one GlobalLoadingStatusView per holder shows loading, the
 * no-network message with a retry button that runs the holder's retry task, or the no-data
 * message, and hides itself on success.
 */
public class GlobalAdapter implements Gloading.Adapter {

    @Override
    public View getView(Gloading.Holder holder, View convertView, int status) {
        GlobalLoadingStatusView loadingStatusView;
        if (convertView instanceof GlobalLoadingStatusView) {
            loadingStatusView = (GlobalLoadingStatusView) convertView;
        } else {
            loadingStatusView = new GlobalLoadingStatusView(holder.getContext(), holder.getRetryTask());
        }
        loadingStatusView.setStatus(viewStatus(status));
        return loadingStatusView;
    }

    /**
     * GlobalLoadingStatusView's own numbers: 1 loading, 2 success (hidden), 3 no network, 4 no
     * data.
     */
    private static int viewStatus(int status) {
        switch (status) {
            case Gloading.STATUS_LOADING:
                return 1;
            case Gloading.STATUS_LOAD_SUCCESS:
                return 2;
            case Gloading.STATUS_EMPTY_DATA:
                return 4;
            case Gloading.STATUS_LOAD_FAILED:
            default:
                return 3;
        }
    }
}
