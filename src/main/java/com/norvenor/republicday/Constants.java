/*
 * Compile-time constants, inlined by javac into every class that reads them, so changing one needs
 * all readers rebuilt.
 */
package com.norvenor.republicday;

public class Constants {
    /**
     * Whether the screens show ads.
     */
    public static final boolean SHOW_ADS = true;
    /**
     * The application id that the ad loaders compare with before requesting an ad.
     */
    public static final String PKG_APP = "com.trendingapphub.republicday";
}
