/*
 * Builds new factories on every call, none cached, all tied to the one activity it holds: the view
 * and adapter factories get an inflater from it, and the dialog factory gets the activity itself.
 */
package com.norvenor.republicday.controller.common;

import android.app.Activity;
import android.view.LayoutInflater;

import com.norvenor.republicday.view.common.AdapterFactory;
import com.norvenor.republicday.view.common.ViewMvcFactory;
import com.norvenor.republicday.view.dialog.DialogFactory;

/**
 * Creates the factories an activity's views, adapters and dialogs come from.
 */
public class ControllerCompositionRoot {
    private final Activity mActivity;

    public ControllerCompositionRoot(Activity activity) {
        mActivity = activity;
    }

    public ViewMvcFactory getViewMvcFactory() {
        // An inflater taken from the activity carries the activity's theme into inflated layouts.
        return new ViewMvcFactory(LayoutInflater.from(mActivity));
    }

    public AdapterFactory getAdapterFactory() {
        return new AdapterFactory(LayoutInflater.from(mActivity));
    }

    public DialogFactory getDialogFactory() {
        return new DialogFactory(mActivity);
    }
}
