// Small working replacement for the XiaoE shop web SDK (not served by a registry): only the members this project calls.
package com.xiaoe.shop.webcore.core.bridge;

/**
 * Told about the page's events; type 4 carries the page title.
 */
public interface JsBridgeListener {
    void onJsInteract(int type, JsCallbackResponse response);
}
