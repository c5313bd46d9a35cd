// Stand-in for Google Mobile Ads; see README.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A plain view that keeps its unit id, size and whether an ad was requested.
 */
public class AdView extends FrameLayout {
    private String mAdUnitId;
    private AdSize mAdSize;
    private boolean mAdRequested;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        mAdSize = adSize;
    }

    /**
     * Only records the request; Google Mobile Ads fetches and shows a banner.
     */
    public void loadAd(AdRequest adRequest) {
        mAdRequested = true;
    }

    public String getAdUnitId() {
        return mAdUnitId;
    }

    public AdSize getAdSize() {
        return mAdSize;
    }

    public boolean isAdRequested() {
        return mAdRequested;
    }
}
