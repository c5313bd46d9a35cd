/*
 * Keeps the dialog built on first open and reshows that same object on each later open, so its
 * listeners and state persist between opens. dismissDialog and onDestroy do nothing before the
 * first open.
 */
package com.norvenor.republicday.view.common;

import android.app.Dialog;

import androidx.annotation.Nullable;

/**
 * Base of the app's dialogs: builds its dialog on first open.
 */
public abstract class DialogViewMvc {
    private Dialog mDialog;

    protected abstract Dialog createDialog();

    /**
     * Shows the dialog; a non-null title replaces the one it was built with.
     */
    public void openDialog(@Nullable CharSequence title) {
        if (mDialog == null) mDialog = createDialog();
        if (title != null) mDialog.setTitle(title);
        mDialog.show();
    }

    public void dismissDialog() {
        if (mDialog != null) mDialog.dismiss();
    }

    public void onDestroy() {
        dismissDialog();
    }
}
