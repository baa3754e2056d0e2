// Small working replacement for the X5 WebView SDK (not served by a registry): only the members this project calls.
package com.tencent.smtt.export.external;

/**
 * Keys of the settings map given to QbSdk.initTbsSettings.
 */
public class TbsCoreSettings {
    public static final String TBS_SETTINGS_USE_SPEEDY_CLASSLOADER = "use_speedy_classloader";
    public static final String TBS_SETTINGS_USE_DEXLOADER_SERVICE = "use_dexloader_service";
}
