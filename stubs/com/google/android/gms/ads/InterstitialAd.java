// Stand-in for Google Mobile Ads; see README.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener mAdListener;
    private boolean mLoaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        mLoaded = AdRequest.fill;
        if (mAdListener == null) return;
        if (mLoaded) {
            mAdListener.onAdLoaded();
        } else {
            mAdListener.onAdFailedToLoad(new LoadAdError());
        }
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    /**
     * Shows the loaded ad, which the user then closes.
     */
    public void show() {
        if (!mLoaded) return;
        // The listener hears onAdClosed at once with no screen shown, unlike the SDK's full-screen
        // ad.
        mLoaded = false;
        if (mAdListener != null) mAdListener.onAdClosed();
    }
}
