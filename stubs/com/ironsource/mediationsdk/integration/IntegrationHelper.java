// Stand-in for the IronSource SDK; see README.
package com.ironsource.mediationsdk.integration;

import android.app.Activity;

public class IntegrationHelper {
    /**
     * Does nothing here; IronSource's helper logs its integration checks.
     */
    public static void validateIntegration(Activity activity) {
    }
}
