/*
 * Creates a 50dp-high Audience Network banner on the facebook_banner_id placement, puts it in the
 * activity's facebook_banner container and requests an ad. Call it after setContentView, or
 * findViewById returns null and addView throws.
 */
package com.norvenor.republicday.controller.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.norvenor.republicday.R;

/**
 * Static helper for the Facebook Audience Network banner.
 */
public class FacebookAds {

    public static void loadBanner(Activity activity) {
        AdView adView = new AdView(activity, activity.getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The activity layout must contain an R.id.facebook_banner container.
        ViewGroup container = activity.findViewById(R.id.facebook_banner);
        container.addView(adView);
        adView.loadAd();
    }
}
