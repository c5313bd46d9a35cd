/*
 * Calls AdmobAds' static methods against AdMob classes whose static fields set the outcome:
 * AdRequest.fill decides whether a request loads, and AdLoader.nativeAd decides which native ad
 * comes back. Each test gets a plain activity showing the native-ad layout. The tests cover an
 * interstitial that must be loaded before it shows and reloads after closing, native ads filling
 * their views and revealing their container, and an adaptive banner sized to the screen width.
 */
package com.norvenor.republicday.controller.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.norvenor.republicday.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * AdmobAds on the project's own layouts, hosted by a plain activity, with AdMob filling.
 */
@RunWith(RobolectricTestRunner.class)
public class AdmobAdsTest {
    private Activity activity;
    private ViewGroup container;

    @Before
    public void setUp() {
        AdRequest.fill = true;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.layout_admob_native);
        container = activity.findViewById(R.id.admob_native_container);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void interstitialShowsOnceLoadedAndItsCloseReloadsAndTellsTheLatestListener() {
        // Index 0 counts calls to the listener of the unfilled show; index 1 counts calls to the
        // listener of the filled ones.
        final int[] closes = {0, 0};
        AdRequest.fill = false;
        AdmobAds.initFullAds(activity);
        // Nothing is loaded, so the result is false and this listener must never run.
        assertFalse(AdmobAds.showFullAds(() -> closes[0]++));

        AdRequest.fill = true;
        AdmobAds.loadFullAds();
        // Shows and closes inside the call, so closes[1] is already 1 when it is checked just
        // after.
        assertTrue(AdmobAds.showFullAds(() -> closes[1]++));
        assertEquals(0, closes[0]);
        assertEquals(1, closes[1]);
        // There is no loadFullAds in between, so this second show passes only because the close
        // reloaded.
        assertTrue(AdmobAds.showFullAds(() -> closes[1]++));
    }

    @Test
    public void nativeAdFillsTheLayoutAndShowsItsContainerUntilHidden() {
        // The container's grandparent starts GONE in the layout, and a loaded ad must reveal it.
        View grandparent = (View) container.getParent().getParent();
        assertEquals(View.GONE, grandparent.getVisibility());
        ColorDrawable icon = new ColorDrawable(0xFFFF9933);
        AdLoader.nativeAd = new UnifiedNativeAd("Headline", "Body", "Install", new NativeAd.Image(icon), "Advertiser");
        // A detached view passed as the progress indicator, so its visibility can be read after
        // the load.
        View progress = new View(activity);

        AdmobAds.loadNativeAds(activity, progress);

        assertEquals("Headline", text(R.id.primary));
        assertEquals("Body", text(R.id.secondary));
        assertEquals("Install", text(R.id.cta));
        assertEquals("Advertiser", text(R.id.tertiary));
        // assertSame: the very drawable object, not a copy, reaches the icon view.
        assertSame(icon, ((ImageView) activity.findViewById(R.id.icon)).getDrawable());
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(View.VISIBLE, grandparent.getVisibility());
        assertEquals(View.GONE, progress.getVisibility());

        AdmobAds.hideNativeAds(activity);
        assertEquals(View.GONE, ((View) container.getParent()).getVisibility());
    }

    @Test
    public void nativeAdWithoutIconOrAdvertiserLeavesTheirViewsInvisible() {
        AdLoader.nativeAd = new UnifiedNativeAd("Headline", "Body", "Install", null, null);
        // This overload checks the running package, the manifest's, against PKG_APP.
        AdmobAds.loadNativeAds(activity, container.getRootView(), null);

        assertEquals("Headline", text(R.id.primary));
        // INVISIBLE, not GONE, so the empty icon and advertiser views keep their space.
        assertEquals(View.INVISIBLE, visibility(R.id.icon));
        assertEquals(View.INVISIBLE, visibility(R.id.tertiary));
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    @Test
    public void adaptiveBannerTakesTheScreenWidth() {
        // Never attached; loadBanner searches the given root for admob_banner.
        View screen = activity.getLayoutInflater().inflate(R.layout.activity_browse_frame, null);
        AdmobAds.loadBanner(activity, screen);
        AdView banner = (AdView) ((ViewGroup) screen.findViewById(R.id.admob_banner)).getChildAt(0);
        assertEquals(activity.getResources().getConfiguration().screenWidthDp, banner.getAdSize().getWidth());
        assertTrue(banner.isAdRequested());
    }
}
