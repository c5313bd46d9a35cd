/*
 * Gives each activity one ControllerCompositionRoot, built on first request and kept for the
 * activity's life, as the source of its factories.
 */
package com.norvenor.republicday.controller.common;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private ControllerCompositionRoot mControllerCompositionRoot;

    public ControllerCompositionRoot getControllerCompositionRoot() {
        // Created on first use, once per activity.
        if (mControllerCompositionRoot == null) {
            mControllerCompositionRoot = new ControllerCompositionRoot(this);
        }
        return mControllerCompositionRoot;
    }

    /**
     * Returns the activity itself, so anything holding this Context holds the activity.
     */
    public Context getContext() {
        return this;
    }
}
