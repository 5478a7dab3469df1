/*
 * Holds the string keys, slash-separated paths and segment indices shared by the test utilities;
 * CyRuntime reads the index and count constants to split and check a five-segment runtime string.
 * The path constants are built by concatenating the payload keys, so renaming a key also changes
 * every path derived from it. The enums list device, platform, app and mobile context values, and
 * none of them is derived from the string constants.
 */
package com.bh.at.atutil;

/**
 * Shared constants for automated test projects.
 */
public abstract class CyAtConst {

    ///////////////////////////////////////////
    // General prefixes
    ///////////////////////////////////////////
    public static final String URL_PREFIX_HTTP = "http://";
    public static final String URL_PREFIX_HTTPS = "https://";

    //////////////////////////////////////////////////////////////////////////////////
    // Payload keys
    //////////////////////////////////////////////////////////////////////////////////
    public static final String KEY_FEATURES = "features";
    public static final String KEY_SUITES = "suites";
    public static final String KEY_STEPS = "steps";
    public static final String KEY_XML_REPORT = "xml";
    public static final String KEY_JSON_REPORT = "json";
    public static final String KEY_HTML_REPORT = "html";
    public static final String KEY_DRIVER_PARAMS = "driverParams";
    public static final String KEY_USE_DEVICE = "useDevice";
    public static final String DEFAULT_BROWSER = "chrome";
    public static final String KEY_DEFAULT = "default";
    public static final String KEY_COMMON = "common";

    /**
     * Slash-separated paths are composed from these roots and the keys above, e.g. JSONP_FEATURES
     * evaluates to "/cucumber/features" and JSONP_PROXY to "/api/http/proxy".
     */
    public static final String JSONP_CUCUMBER = "/cucumber";
    public static final String JSONP_API = "/api";
    public static final String JSONP_PROXY = JSONP_API + "/http/proxy";
    public static final String JSONP_IGNORE_SSL = JSONP_API + "/http/ignoreSSL";
    public static final String JSONP_APIS = JSONP_API + "/apis";

    public static final String JSONP_UI = "/ui";
    /**
     * Evaluates to {ui:{driverParams:{useDevice:{}}}}, an empty useDevice object nested at the
     * place JSONP_USE_DEVICE, "/ui/driverParams/useDevice", points to; the keys are unquoted.
     */
    public static final String DEFAULT_USE_DEVICE = "{ui:{" + KEY_DRIVER_PARAMS + ":{" +
            KEY_USE_DEVICE + ":{}}}}";
    public static final String NATIVE = "native"; // native mobile app
    public static final String NATIVE_APP = "NATIVE_APP";
    public static final String CHROMIUM = "CHROMIUM";
    public static final String WEB_VIEW = "webview"; // mobile - hybrid web app
    public static final String WEB_VIEW_APP = "WEBVIEW";
    public static final String KEY_APP = "app"; // native mobile app
    public static final String KEY_APP_PACKAGE = "appPackage"; // native mobile app
    public static final String KEY_APP_ACTIVITY = "appActivity"; // native mobile app

    public static final String JSONP_FEATURES = JSONP_CUCUMBER + "/" + KEY_FEATURES;
    public static final String JSONP_STEPS = JSONP_CUCUMBER + "/" + KEY_STEPS;
    public static final String JSONP_HTML_REPORT = JSONP_CUCUMBER + "/" + KEY_HTML_REPORT;
    public static final String JSONP_JSON_REPORT = JSONP_CUCUMBER + "/" + KEY_JSON_REPORT;
    public static final String JSONP_XML_REPORT = JSONP_CUCUMBER + "/" + KEY_XML_REPORT;
    public static final String JSONP_SUITES = JSONP_CUCUMBER + "/" + KEY_SUITES;
    public static final String JSONP_DRIVER_PARAMS = JSONP_UI + "/" + KEY_DRIVER_PARAMS;
    /**
     * Each level appends one segment, so JSONP_DESKTOP_MAC_SAFARI evaluates to
     * "/ui/driverParams/desktop/mac/browsers/safari".
     */
    public static final String JSONP_DESKTOP = JSONP_DRIVER_PARAMS + "/desktop";
    public static final String JSONP_DESKTOP_MAC = JSONP_DESKTOP + "/mac";
    public static final String JSONP_DESKTOP_MAC_BROWSERS = JSONP_DESKTOP_MAC + "/browsers";
    public static final String JSONP_DESKTOP_MAC_SAFARI = JSONP_DESKTOP_MAC_BROWSERS + "/safari";
    public static final String JSONP_MOBILE = JSONP_DRIVER_PARAMS + "/mobile";
    public static final String JSONP_UI_COMMON = JSONP_DRIVER_PARAMS + "/" + KEY_COMMON;
    public static final String JSONP_USE_DEVICE = JSONP_DRIVER_PARAMS + "/" + KEY_USE_DEVICE;

    /**
     * The trailing slash lets a browser name be appended directly; DEFAULT_RUNTIME becomes
     * "desktop/win/browsers/chrome/default", the same string CyRuntime.getDefaultRuntime builds
     * for a null or empty browser.
     */
    public static final String DEFAULT_RUNTIME_PART = "desktop/win/browsers" + "/";
    public static final String DEFAULT_RUNTIME = DEFAULT_RUNTIME_PART + DEFAULT_BROWSER + "/" + KEY_DEFAULT;

    /**
     * Zero-based positions of the segments after splitting a runtime on "/"; for
     * "mobile/ios/browsers/safari/default" index 0 is mobile, 1 ios, 2 browsers, 3 safari and 4
     * default.
     */
    public static final int DEVICE_NDX = 0;
    public static final int PLATFORM_NDX = 1;
    public static final int BROWSERS_OR_APPS_NDX = 2;
    public static final int BROWSER_OR_APP_TYPE_NDX = 3;
    public static final int APP_NAME = 4;
    /**
     * Must equal the number of index constants above, since CyRuntime rejects any runtime whose
     * split length differs and its getters then read every index up to APP_NAME without bounds
     * checks.
     */
    public static final int RT_NUM_PARTS = 5;

    public enum EnDeviceType {
        DESKTOP,
        MOBILE;

    }

    public enum EnPlatform {
        WIN,
        UBUNTU,
        IOS,
        ANDROID;

    }

    public enum EnApps {
        BROWSERS,
        CHROME,
        SAFARI,
        FIREFOX;

    }

    public enum EnAppType {
        BROWSER,
        APP;
    }

    public enum EnMobileUiContext {
        NONE,
        NATIVE,
        WEBVIEW,
        CHROMIUM;

    }

    // prevent instantiation
    protected CyAtConst() {

    }
}
