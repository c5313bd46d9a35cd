// Stand-in for the Facebook Audience Network SDK; see README.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A plain view that keeps its placement id, size and whether an ad was requested.
 */
public class AdView extends FrameLayout implements Ad {
    private final String mPlacementId;
    private final AdSize mAdSize;
    private boolean mAdRequested;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        mPlacementId = placementId;
        mAdSize = adSize;
    }

    /**
     * Only records the request; the SDK fetches and renders a banner.
     */
    public void loadAd() {
        mAdRequested = true;
    }

    public String getPlacementId() {
        return mPlacementId;
    }

    public boolean isAdRequested() {
        return mAdRequested;
    }
}
