// Stand-in for the IronSource SDK; see README.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    private final String mErrorMessage;

    public IronSourceError(String errorMessage) {
        mErrorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }
}
