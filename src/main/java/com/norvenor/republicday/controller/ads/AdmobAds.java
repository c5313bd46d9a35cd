/*
 * Wraps the Google Mobile Ads SDK for three formats: one shared interstitial, banners added into
 * an admob_banner frame, and native ads bound into a native_ad_view layout. The interstitial and
 * the close listener are static and shared by all callers. initFullAds must run before showFullAds
 * can return true, and closing a shown interstitial triggers both a reload and the stored
 * listener. Loads started from initFullAds, a close, the banners and the native loaders are sent
 * only when a package check against Constants.PKG_APP passes; otherwise the views are created and
 * wired but no request goes out.
 */
package com.norvenor.republicday.controller.ads;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.norvenor.republicday.Constants;
import com.norvenor.republicday.R;

public class AdmobAds {

    /**
     * Created lazily by initFullAds and null until then, so before that loadFullAds does nothing
     * and showFullAds returns false.
     */
    private static InterstitialAd interstitialAd;
    /**
     * Replaced on each showFullAds call and never cleared here, so it holds the last caller's
     * listener until the next call.
     */
    public static OnAdsCloseListener mOnAdsCloseListener;

    public static void initFullAds(final Context context) {

        // The guard means a second call keeps the first context's ad and listener and only
        // requests another load.
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId(context.getString(R.string.admob_inter_id));
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Reloads right after a close so the next showFullAds can find a loaded ad.
                    if ("com.trendingapphub.republicday".equals(Constants.PKG_APP)) {
                        loadFullAds();
                    }
                    if (mOnAdsCloseListener != null) {
                        mOnAdsCloseListener.onAdsClose();
                    }
                }

                // A failed load is not retried here; isLoaded stays false and showFullAds returns
                // false until a later load succeeds.
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                }
            });
        }


        if ("com.trendingapphub.republicday".equals(Constants.PKG_APP)) {
            loadFullAds();
        }
    }

    /**
     * Has no package check of its own, so callers decide when a request is sent.
     */
    public static void loadFullAds() {
        if (interstitialAd != null) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }

    }

    /**
     * The listener is stored even when nothing is loaded and false is returned, so callers must
     * handle false themselves; onAdsClose only fires after a shown ad closes.
     */
    public static boolean showFullAds(OnAdsCloseListener mOnAdsCloseListener) {
        AdmobAds.mOnAdsCloseListener = mOnAdsCloseListener;

        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
            return true;

        } else
            return false;


    }

    public interface OnAdsCloseListener {
        public void onAdsClose();
    }

    /**
     * The activity layout must contain an admob_banner FrameLayout; each call adds one more AdView
     * to it.
     */
    public static void loadBanner(Activity activity) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(R.string.admob_banner_id));
        adView. setAdSize(AdSize.SMART_BANNER);
        FrameLayout container = activity.findViewById(R.id.admob_banner);
        container.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        if ("com.trendingapphub.republicday".equals(Constants.PKG_APP)) {
            adView.loadAd(adRequest);
        }


    }

    /**
     * Same flow, but finds the frame inside the given view and sizes the banner with an adaptive
     * width from getAdSize.
     */
    public static void loadBanner(Activity activity,View view) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(R.string.admob_banner_id));
        AdSize adSize = getAdSize(activity);
        adView.setAdSize(adSize);

        FrameLayout container = view.findViewById(R.id.admob_banner);
        container.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        if ("com.trendingapphub.republicday".equals(Constants.PKG_APP)) {
            adView.loadAd(adRequest);
        }

    }

    private static AdSize getAdSize(Activity activity) {
        // Determine the screen width to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp for the adaptive size; for example, 1080 px at density 2.75 gives
        // 392.7, cast down to 392 dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity,adWidth);
    }


    /**
     * Asset views are bound before loading because populateNativeAdView reads them back through
     * these getters and casts them.
     */
    public static void loadNativeAds(Activity context, View progressView) {

        final ViewGroup admob_native_container = context.findViewById(R.id.admob_native_container);

        final UnifiedNativeAdView nativeAdView = context.findViewById(R.id.native_ad_view);

        // Set unconditionally here, while the other overload skips a media view the layout lacks.
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.media_view));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.primary));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.secondary));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.cta));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.icon));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.tertiary));

        AdLoader adLoader = new AdLoader.Builder(context, context.getString(R.string.admob_native_id))
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                        populateNativeAdView(unifiedNativeAd, nativeAdView);

                        // The container and its grandparent are shown and the progress view hidden
                        // only once an ad arrives; with no ad they stay as the layout left them.
                        admob_native_container.setVisibility(View.VISIBLE);
                        ((View) admob_native_container.getParent().getParent()).setVisibility(View.VISIBLE);
                        if (progressView != null) {
                            progressView.setVisibility(View.GONE);
                        }

                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();

                    }
                }).build();

        // Without a matching package, the views stay bound but no ad is requested.
        if ("com.trendingapphub.republicday".equals(Constants.PKG_APP)) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Looks views up in the given view when one is passed, otherwise in the activity.
     */
    public static void loadNativeAds(Activity context, View view,View progressView) {

        ViewGroup admob_native_container;
        UnifiedNativeAdView nativeAdView;
        if (view != null) {
            admob_native_container = view.findViewById(R.id.admob_native_container);
            nativeAdView = view.findViewById(R.id.native_ad_view);
        } else {
            admob_native_container = context.findViewById(R.id.admob_native_container);
            nativeAdView = context.findViewById(R.id.native_ad_view);
        }

        MediaView mediaView = nativeAdView.findViewById(R.id.media_view);
        if (mediaView != null) {
            nativeAdView.setMediaView(mediaView);
        }

        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.primary));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.secondary));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.cta));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.icon));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.tertiary));

        AdLoader adLoader = new AdLoader.Builder(context, context.getString(R.string.admob_native_id))
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                        populateNativeAdView(unifiedNativeAd, nativeAdView);
                        admob_native_container.setVisibility(View.VISIBLE);
                        ((View) admob_native_container.getParent().getParent()).setVisibility(View.VISIBLE);
                        if (progressView != null) {
                            progressView.setVisibility(View.GONE);
                        }

                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();

                    }
                }).build();


        // Compares the running app's package name with Constants.PKG_APP.
        if (context.getPackageName().equals(Constants.PKG_APP)) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }


    /**
     * The headline, body and call-to-action views must be TextViews and the icon an ImageView, or
     * the casts throw; setNativeAd comes last so the ad is registered after its assets are filled
     * in.
     */
    public static void populateNativeAdView(UnifiedNativeAd nativeAd,
                                            UnifiedNativeAdView adView) {
        // Set the ad assets.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        NativeAd.Image icon = nativeAd.getIcon();
        // INVISIBLE rather than GONE keeps the missing asset's space in the layout.
        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);

    }

    /**
     * Hides the container's direct parent, which takes the container with it; the container's own
     * visibility is left unchanged.
     */
    public static void hideNativeAds(Activity context) {
        ViewGroup admob_native_container = context.findViewById(R.id.admob_native_container);
        ((View)admob_native_container.getParent()).setVisibility(View.GONE);

    }

}
