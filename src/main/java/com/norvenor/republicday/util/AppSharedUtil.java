/*
 * Lazily creates one holder of the private preferences file named after the package; later calls
 * ignore their Context.
 */
package com.norvenor.republicday.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences, one instance per process.
 */
public class AppSharedUtil {
    private static AppSharedUtil instance;

    private final SharedPreferences mSharedPreferences;

    private AppSharedUtil(Context context) {
        mSharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static synchronized AppSharedUtil getInstance(Context context) {
        // The application context is kept, never the caller's activity; synchronized keeps two
        // first calls from racing.
        if (instance == null) instance = new AppSharedUtil(context.getApplicationContext());
        return instance;
    }
}
