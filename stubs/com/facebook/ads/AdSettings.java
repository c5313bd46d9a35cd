// Stand-in for the Facebook Audience Network SDK; see README.
package com.facebook.ads;

public class AdSettings {
    // Whether the network has an ad to give; only tests set it.
    public static boolean fill;

    /**
     * Does nothing here; the SDK registers the hash as a test device.
     */
    public static void addTestDevice(String deviceIdHash) {
    }
}
