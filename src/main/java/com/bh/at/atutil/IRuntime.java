/*
 * Contract for a parsed runtime: validate returns error text, getters read segments, setters
 * replace device, platform or browser, and predicates test segment values, as CyRuntime
 * implements.
 */
package com.bh.at.atutil;

public interface IRuntime {
    String validate();
    String getRuntime();
    void setDevice(String device);
    void setBrowser(String browser);
    void setPlatform(String platform);
    String getDeviceName();
    String getPlatformName();
    String getBrowserAppsName();
    String getBrowserOrAppsName();
    String getAppTypeName();
    String getAppName();

    boolean isDesktop();
    boolean isMobile();

    boolean isBrowsers();
    boolean isApps();
    boolean isAndroid();
    boolean isIos();
    boolean isUbuntu();
    boolean isWin();
    boolean isMac();
}
