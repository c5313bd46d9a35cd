// Stand-in for the IronSource SDK; see README.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSource {
    // Whether the network has a video to give; only tests set it.
    public static boolean fill;

    private static boolean sInitialized;
    private static RewardedVideoListener sRewardedVideoListener;

    public static void init(Activity activity, String appKey) {
        sInitialized = true;
    }

    /**
     * Once initialized, a video that is available is reported to the new listener.
     */
    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        sRewardedVideoListener = listener;
        if (listener != null && isRewardedVideoAvailable()) listener.onRewardedVideoAvailabilityChanged(true);
    }

    public static boolean isRewardedVideoAvailable() {
        return sInitialized && fill;
    }

    /**
     * Plays the video through: opened, started, ended, rewarded, closed.
     */
    public static void showRewardedVideo() {
        RewardedVideoListener listener = sRewardedVideoListener;
        if (!isRewardedVideoAvailable()) {
            listener.onRewardedVideoAdShowFailed(new IronSourceError("No video available"));
            return;
        }
        // All these callbacks fire at once within this call, while IronSource plays the video and
        // reports each event as it happens.
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoAdStarted();
        listener.onRewardedVideoAdEnded();
        listener.onRewardedVideoAdRewarded(new Placement());
        listener.onRewardedVideoAdClosed();
    }
}
