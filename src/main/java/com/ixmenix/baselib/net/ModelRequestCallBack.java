/*
 * Callback for a request's successful reply, called on the main thread by
 * BaseMvpModel.requestNormal.
 */
package com.ixmenix.baselib.net;

import com.ixmenix.baselib.result.HttpResponse;

/**
 * Receives a reply that counts as success (HttpResponse.isRequestSuccess). Every other outcome is
 * reported to the view by RetrofitSubscriber.
 */
public interface ModelRequestCallBack<T> {

    void onSuccess(HttpResponse<T> response);
}
