package com.bh.at.atutil;

import org.jetbrains.annotations.NotNull;

/**
 * Class containing other utilities for automated test projects.
 */
public class CyAtUtil {

    private CyAtUtil() {
        // prevent instantiation
    }

    /**
     * For projName "shop" this gives "com.bh.at.shop.step".
     */
    @NotNull
    public static String getDefStepPkg(String projName) {
        return "com.bh.at." + projName + ".step";
    }

}
