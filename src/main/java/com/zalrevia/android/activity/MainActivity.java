/*
 * Home screen that lists the current board settings from the inherited preferences: text, font,
 * size, colour, drawing, active effects and background. Each setting row opens its own editor
 * activity. Values are re-read in onResume, so changes made in an editor show when the user comes
 * back. Each resume also asks preferences whether an interstitial ad is due. If one is already
 * loaded it is shown; otherwise loading starts. Showing an ad resets the preference counter that
 * decides this.
 */
package com.zalrevia.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.zalrevia.android.R;
import com.zalrevia.android.entity.EntityItem;
import com.zalrevia.android.util.Backgrounds;
import com.zalrevia.android.util.Drawings;
import com.zalrevia.android.util.Effects;
import com.zalrevia.android.util.Fonts;
import com.zalrevia.android.util.PreferencesUtil;
import com.zalrevia.android.util.SizeUtil;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    private TextView tvText;
    private TextView tvFont;
    private TextView tvSize;
    private TextView tvColor;
    private TextView tvDrawing;
    private TextView tvEffect;
    private TextView tvBackground;

    /**
     * Holds a loaded interstitial until it is shown; null means nothing is loaded or the last one
     * was used, which checkInterstitial treats as the cue to load.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        initBannerAds();
        initComponents();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not just after creation, so values saved by the editor
        // screens replace the stale labels; it relies on initComponents having bound the views in
        // onCreate.
        tvText.setText(preferences.getBoardText());
        EntityItem font = Fonts.getInstance().getFont(preferences.getBoardFont());
        tvFont.setText(font.getName());
        tvSize.setText(SizeUtil.getStringSize(this, preferences.getBoardSize()));
        tvColor.setBackgroundColor(preferences.getBoardColor(this));
        EntityItem drawing = Drawings.getInstance(this).getDrawing(preferences.getBoardDrawing());
        tvDrawing.setText(drawing.getName());
        setEffectsLabel(preferences);
        EntityItem background = Backgrounds.getInstance(this).getBackground(preferences.getBoardBackground());
        tvBackground.setText(background.getName());
        // The check runs before incrementAd, so the showAd decision sees the count from earlier
        // resumes, not from this one.
        checkInterstitial();
        preferences.incrementAd();
    }

    /**
     * Collects, in the order Effects returns them, the name of each effect whose string value
     * preferences mark as active.
     */
    private void setEffectsLabel(PreferencesUtil preferencesUtil) {
        List<String> effects = new ArrayList<>();
        for (EntityItem entityItem : Effects.getInstance(this).getEffects()) {
            if (preferencesUtil.isEffectActive(entityItem.getStringValue())) {
                effects.add(entityItem.getName());
            }
        }
        if (effects.isEmpty()) {
            tvEffect.setText(R.string.none);
        } else {
            // List.toString gives "[A, B]"; removing the brackets leaves "A, B" for the label.
            tvEffect.setText(effects.toString().replace("[", "").replace("]", ""));
        }
    }

    @Override
    protected void onPause() {
        // Pauses the inherited banner view, when there is one, before the superclass pause runs.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starting About does not consume the event; the superclass result is still returned.
        if (item.getItemId() == R.id.action_about) {
            startActivity(new Intent(this, AboutActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    public void onShowBoardClick(View v) {
        startActivity(new Intent(this, BoardActivity.class));
    }

    public void onEditTextClick(View v) {
        showEditActivity(EditTextActivity.class);
    }

    public void onEditFontClick(View v) {
        showEditActivity(EditFontActivity.class);
    }

    public void onEditSizeClick(View v) {
        showEditActivity(EditSizeActivity.class);
    }

    public void onEditColorClick(View v) {
        showEditActivity(EditColorActivity.class);
    }

    public void onEditDrawClick(View v) {
        showEditActivity(EditDrawingActivity.class);
    }

    public void onEditEffectsClick(View v) {
        showEditActivity(EditEffectActivity.class);
    }

    public void onEditBackgroundClick(View v) {
        showEditActivity(EditBackgroundActivity.class);
    }

    /**
     * All editor screens are started here, so they share the right-to-left slide;
     * overridePendingTransition must follow startActivity to apply to that launch.
     */
    private void showEditActivity(Class c) {
        startActivity(new Intent(this, c));
        overridePendingTransition(R.anim.right_left_in, R.anim.right_left_out);
    }

    private void initComponents() {
        tvText = findViewById(R.id.tv_home_list_text);
        tvFont = findViewById(R.id.tv_home_list_font);
        tvSize = findViewById(R.id.tv_home_list_size);
        tvColor = findViewById(R.id.tv_home_list_color);
        tvDrawing = findViewById(R.id.tv_home_list_draw);
        tvEffect = findViewById(R.id.tv_home_list_effects);
        tvBackground = findViewById(R.id.tv_home_list_background);
    }

    /**
     * When an ad is due and none is loaded, this only starts a load; the ad is shown on a later
     * resume if showAd is still true then.
     */
    private void checkInterstitial() {
        if (preferences.showAd()) {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(this);
            } else {
                loadInterstitial();
            }
        }
    }

    private void loadInterstitial() {
        // Only success is handled; after a failed load mInterstitialAd stays null, so the next
        // resume with an ad due tries again.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder()
                .build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // Stored before the content callback is attached so the callback's clearing
                // applies to this instance.
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Dropping the reference makes the next resume with an ad due start a
                        // fresh load instead of showing this one again.
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // An interstitial can be shown once, so the reference is cleared, and
                        // resetAd restarts the counter that showAd reads.
                        mInterstitialAd = null;
                        preferences.resetAd();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        mInterstitialAd = null;
                    }
                });
            }
        });
    }
}
