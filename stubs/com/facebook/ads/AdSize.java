// Stand-in for the Facebook Audience Network SDK; see README.
package com.facebook.ads;

/**
 * One size in this stub; the SDK's AdSize is a class offering more sizes.
 */
public enum AdSize {
    BANNER_HEIGHT_50
}
