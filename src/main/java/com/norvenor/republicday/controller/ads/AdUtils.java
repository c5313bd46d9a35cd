package com.norvenor.republicday.controller.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.norvenor.republicday.R;
import com.norvenor.republicday.controller.common.BaseActivity;

/**
 * Static helper that shows a rewarded video from Facebook or IronSource and falls back to the
 * other network when one fails. All state is static, so only one request and one callback are live
 * at a time.
 */
public class AdUtils {

    private static boolean hasIronSourceInitialized;
    private static boolean hasIronSourceRewardInitialized;
    private static boolean isIronAdReadyToShow;

    static RewardedVideoAd rewardedVideoAd;

    /**
     * Picks the network to try next (1 is Facebook, 2 is IronSource, per the priority constants)
     * and also counts attempts. Most ad events reset it to 1.
     */
    public static int count=1;
    /**
     * Starting from count 1 with a limit of 2, a request gets at most one fallback. The first
     * failure moves count to 2 and tries the other network; a second failure reports the error.
     */
    public static  int MAX_ADS_COUNT =2;

    public static int FB_PRIORITY=1;
    public static int IRONSOURCE_PRIORITY = 2;

    /**
     * Replaced on every loadRewardVideoAd call. The IronSource listener reads this field, so its
     * results go to the latest caller.
     */
    private static RewardCustomAdCallBack callBack;

    public static void loadRewardVideoAd(final BaseActivity context, RewardCustomAdCallBack mcallBack){
        callBack = mcallBack;
        if (FB_PRIORITY== count){
            loadFBRewardVideoAd(context, callBack);
        }else if (IRONSOURCE_PRIORITY == count) {
            // Set before loading so the availability listener shows the video as soon as one
            // arrives.
            isIronAdReadyToShow = true;
            // The IronSource listener is registered only once. Later requests check availability
            // directly.
            if (!hasIronSourceRewardInitialized) {
                loadIronRewardVideoAd(context);
            }else {

                if (IronSource.isRewardedVideoAvailable()) {
                    isIronAdReadyToShow = false;
                    IronSource.showRewardedVideo();
                }else {
                    // Count goes from 2 to 3, past MAX_ADS_COUNT, so if Facebook then fails the
                    // error is reported instead of falling back again.
                    count++;
                    loadFBRewardVideoAd(context, callBack);
                }

            }
        }

    }

    private static void loadIronRewardVideoAd(final BaseActivity activity) {
        // Set before registering so a repeat request does not register a second listener.
        hasIronSourceRewardInitialized = true;
        if (!hasIronSourceInitialized) {
            initializeIronSource(activity);
        }
        IronSource.setRewardedVideoListener(new RewardedVideoListener() {
            //Invoked when the RewardedVideo ad view has opened.
            @Override
            public void onRewardedVideoAdOpened() {
                Log.d("adshowReward","onRewardedVideoAdOpened");
                count = 1;

            }
            //Invoked when the RewardedVideo ad view is about to be closed.
            @Override
            public void onRewardedVideoAdClosed() {
                Log.d("adshowReward","onRewardedVideoAdClosed");
                count = 1;
            }
            //Invoked when there is a change in the ad availability status.
            //Shows the video right away if one was requested and is now available.
            @Override
            public void onRewardedVideoAvailabilityChanged(boolean available) {
                Log.d("adshowReward","onRewardedVideoAvailabilityChanged\t"+available);
                if (available && isIronAdReadyToShow) {
                    isIronAdReadyToShow = false;
                    IronSource.showRewardedVideo();
                }
                count = 1;
            }
            @Override
            public void onRewardedVideoAdStarted() {
                Log.d("adshowReward","onRewardedVideoAdStarted");
                count = 1;
            }
            @Override
            public void onRewardedVideoAdEnded() {
                Log.d("adshowReward","onRewardedVideoAdEnded");
                count = 1;
            }
            @Override
            public void onRewardedVideoAdRewarded(Placement placement) {
                Log.d("adshowReward","onRewardedVideoAdRewarded");
                count = 1;
                // Posted to the main looper so the caller's reward handling runs on the UI thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onRewardedVideoCompleted();
                    }
                });
            }

            /**
             * Invoked when RewardedVideo call to show a rewarded video has failed
             * IronSourceError contains the reason for the failure.
             * Falls back to Facebook while the attempt limit is not reached.
             */
            @Override
            public void onRewardedVideoAdShowFailed(final IronSourceError ironSourceError) {
                Log.d("adshowReward","onRewardedVideoAdShowFailed" );
                Log.d("adshowReward","onRewardedVideoAdShowFailed"+ironSourceError.getErrorMessage());

                // Falls back only below the limit. A request that started on IronSource (count 2)
                // goes straight to the error.
                if (count < MAX_ADS_COUNT) {
                    count++;
                    loadFBRewardVideoAd(activity, callBack);
                }else {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onRewardedVideoError(ironSourceError.getErrorMessage());
                        }
                    });
                }

            }
            /**
             * Invoked when the video ad was clicked.
             */
            @Override
            public void onRewardedVideoAdClicked(Placement placement) {
                count = 1;
                Log.d("adshowReward","onRewardedVideoAdClicked!" );
            }
        });
    }

    private static void loadFBRewardVideoAd(final BaseActivity activity, final RewardCustomAdCallBack callBack) {
        if (rewardedVideoAd != null) rewardedVideoAd.destroy();
        // Create an ad instance.
        rewardedVideoAd = new RewardedVideoAd(activity, activity.getString(R.string.facebook_Reward_id));
        // Load the ad and set the ad listeners.
        rewardedVideoAd.loadAd(
                rewardedVideoAd.buildLoadAdConfig()
                        .withAdListener(new RewardedVideoAdListener() {
                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Ad failed to load, fall back to IronSource while the attempt limit is not reached
                                Log.e("adshowReward", "Rewarded video ad failed to load: " + adError.getErrorMessage());
                                // Same limit as the IronSource path. A Facebook-first request
                                // (count 1) gets one IronSource retry through loadRewardVideoAd,
                                // whose count-2 branch shows IronSource's video on this request;
                                // a retry that came from IronSource (count 2 or 3) reports the error.
                                if (count < MAX_ADS_COUNT) {
                                    count++;
                                    loadRewardVideoAd(activity, callBack);
                                }else {
                                    callBack.onRewardedVideoError(adError.getErrorMessage());
                                }
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                                Log.d("adshowReward", "Rewarded video ad clicked!");
                                count = 1;
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                                Log.d("adshowReward", "Rewarded video ad impression logged!");
                                count = 1;
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                // Ad loaded, show it right away
                                Log.d("adshowReward", "Rewarded video ad is loaded and ready to be displayed!");
                                // Loading and showing are one step, with no separate ready check.
                                rewardedVideoAd.show();
                            }

                            @Override
                            public void onRewardedVideoCompleted() {
                                // Called after the video has been completed.
                                Log.d("adshowReward", "Rewarded video completed!");
                                count = 1;
                                callBack.onRewardedVideoCompleted();
                            }

                            @Override
                            public void onRewardedVideoClosed() {
                                // Called after the video has been closed.
                                Log.d("adshowReward", "Rewarded video ad closed!");
                                count = 1;

                            }
                        })
                        .build());
        rewardedVideoAd.loadAd();
    }


    /**
     * Drops what the last request keeps of the caller's destroyed activity. The next request
     * registers the IronSource listener again.
     */
    public static void destroy(RewardCustomAdCallBack mcallBack) {
        if (callBack != mcallBack) return;
        if (rewardedVideoAd != null) rewardedVideoAd.destroy();
        rewardedVideoAd = null;
        callBack = null;
        if (hasIronSourceRewardInitialized) {
            hasIronSourceRewardInitialized = false;
            IronSource.setRewardedVideoListener(null);
        }
    }

    /**
     * Runs once per process, guarded by hasIronSourceInitialized.
     */
    private static void initializeIronSource(BaseActivity activity) {
        IronSource.init(activity, "YOUR_IRONSOURCE_APP_KEY");
        IntegrationHelper.validateIntegration(activity);
        hasIronSourceInitialized = true;
    }

    public interface RewardCustomAdCallBack{
        public void onRewardedVideoCompleted();

        public void onRewardedVideoError(String adError);

        public void onRewardVideoClosed();
    }
}
