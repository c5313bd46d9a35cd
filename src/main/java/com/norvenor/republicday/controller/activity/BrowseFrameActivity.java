/*
 * Shows a list of frames loaded by a FrameTask and reacts to taps: an unlocked frame opens the
 * editing screen, and a locked one opens a watch-ad dialog. The activity registers itself as
 * listener on both the view and the task, shows a progress bar, and starts loading; the task
 * answers with either a list or an empty signal. A completed rewarded video unlocks the frame last
 * tapped, which mFrame holds between the tap and the reward callback. Ad banners load only when
 * Constants.SHOW_ADS is set.
 */
package com.norvenor.republicday.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.norvenor.republicday.Constants;
import com.norvenor.republicday.R;
import com.norvenor.republicday.controller.ads.AdUtils;
import com.norvenor.republicday.controller.ads.AdmobAds;
import com.norvenor.republicday.controller.ads.FacebookAds;
import com.norvenor.republicday.controller.common.BaseActivity;
import com.norvenor.republicday.model.FrameTask;
import com.norvenor.republicday.model.pojo.Frame;
import com.norvenor.republicday.util.AppConstants;
import com.norvenor.republicday.view.common.DialogViewMvc;
import com.norvenor.republicday.view.dialog.WatchAdDialog;
import com.norvenor.republicday.view.screen.browse_frame.BrowseFrameView;

import java.util.List;

public class BrowseFrameActivity extends BaseActivity implements BrowseFrameView.Listener,
        FrameTask.Listener,
        AdUtils.RewardCustomAdCallBack, WatchAdDialog.Listener {
    private static final String TAG = "BrowseFrameActivity";

    private BrowseFrameView mBrowseFrameView;
    private FrameTask mFrameTask;

    private DialogViewMvc mDialogViewMvc;
    /**
     * Holds the frame last tapped; onRewardedVideoCompleted unlocks this one, so a tap must set it
     * before a reward completes.
     */
    private Frame mFrame;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "onCreate");
        // Creating Views
        mBrowseFrameView = getControllerCompositionRoot().getViewMvcFactory().getBrowseFrameView(null, getControllerCompositionRoot().getAdapterFactory());
        mFrameTask = new FrameTask();

        setContentView(mBrowseFrameView.getRootView());
        setSupportActionBar(mBrowseFrameView.getToolbar());
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is used without a null check because the view's toolbar was set as
        // the action bar on the line before.
        actionBar.setDefaultDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getResources().getString(R.string.menu_frame));

        mBrowseFrameView.registerListener(this);
        mFrameTask.registerListener(this);

        // The progress bar stays until the task calls back with onFramesLoaded or onFramesEmpty.
        mBrowseFrameView.showProgressBar();
        mFrameTask.loadFrames();

        if (Constants.SHOW_ADS) {
            FacebookAds.loadBanner(this);
            AdmobAds.loadBanner(this);
        } else {
            // With ads off, the banner container is hidden instead of left blank.
            findViewById(R.id.adsContainer).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        Log.e(TAG, "onstart");
        super.onStart();

        // onStop unregisters both listeners, so each restart registers them again.
        mBrowseFrameView.registerListener(this);
        mFrameTask.registerListener(this);

    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onPause");
        mBrowseFrameView.unregisterListener(this);
        mFrameTask.unregisterListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ads tied to this activity, then the open dialog if there is one.
        AdUtils.destroy(this);
        if (mDialogViewMvc != null) {
            mDialogViewMvc.onDestroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Both Back and the toolbar's up button, which reaches here through onOptionsItemSelected,
        // close this screen directly.
        finish();
    }

    //==============================================================================================
    //___________________________________Event Listener_____Browse_Frame___________________________

    @Override
    public void onFrameItemClicked(Frame frame, int position) {
        mFrame = frame;
        if (mFrame.isLocked()) {
            // Any earlier dialog is dismissed before the new one replaces it in mDialogViewMvc.
            if (mDialogViewMvc != null) mDialogViewMvc.dismissDialog();
            mDialogViewMvc = getControllerCompositionRoot().getDialogFactory().getWatchAdDialog(this);
            mDialogViewMvc.openDialog(null);
        } else {
            // The chosen frame reaches the editing screen through a shared static field rather
            // than intent extras.
            AppConstants.SELECTED_FRAME = frame;
            startActivity(new Intent(getContext(), FrameEditingActivity.class));
        }
    }

    //==============================================================================================
    //___________________________________Event Listener_____Frame_Task___________________________
    @Override
    public void onFramesLoaded(List<Frame> frameList) {
        mBrowseFrameView.bindFrames(frameList);
    }

    @Override
    public void onFramesEmpty() {
        mBrowseFrameView.bindEmptyView();
    }

    //==============================================================================================
    //___________________________________Event Listener_____Watch__Ad___________________________

    @Override
    public void onWatchMenuClicked() {
        try {
            // This activity is passed as both context and reward callback; any exception while
            // loading is swallowed, so a failed load leaves the frame locked with no message.
            AdUtils.loadRewardVideoAd(this, this);
        } catch (Exception e) {
        }
    }

    @Override
    public void onRewardedVideoError(String error) {
    }

    @Override
    public void onRewardedVideoCompleted() {
        // Unlocks the frame last tapped, then has the view refresh its list so the change shows.
        mFrame.setLocked(false);
        mBrowseFrameView.notifyDatasetChanged();
    }

    @Override
    public void onRewardVideoClosed() {
    }
}
