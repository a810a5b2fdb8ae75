/*
 * Shows an about screen with the installed version name and an underlined privacy-policy label;
 * the Up button closes the screen and the label's click handler shows the policy text in a dialog.
 */
package com.zalrevia.android.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalrevia.android.R;

import java.util.Objects;

public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        try {
            // Reads the version name of this app's own package from the package manager; if the
            // lookup throws, the version field is set to an empty string instead of crashing the
            // screen.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            ((TextView) findViewById(R.id.tvVersion)).setText(pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            ((TextView) findViewById(R.id.tvVersion)).setText("");
        }

        TextView tvPrivacyPolicy = findViewById(R.id.tvPrivacyPolice);
        // OR-ing the flag keeps the paint flags already on the view and only adds underlining.
        tvPrivacyPolicy.setPaintFlags(tvPrivacyPolicy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }

        // Returns true for every item, so all menu selections count as handled, not only Up.
        return true;
    }

    public void onPrivacyPolicyClick(View view) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.privacy_policy)
                .setMessage(R.string.privacy_policy_content)
                .setPositiveButton(R.string.close, null)
                .create().show();
    }
}
