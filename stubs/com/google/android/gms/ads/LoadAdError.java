// Stand-in for Google Mobile Ads; see README.
package com.google.android.gms.ads;

/**
 * Holds no code or message, unlike the SDK's LoadAdError.
 */
public class LoadAdError {
}
