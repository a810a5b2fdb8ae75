// Stand-in for the Google consent SDK, which no registry here serves: only what the app calls.
// With no consent server the user's location is unknown, so non-personalised ads are asked for.
package com.google.ads.consent;

import android.content.Context;

public class ConsentInformation {

    private static final ConsentInformation instance = new ConsentInformation();

    public static ConsentInformation getInstance(Context context) {
        return instance;
    }

    public void addTestDevice(String deviceId) {}

    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }
}
