// Stand-in for Google Mobile Ads; see README.
package com.google.android.gms.ads.formats;

/**
 * A native ad's assets; icon and advertiser may be null.
 */
public class UnifiedNativeAd extends NativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }

    private final String mHeadline;
    private final String mBody;
    private final String mCallToAction;
    private final NativeAd.Image mIcon;
    private final String mAdvertiser;

    /**
     * In the SDK this class is abstract and made by the ad loader; here a public constructor fixes
     * every asset.
     */
    public UnifiedNativeAd(String headline, String body, String callToAction, NativeAd.Image icon, String advertiser) {
        mHeadline = headline;
        mBody = body;
        mCallToAction = callToAction;
        mIcon = icon;
        mAdvertiser = advertiser;
    }

    public String getHeadline() {
        return mHeadline;
    }

    public String getBody() {
        return mBody;
    }

    public String getCallToAction() {
        return mCallToAction;
    }

    public NativeAd.Image getIcon() {
        return mIcon;
    }

    public String getAdvertiser() {
        return mAdvertiser;
    }
}
