// Stand-in for Google Mobile Ads; see README.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    // The native ad given while AdRequest.fill is on; only tests set it.
    public static UnifiedNativeAd nativeAd;

    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener mNativeAdListener;
    private final AdListener mAdListener;

    private AdLoader(Builder builder) {
        mNativeAdListener = builder.mNativeAdListener;
        mAdListener = builder.mAdListener;
    }

    /**
     * Both listeners are called at once inside this call, from the static fill flag and nativeAd,
     * unlike Google Mobile Ads, which loads over the network and calls back later.
     */
    public void loadAd(AdRequest adRequest) {
        if (AdRequest.fill && nativeAd != null) {
            mNativeAdListener.onUnifiedNativeAdLoaded(nativeAd);
            if (mAdListener != null) mAdListener.onAdLoaded();
        } else if (mAdListener != null) {
            mAdListener.onAdFailedToLoad(new LoadAdError());
        }
    }

    public static class Builder {
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener mNativeAdListener;
        private AdListener mAdListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            mNativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            mAdListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
