/*
 * Starts the Mobile Ads SDK when the application process is created. It then registers a fixed
 * list of test device IDs on the global request configuration, so ad requests from those devices
 * get test ads, and registers one of those IDs with the consent SDK as a test device.
 */
package com.zalrevia.android;

import android.app.Application;

import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.Arrays;
import java.util.List;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this);

        List<String> testDeviceIds = Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB",
                "87F130BE332240052A1D8244A58FEDD1",
                "7F76EE3C770DEB72ED292DC5F71C03B2",
                "77288E42C24E626314EDF9B1B943627F",
                "8E99526CB168C7EC8122E23D317B7E0D",
                "4BAA42A049914FF16AAAE73257BF0AC3");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        // The consent SDK gets only one of the six IDs listed above, not the whole list.
        ConsentInformation.getInstance(this)
                .addTestDevice("8E99526CB168C7EC8122E23D317B7E0D");
    }
}
