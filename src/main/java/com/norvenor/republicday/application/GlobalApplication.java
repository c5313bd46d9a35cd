/*
 * Application subclass that keeps a static reference to itself, enables AppCompat vector drawables
 * from resources, starts the Audience Network helper at launch, and hands out the
 * shared-preferences helper.
 */
package com.norvenor.republicday.application;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.norvenor.republicday.controller.ads.AudienceNetworkInitializeHelper;
import com.norvenor.republicday.util.AppSharedUtil;

public class GlobalApplication extends Application {
    private static GlobalApplication instance;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this onCreate has run.
        if (instance == null) instance = this;
        AudienceNetworkInitializeHelper.initialize(this);
    }

    public static GlobalApplication getInstance() {
        return instance;
    }

    public AppSharedUtil getAppSharedPref() {
        return AppSharedUtil.getInstance(this);
    }
}
