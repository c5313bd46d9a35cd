// Stand-in for Google Mobile Ads; see README.
package com.google.android.gms.ads;

public class AdRequest {
    // Whether the network has an ad to give; only tests set it.
    public static boolean fill;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
