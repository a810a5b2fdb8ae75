/*
 * Common base for the app's screens: it loads the preferences helper on creation, can load a
 * banner ad, passes resume and pause on to that banner, and finishes the activity when a dialog it
 * listens to is cancelled. Subclasses must set their content view before calling initBannerAds,
 * because the banner is looked up in the current layout.
 */
package com.zalrevia.android.activity;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrevia.android.R;
import com.zalrevia.android.util.PreferencesUtil;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public abstract class BaseActivity extends AppCompatActivity implements DialogInterface.OnCancelListener {

    protected PreferencesUtil preferences;
    /**
     * Stays null until initBannerAds finds a banner in the layout, which is why the lifecycle
     * methods check it.
     */
    protected AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PreferencesUtil.getInstance(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mAdView != null) mAdView.resume();
    }

    @Override
    protected void onPause() {
        if (mAdView != null) mAdView.pause();

        super.onPause();
    }

    protected void initBannerAds() {
        mAdView = findViewById(R.id.ad_banner);
        if (mAdView != null) {
            Bundle extras = new Bundle();
            if (ConsentInformation.getInstance(this).isRequestLocationInEeaOrUnknown()) {
                // For requests from the EEA or an unknown location, the AdMob adapter extra npa
                // set to 1 asks for non-personalized ads.
                extras.putString("npa", "1");
            }

            AdRequest adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
            mAdView.loadAd(adRequest);
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        finish();
    }
}
