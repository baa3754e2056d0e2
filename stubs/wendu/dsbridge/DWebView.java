// Small working replacement for DSBridge (not served by a registry): only the members this project calls.
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * WebView whose page calls Java methods through the dsBridge script: the page calls
 * window._dsbridge.call("namespace.method", "{\"data\": arg}") and gets back
 * "{\"code\": 0, \"data\": result}", or code -1 when there is no such method.
 * Only methods marked @JavascriptInterface that take one Object argument can be called.
 */
public class DWebView extends WebView {
    private static final String BRIDGE_NAME = "_dsbridge";

    private final Map<String, Object> namespaces = new HashMap<>();
    private boolean dialogBlockDisabled;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                if (dialogBlockDisabled) {
                    result.confirm();
                    return true;
                }
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                if (dialogBlockDisabled) {
                    result.confirm();
                    return true;
                }
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                if (dialogBlockDisabled) {
                    result.confirm(defaultValue);
                    return true;
                }
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        });
    }

    /**
     * When disabled, the page's alert, confirm and prompt dialogs are answered at once (confirmed,
     * prompt with its default value) instead of waiting for the user.
     */
    public void disableJavascriptDialogBlock(boolean disable) {
        dialogBlockDisabled = disable;
    }

    /**
     * A null name registers the object with the bridge in the default namespace, where the page
     * reaches its methods by their plain names; any other name binds it to the page as usual.
     */
    @Override
    public void addJavascriptInterface(Object object, String name) {
        if (name == null) {
            namespaces.put("", object);
        } else {
            super.addJavascriptInterface(object, name);
        }
    }

    /**
     * Public so that the WebView may call it by reflection.
     */
    public class Bridge {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            String namespace = "";
            int dot = methodName.lastIndexOf('.');
            if (dot >= 0) {
                namespace = methodName.substring(0, dot);
                methodName = methodName.substring(dot + 1);
            }
            JSONObject ret = new JSONObject();
            try {
                ret.put("code", -1);
                ret.put("data", "");
                Object target = namespaces.get(namespace);
                // Methods are looked up with a single Object parameter only, so a method that also
                // takes a CompletionHandler is never found here and gets code -1; the real
                // DSBridge also calls such methods, as asynchronous calls that answer the page
                // through the handler.
                Method method = target == null ? null : target.getClass().getMethod(methodName, Object.class);
                if (method == null || method.getAnnotation(JavascriptInterface.class) == null) {
                    return ret.toString();
                }
                Object arg = argStr == null ? null : new JSONObject(argStr).opt("data");
                Object result = method.invoke(target, arg == JSONObject.NULL ? null : arg);
                ret.put("code", 0);
                ret.put("data", result == null ? "" : result);
            } catch (Exception e) {
                // no such method, an argument that is not JSON, or the method threw: code stays -1
            }
            return ret.toString();
        }
    }
}
