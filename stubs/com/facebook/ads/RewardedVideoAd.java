// Stand-in for the Facebook Audience Network SDK; see README.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd implements Ad {
    private RewardedVideoAdListener mListener;
    private boolean mRequested;
    private boolean mLoaded;

    /**
     * Both arguments are ignored; the SDK's ad keeps its placement id.
     */
    public RewardedVideoAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        mListener = config.mListener;
        loadAd();
    }

    /**
     * Requests the ad once: a repeated call on the same ad gives no second ad.
     */
    public void loadAd() {
        if (mListener == null || mRequested) return;
        mRequested = true;
        if (AdSettings.fill) {
            mLoaded = true;
            mListener.onAdLoaded(this);
        } else {
            mListener.onError(this, new AdError("No fill"));
        }
    }

    /**
     * Plays the loaded video through: impression, completion, close.
     */
    public boolean show() {
        // All three callbacks fire before show returns; the SDK reports them later, from its video
        // screen.
        if (!mLoaded) return false;
        mLoaded = false;
        mListener.onLoggingImpression(this);
        mListener.onRewardedVideoCompleted();
        mListener.onRewardedVideoClosed();
        return true;
    }

    /** A destroyed ad reports nothing more. */
    public void destroy() {
        mListener = null;
        mLoaded = false;
    }

    public static class LoadAdConfig {
        private RewardedVideoAdListener mListener;

        public LoadAdConfig withAdListener(RewardedVideoAdListener listener) {
            mListener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
