/*
 * An AppCompat alert with a message and one Watch button, built on first open. Each press only
 * calls the listener and leaves the dialog showing, so closing it is up to the owner through
 * dismissDialog, and repeated presses each reach the listener.
 */
package com.norvenor.republicday.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.norvenor.republicday.R;
import com.norvenor.republicday.view.common.DialogViewMvc;

/**
 * Says that a video unlocks the frame; its Watch button tells the listener.
 */
public class WatchAdDialog extends DialogViewMvc {
    public interface Listener {
        void onWatchMenuClicked();
    }

    private final Context mContext;
    private final Listener mListener;

    public WatchAdDialog(Context context, Listener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    protected Dialog createDialog() {
        // A null click listener still adds the button, so getButton can find it once the dialog is
        // shown.
        final AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setMessage(R.string.watch_ad_message)
                .setPositiveButton(R.string.watch, null)
                .create();
        // Set on the shown button in place of AlertDialog's own handler, which would dismiss the
        // dialog: it stays open while the video loads.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // getButton gives the button only after show, which is why this runs in onShow;
                // onShow fires on every show and sets the listener anew each time.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mListener.onWatchMenuClicked();
                    }
                });
            }
        });
        return dialog;
    }
}
