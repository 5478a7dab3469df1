/*
 * Checks that a project name goes between com.bh.at. and .step.
 */
package com.bh.at.atutil;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CyAtUtilTest {

    @Test
    void givesStepDefinitionPackage() {
        assertEquals("com.bh.at.shop.step", CyAtUtil.getDefStepPkg("shop"));
    }
}
