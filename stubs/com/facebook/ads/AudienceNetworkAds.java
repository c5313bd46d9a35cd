// Stand-in for the Facebook Audience Network SDK; see README.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * The application the SDK was initialized in: once per app process.
     */
    private static Context sInitializedApp;

    public static boolean isInitialized(Context context) {
        return sInitializedApp == context.getApplicationContext();
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder(context);
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public static class InitResult {
        private final String mMessage;

        InitResult(String message) {
            mMessage = message;
        }

        public String getMessage() {
            return mMessage;
        }
    }

    public static class InitSettingsBuilder {
        private final Context mContext;
        private InitListener mInitListener;

        InitSettingsBuilder(Context context) {
            mContext = context;
        }

        public InitSettingsBuilder withInitListener(InitListener initListener) {
            mInitListener = initListener;
            return this;
        }

        /**
         * Initializes synchronously and calls the listener before returning; the SDK initializes
         * in the background and reports later.
         */
        public void initialize() {
            sInitializedApp = mContext.getApplicationContext();
            if (mInitListener != null) {
                mInitListener.onInitialized(new InitResult("Initialized (stand-in, no network)"));
            }
        }
    }
}
