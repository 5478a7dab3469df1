/*
 * Checks that runtime strings of five slash-separated parts (device, platform, browsers or apps,
 * browser or app type, app name) are parsed, lowercased, checked and rebuilt. A bad string makes
 * the constructor throw, while the setters change one part at a time and leave checking to an
 * explicit validate() call, which returns an empty string when the runtime is valid.
 */
package com.bh.at.atutil;

import java.security.InvalidParameterException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

import static org.junit.jupiter.api.Assertions.*;

class CyRuntimeTest {

    /**
     * Covers every platform of both devices with browsers and with apps; an apps runtime passes
     * opera/shop unchecked, though opera is rejected as a mac browser.
     */
    @ParameterizedTest
    @ValueSource(strings = {"desktop/win/browsers/edge/default", "desktop/ubuntu/browsers/firefox/default",
            "desktop/mac/browsers/safari/default", "mobile/android/browsers/chrome/default",
            "mobile/ios/browsers/safari/default", "desktop/win/apps/opera/shop", "desktop/mac/apps/opera/shop",
            "mobile/android/apps/opera/shop", "mobile/ios/apps/opera/shop"})
    void parsesEachPlatformFamilyAndAppsWithoutCheckingLastParts(String rt) {
        assertEquals(rt, CyRuntime.getCyRuntime(rt).getRuntime());
    }

    @Test
    void lowercasesInput() {
        // Every part is lowercased on construction.
        assertEquals("mobile/ios/browsers/chrome/default",
                new CyRuntime("Mobile/IOS/Browsers/Chrome/DEFAULT").getRuntime());
    }

    /**
     * Each row breaks one rule: part count, device, platform for that device, the third part, or
     * browser support on the platform; only the mac opera message has no platform suffix.
     */
    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
            "desktop/win/browsers/chrome | Runtime needs to have 5 parts",
            "tablet/win/browsers/chrome/default | First part should either be desktop or mobile but is: tablet",
            "desktop/linux/browsers/chrome/default | Expected win OR ubuntu OR mac but encountered linux",
            "mobile/win/browsers/chrome/default | Expected android OR ios but encountered win",
            "desktop/ubuntu/tools/chrome/default | Expected browsers OR apps but encountered tools",
            "desktop/mac/tools/safari/default | Expected browsers OR apps but encountered tools",
            "mobile/android/tools/chrome/default | Expected browsers OR apps but encountered tools",
            "mobile/ios/tools/safari/default | Expected browsers OR apps but encountered tools",
            "desktop/ubuntu/browsers/safari/default | Unsupported browser safari on provided platform ubuntu",
            "desktop/mac/browsers/opera/default | Unsupported browser opera",
            "mobile/android/browsers/safari/default | Unsupported browser safari on provided platform android",
            "mobile/ios/browsers/firefox/default | Unsupported browser firefox on provided platform ios"})
    void rejectsInvalidRuntime(String rt, String message) {
        InvalidParameterException e = assertThrows(InvalidParameterException.class, () -> new CyRuntime(rt));
        // The exception message is the fixed prefix followed by the rule text.
        assertEquals("Error in runtime string > " + message, e.getMessage());
    }

    @Test
    void readsPartsAndKind() {
        // For browsers, getBrowserOrAppsName gives the fourth part, and only the flags for the
        // device, platform and kind present are true.
        CyRuntime browsers = CyRuntime.getCyRuntime("desktop/mac/browsers/safari/default");
        assertAll(
                () -> assertEquals("desktop", browsers.getDeviceName()),
                () -> assertEquals("mac", browsers.getPlatformName()),
                () -> assertEquals("browsers", browsers.getBrowserAppsName()),
                () -> assertEquals("safari", browsers.getAppTypeName()),
                () -> assertEquals("default", browsers.getAppName()),
                () -> assertEquals("safari", browsers.getBrowserOrAppsName()),
                () -> assertTrue(browsers.isDesktop() && browsers.isMac() && browsers.isBrowsers()),
                () -> assertFalse(browsers.isMobile() || browsers.isApps() || browsers.isWin()
                        || browsers.isUbuntu() || browsers.isAndroid() || browsers.isIos()));
        // For apps, getBrowserOrAppsName gives the fifth part instead, while getAppTypeName still
        // gives the fourth.
        CyRuntime apps = CyRuntime.getCyRuntime("mobile/android/apps/chrome/shop");
        assertAll(
                () -> assertEquals("chrome", apps.getAppTypeName()),
                () -> assertEquals("shop", apps.getBrowserOrAppsName()),
                () -> assertTrue(apps.isMobile() && apps.isAndroid() && apps.isApps()),
                () -> assertFalse(apps.isDesktop() || apps.isBrowsers() || apps.isIos()));
    }

    @Test
    void changesAndValidatesAgain() {
        CyRuntime runtime = CyRuntime.getCyRuntime("desktop/win/browsers/chrome/default");
        runtime.setBrowser("firefox");
        assertEquals("", runtime.validate());
        assertEquals("desktop/win/browsers/firefox/default", runtime.getRuntime());

        runtime.setPlatform("mac");
        // Safari in mixed case passes on mac, while the setter keeps the case given, as the Opera
        // message and runtime below show.
        runtime.setBrowser("Safari");
        assertEquals("", runtime.validate());
        runtime.setDevice("mobile");
        // A mobile device rejects the platform left as mac, so the platform has to be changed
        // along with the device.
        assertEquals("Expected android OR ios but encountered mac", runtime.validate());
        runtime.setPlatform("ios");
        assertEquals("", runtime.validate());
        runtime.setBrowser("Opera");
        assertEquals("Unsupported browser Opera on provided platform ios", runtime.validate());

        // A null argument leaves each part unchanged.
        runtime.setDevice(null);
        runtime.setPlatform(null);
        runtime.setBrowser(null);
        assertEquals("mobile/ios/browsers/Opera/default", runtime.getRuntime());
        runtime.setDevice("tablet");
        // The device error is reported although Opera on ios is also unsupported.
        assertEquals("First part should either be desktop or mobile but is: tablet", runtime.validate());
    }

    @Test
    void givesDefaultRuntime() {
        // A null or empty browser falls back to chrome; any other value becomes the fourth part.
        assertEquals("desktop/win/browsers/chrome/default", CyRuntime.getDefaultRuntime(null));
        assertEquals("desktop/win/browsers/chrome/default", CyRuntime.getDefaultRuntime(""));
        assertEquals("desktop/win/browsers/firefox/default", CyRuntime.getDefaultRuntime("firefox"));
        // The default constant equals the null case and parses back to itself unchanged.
        assertEquals(CyRuntime.getDefaultRuntime(null), CyAtConst.DEFAULT_RUNTIME);
        assertEquals(CyAtConst.DEFAULT_RUNTIME, CyRuntime.getCyRuntime(CyAtConst.DEFAULT_RUNTIME).getRuntime());
    }
}
