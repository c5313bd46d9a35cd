/*
 * Starts the Audience Network SDK through initialize, which does nothing when the SDK already
 * reports itself initialized. The same class serves as the init listener that logs the SDK's
 * result message.
 */
package com.norvenor.republicday.controller.ads;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;

public class AudienceNetworkInitializeHelper implements AudienceNetworkAds.InitListener {
    /**
     * Initializes the Audience Network SDK once and registers the test device.
     */
    public static void initialize(Context context) {
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds
                    .buildInitSettings(context)
                    .withInitListener(new AudienceNetworkInitializeHelper())
                    .initialize();
            // Added only on the call that actually starts the SDK.
            AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");
        }


    }

    /**
     * Called by the SDK when startup completes; it only logs.
     */
    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        Log.d("FBAudienceNetwork", result.getMessage());
    }
}
