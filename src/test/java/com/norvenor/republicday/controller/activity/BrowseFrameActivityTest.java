/*
 * Runs BrowseFrameActivity under Robolectric, with the ad SDKs' static fill flags choosing what
 * each network returns. Each test gets a freshly built, visible activity, then taps grid items,
 * presses the dialog's Watch button or finishes the activity, and checks what the screen shows.
 * The unlock path completes within one press: a locked tap opens the watch dialog, and Watch
 * unlocks the frame when either Facebook or IronSource has a rewarded video; with neither, nothing
 * changes.
 */
package com.norvenor.republicday.controller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdView;
import com.ironsource.mediationsdk.IronSource;
import com.norvenor.republicday.R;
import com.norvenor.republicday.controller.ads.AdUtils;
import com.norvenor.republicday.model.pojo.Frame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BrowseFrameActivityTest {
    /**
     * Grid positions: 0 is a free frame and 2 the first locked one, given that the first two
     * frames are free.
     */
    private static final int FREE = 0;
    private static final int LOCKED = 2;

    /**
     * Kept so a test can move the activity through pause, stop and destroy.
     */
    private ActivityController<BrowseFrameActivity> controller;
    private BrowseFrameActivity activity;
    private GridView grid;

    @Before
    public void setUp() {
        // No network fills unless a test says so; each test is a new request, as in a new process.
        AdSettings.fill = false;
        IronSource.fill = false;
        // Static, like the fill flags, so it is reset before every activity build.
        AdUtils.count = 1;
        // setup runs the activity to resumed and visible, so the grid is laid out and getChildAt
        // finds its items.
        controller = Robolectric.buildActivity(BrowseFrameActivity.class).setup();
        activity = controller.get();
        grid = activity.findViewById(R.id.grid_frames);
    }

    /**
     * Clicks through the grid's own item listener, then drains the main looper so that work posted
     * by the click has run; returns the adapter's Frame, the same object an unlock changes.
     */
    private Frame tap(int position) {
        grid.performItemClick(grid.getChildAt(position), position, position);
        idle();
        return (Frame) grid.getItemAtPosition(position);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Presses the newest dialog's Watch button itself, so the listener set in onShow runs rather
     * than a dismissing default.
     */
    private static AlertDialog watch() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        return dialog;
    }

    /**
     * Reads the mark on the item view on screen, as getView last drew it.
     */
    private int lockMark(int position) {
        return grid.getChildAt(position).findViewById(R.id.img_lock).getVisibility();
    }

    @Test
    public void showsTitledToolbarAndEveryFrameWithTheLockedOnesMarked() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.menu_frame), toolbar.getTitle());
        assertNotNull(toolbar.getNavigationIcon());
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(6, grid.getChildCount());
        for (int i = 0; i < grid.getCount(); i++) {
            Frame frame = (Frame) grid.getItemAtPosition(i);
            assertEquals(frame.isLocked() ? View.VISIBLE : View.GONE, lockMark(i));
        }
        assertFalse(((Frame) grid.getItemAtPosition(FREE)).isLocked());
        assertTrue(((Frame) grid.getItemAtPosition(LOCKED)).isLocked());
    }

    @Test
    public void showsEmptyTextInPlaceOfTheGridWhenThereAreNoFrames() {
        // Calls the empty callback directly on the already loaded screen.
        activity.onFramesEmpty();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_empty).getVisibility());
        assertEquals(View.GONE, grid.getVisibility());
    }

    @Test
    public void upAndBackCloseTheScreen() {
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
        BrowseFrameActivity other = Robolectric.buildActivity(BrowseFrameActivity.class).setup().get();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }

    @Test
    public void bothBannersSitInTheAdsContainerAndRequestedAnAd() {
        ViewGroup facebook = activity.findViewById(R.id.facebook_banner);
        ViewGroup admob = activity.findViewById(R.id.admob_banner);
        assertEquals(R.id.adsContainer, ((View) facebook.getParent()).getId());
        assertEquals(R.id.adsContainer, ((View) admob.getParent()).getId());
        com.facebook.ads.AdView facebookBanner = (com.facebook.ads.AdView) facebook.getChildAt(0);
        assertEquals(activity.getString(R.string.facebook_banner_id), facebookBanner.getPlacementId());
        assertTrue(facebookBanner.isAdRequested());
        AdView admobBanner = (AdView) admob.getChildAt(0);
        assertEquals(activity.getString(R.string.admob_banner_id), admobBanner.getAdUnitId());
        assertTrue(admobBanner.isAdRequested());
    }

    @Test
    public void unlockedFrameOpensTheEditorWithItsPictureAndUpReturns() {
        Frame frame = tap(FREE);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FrameEditingActivity.class.getName(), intent.getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The editor reads its frame from AppConstants.SELECTED_FRAME, not from the intent, so a
        // matching picture shows that the tap stored this frame there.
        FrameEditingActivity editor = Robolectric.buildActivity(FrameEditingActivity.class, intent).setup().get();
        ImageView picture = editor.findViewById(R.id.frame_image);
        assertEquals(frame.getImageResId(), shadowOf(picture.getDrawable()).getCreatedFromResId());
        shadowOf(editor).clickMenuItem(android.R.id.home);
        assertTrue(editor.isFinishing());
    }

    private void assertWatchUnlocksTheFrame() {
        Frame frame = tap(LOCKED);
        watch();
        // This is the same Frame object the grid holds, so the unlock lands in the shared model,
        // and the redrawn item drops its mark.
        assertFalse(frame.isLocked());
        assertEquals(View.GONE, lockMark(LOCKED));
    }

    @Test
    public void facebookVideoUnlocksTheFrame() {
        AdSettings.fill = true;
        assertWatchUnlocksTheFrame();
    }

    @Test
    public void ironSourceVideoUnlocksTheFrameOnTheSameTapWhenFacebookHasNoFill() {
        // Only IronSource fills; the Facebook stub reports no fill at once, within the same press.
        IronSource.fill = true;
        assertWatchUnlocksTheFrame();
    }

    @Test
    public void withoutAnyFillTheFrameStaysLockedAndTheDialogOpen() {
        Frame frame = tap(LOCKED);
        // watch returns the pressed dialog, so isShowing confirms that Watch did not dismiss it.
        assertTrue(watch().isShowing());
        assertTrue(frame.isLocked());
        assertEquals(View.VISIBLE, lockMark(LOCKED));
    }

    @Test
    public void anotherLockedTapReplacesTheDialogAndDestroyDismissesIt() {
        tap(LOCKED);
        Dialog first = ShadowDialog.getLatestDialog();
        // Index 3, the next locked frame, gets a new dialog object, and the first one is
        // dismissed.
        tap(LOCKED + 1);
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());
        controller.pause().stop().destroy();
        assertFalse(second.isShowing());
    }
}
