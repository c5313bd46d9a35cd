/*
 * Builds a new WatchAdDialog per call on the stored Context, which ControllerCompositionRoot
 * supplies as the activity.
 */
package com.norvenor.republicday.view.dialog;

import android.content.Context;

public class DialogFactory {
    private final Context mContext;

    public DialogFactory(Context context) {
        mContext = context;
    }

    public WatchAdDialog getWatchAdDialog(WatchAdDialog.Listener listener) {
        return new WatchAdDialog(mContext, listener);
    }
}
