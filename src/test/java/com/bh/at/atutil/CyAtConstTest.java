/*
 * Checks that the proxy path, the mac Safari driver-parameter path and the default useDevice JSON
 * have the expected nested keys.
 */
package com.bh.at.atutil;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CyAtConstTest {

    @Test
    void nestsPayloadPaths() {
        assertEquals("/api/http/proxy", CyAtConst.JSONP_PROXY);
        assertEquals("/ui/driverParams/desktop/mac/browsers/safari", CyAtConst.JSONP_DESKTOP_MAC_SAFARI);
        assertEquals("{ui:{driverParams:{useDevice:{}}}}", CyAtConst.DEFAULT_USE_DEVICE);
    }
}
