/*
 * Parses a runtime string such as "desktop/win/browsers/chrome/default" into five lowercase
 * segments and checks them in the constructor, throwing InvalidParameterException with a prefixed
 * message when the segment count is wrong or validate reports an error. validate dispatches on the
 * device segment, then on the platform, then checks the browsers/apps segment and, for browsers,
 * the browser name against a per-platform list. Getters and predicates read the shared rtParts
 * array, and the setters overwrite its entries without revalidating.
 */
package com.bh.at.atutil;

import java.security.InvalidParameterException;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * CyRuntime represents runtime string of the following form:
 * <ul>
 * <li>desktop/ubuntu/browsers/firefox/default</li>
 * <li>desktop/mac/browsers/safari/default</li>
 * <li>mobile/android/apps/chrome/default</li>
 * <li>mobile/ios/browsers/safari/default</li>
 * </ul>
 * The string is validated on construction; an invalid runtime throws an {@link InvalidParameterException}.
 */
public class CyRuntime implements IRuntime {

    static final String UNSUPPORTED_BROWSER = "Unsupported browser ";
    static final String RT_NUM_PARTS_ERR_MSG = "Runtime needs to have " + CyAtConst.RT_NUM_PARTS + " parts";
    static final String DEVICE_NDX_ERROR_MSG = "First part should either be desktop or mobile but is: ";
    static final String ERROR_IN_RUNTIME_STRING = "Error in runtime string > ";
    static final String ON_PROVIDED_PLATFORM = " on provided platform ";
    static final String EXPECTED = "Expected ";
    static final String BUT_ENCOUNTERED = " but encountered ";
    static final String EXPECTED_BROWSERS_APPS_BUT = EXPECTED + "browsers" + " OR " + "apps" +
            BUT_ENCOUNTERED;
    static final String EXPECTED_DESKTOP_OS_BUT = EXPECTED + "win" + " OR " + "ubuntu" + " OR " + "mac" +
            BUT_ENCOUNTERED;
    static final String EXPECTED_MOBILE_OS_BUT = EXPECTED + "android" + " OR " + "ios" + BUT_ENCOUNTERED;

    /**
     * Segments in order device, platform, browsers-or-apps, browser or app type, app name; the
     * reference is final but the setters replace entries.
     */
    final String @NotNull [] rtParts;
    /**
     * Lowercased constructor input; the setters do not update it, while getRuntime rebuilds from
     * rtParts.
     */
    @NotNull
    final String rt;

    public CyRuntime(@NotNull String rt) {
        // Locale.ROOT keeps lowercasing independent of the default locale. split drops trailing
        // empty strings, so "desktop/win/browsers/chrome/" gives four parts and a leading "/"
        // gives six, both failing the count check.
        this.rt = rt.toLowerCase(Locale.ROOT);
        this.rtParts = this.rt.split("/");
        final String errMsg;
        // The count check runs first because validate indexes segments 0 to 3 and would otherwise
        // throw ArrayIndexOutOfBoundsException on a short array.
        if (CyAtConst.RT_NUM_PARTS != rtParts.length) {
            errMsg = RT_NUM_PARTS_ERR_MSG;
        } else {
            errMsg = validate();
        }

        // An empty message means valid; e.g. "desktop/linux/browsers/chrome/default" fails with
        // "Error in runtime string > Expected win OR ubuntu OR mac but encountered linux".
        if (!errMsg.isEmpty()) {
            throw new InvalidParameterException(ERROR_IN_RUNTIME_STRING + errMsg);
        }
    }

    @NotNull
    public static String getDefaultRuntime(@Nullable String browser) {
        // The browser name is inserted as given, neither lowercased nor validated.
        final String browserName = (null == browser || browser.isEmpty()) ? CyAtConst.DEFAULT_BROWSER : browser;
        return CyAtConst.DEFAULT_RUNTIME_PART + browserName + "/" + CyAtConst.KEY_DEFAULT;
    }

    @NotNull
    public static CyRuntime getCyRuntime(@NotNull String rt) {
        return new CyRuntime(rt);
    }

    /**
     * Returns "" when the segments are valid, otherwise an error message; an unrecognised device
     * segment yields DEVICE_NDX_ERROR_MSG followed by that segment.
     */
    @Override
    public String validate() {
        if (rtParts[CyAtConst.DEVICE_NDX].equalsIgnoreCase("desktop")) {
            return validateDesktopRuntime();
        } else if (rtParts[CyAtConst.DEVICE_NDX].equalsIgnoreCase("mobile")) {
            return validateMobileRuntime();
        }
        return DEVICE_NDX_ERROR_MSG + rtParts[CyAtConst.DEVICE_NDX];
    }

    @Override
    @NotNull
    public String getRuntime() {
        // Joins the current segments, so after setPlatform("ubuntu") on
        // "desktop/win/browsers/chrome/default" this returns
        // "desktop/ubuntu/browsers/chrome/default".
        return String.join("/", rtParts);
    }

    @Override
    public void setBrowser(@Nullable String browser) {
        // Null leaves the segment unchanged; other values are stored as given, not lowercased,
        // which is why the predicates compare ignoring case.
        if (null != browser) {
            rtParts[CyAtConst.BROWSER_OR_APP_TYPE_NDX] = browser;
        }
    }

    @Override
    public void setDevice(@Nullable String device) {
        if (null != device) {
            rtParts[CyAtConst.DEVICE_NDX] = device;
        }
    }

    @Override
    public void setPlatform(@Nullable String platform) {
        if (null != platform) {
            rtParts[CyAtConst.PLATFORM_NDX] = platform;
        }
    }

    @Override
    public String getDeviceName() {
        return rtParts[CyAtConst.DEVICE_NDX];
    }

    @Override
    public String getPlatformName() {
        return rtParts[CyAtConst.PLATFORM_NDX];
    }

    @Override
    public String getBrowserAppsName() {
        return rtParts[CyAtConst.BROWSERS_OR_APPS_NDX];
    }

    @Override
    public String getBrowserOrAppsName() {
        // "desktop/mac/browsers/safari/default" gives "safari", while
        // "mobile/android/apps/chrome/default" gives "default".
        return isBrowsers() ? getAppTypeName() : getAppName();
    }

    @Override
    public String getAppTypeName() {
        return rtParts[CyAtConst.BROWSER_OR_APP_TYPE_NDX];
    }

    @Override
    public String getAppName() {
        return rtParts[CyAtConst.APP_NAME];
    }

    @Override
    public boolean isDesktop() {
        return getDeviceName().equalsIgnoreCase("desktop");
    }

    @Override
    public boolean isMobile() {
        return getDeviceName().equalsIgnoreCase("mobile");
    }

    @Override
    public boolean isBrowsers() {
        return getBrowserAppsName().equalsIgnoreCase("browsers");
    }

    @Override
    public boolean isApps() {
        return getBrowserAppsName().equalsIgnoreCase("apps");
    }

    @Override
    public boolean isAndroid() {
        return getPlatformName().equalsIgnoreCase("android");
    }

    @Override
    public boolean isIos() {
        return getPlatformName().equalsIgnoreCase("ios");
    }

    @Override
    public boolean isUbuntu() {
        return getPlatformName().equalsIgnoreCase("ubuntu");
    }

    @Override
    public boolean isWin() {
        return getPlatformName().equalsIgnoreCase("win");
    }

    @Override
    public boolean isMac() {
        return getPlatformName().equalsIgnoreCase("mac");
    }

    /**
     * errMsg stays "" unless a branch sets it; the helpers receive and return it, so a valid
     * runtime keeps the empty string.
     */
    private String validateDesktopRuntime() {
        String errMsg = "";
        if (isWin() || isUbuntu()) {
            errMsg = validateWinOrUbuntuDesktopRuntime(errMsg);
        } else if (isMac()) {
            errMsg = validateMacDesktopRuntime(errMsg);
        } else {
            errMsg = EXPECTED_DESKTOP_OS_BUT + rtParts[CyAtConst.PLATFORM_NDX];
        }
        return errMsg;
    }

    /**
     * For apps runtimes segments 3 and 4 are not checked, and segment 4 is not checked in any
     * branch.
     */
    private String validateWinOrUbuntuDesktopRuntime(String errMsg) {
        if (isBrowsers()) {
            String browser = rtParts[CyAtConst.BROWSER_OR_APP_TYPE_NDX];
            if (isBrowserUnsupported(browser, new String[]{"chrome", "edge", "firefox"})) {
                errMsg = UNSUPPORTED_BROWSER + browser + ON_PROVIDED_PLATFORM + rtParts[CyAtConst.PLATFORM_NDX];
            }
        } else if (!isApps()) {
            errMsg = EXPECTED_BROWSERS_APPS_BUT + rtParts[CyAtConst.BROWSERS_OR_APPS_NDX];
        }
        return errMsg;
    }

    private String validateMacDesktopRuntime(String errMsg) {
        if (isBrowsers()) {
            String browser = rtParts[CyAtConst.BROWSER_OR_APP_TYPE_NDX];
            if (isBrowserUnsupported(browser, new String[]{"chrome",
                    "safari", "edge", "firefox"})) {
                // Unlike the other branches, this message does not append the platform.
                errMsg = UNSUPPORTED_BROWSER + browser;
            }
        } else if (!isApps()) {
            errMsg = EXPECTED_BROWSERS_APPS_BUT + rtParts[CyAtConst.BROWSERS_OR_APPS_NDX];
        }
        return errMsg;
    }

    private String validateMobileRuntime() {
        String errMsg = "";
        if (isAndroid()) {
            errMsg = validateAndroidMobileRuntime(errMsg);
        } else if (isIos()) {
            errMsg = validateIosMobileRuntime(errMsg);
        } else {
            errMsg = EXPECTED_MOBILE_OS_BUT + rtParts[CyAtConst.PLATFORM_NDX];
        }
        return errMsg;
    }

    private String validateAndroidMobileRuntime(String errMsg) {
        if (isBrowsers()) {
            String browser = rtParts[CyAtConst.BROWSER_OR_APP_TYPE_NDX];
            // Android accepts only chrome in the browser segment.
            if (isBrowserUnsupported(browser, new String[]{"chrome"})) {
                errMsg =
                        UNSUPPORTED_BROWSER + browser + ON_PROVIDED_PLATFORM + rtParts[CyAtConst.PLATFORM_NDX];
            }
        } else if (!isApps()) {
            errMsg = EXPECTED_BROWSERS_APPS_BUT + rtParts[CyAtConst.BROWSERS_OR_APPS_NDX];
        }
        return errMsg;
    }

    private String validateIosMobileRuntime(String errMsg) {
        if (isBrowsers()) {
            String browser = rtParts[CyAtConst.BROWSER_OR_APP_TYPE_NDX];
            // iOS accepts chrome or safari.
            if (isBrowserUnsupported(browser, new String[]{"chrome", "safari"})) {
                errMsg = UNSUPPORTED_BROWSER + browser + ON_PROVIDED_PLATFORM + rtParts[CyAtConst.PLATFORM_NDX];
            }
        } else if (!isApps()) {
            errMsg = EXPECTED_BROWSERS_APPS_BUT + rtParts[CyAtConst.BROWSERS_OR_APPS_NDX];
        }
        return errMsg;
    }

    /**
     * Returns true when browser matches none of checkBrowsers ignoring case, stopping at the first
     * match; an empty list or null browser counts as unsupported, and "edge" against {"chrome"}
     * returns true.
     */
    private boolean isBrowserUnsupported(String browser, String @NotNull [] checkBrowsers) {
        boolean retVal = false;
        for (String each : checkBrowsers) {
            retVal = each.equalsIgnoreCase(browser);
            if (retVal) {
                break;
            }
        }
        return !retVal;
    }

}
