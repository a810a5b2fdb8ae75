/*
 * Opens the about screen and checks the version it shows, that the privacy policy line is drawn
 * underlined, that clicking that line shows a dialog with the policy text and a Close button, and
 * that Up finishes the screen.
 */
package com.zalrevia.android;

import android.app.Dialog;
import android.graphics.Paint;
import android.widget.TextView;

import com.zalrevia.android.activity.AboutActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AboutTest extends AppTest {

    @Test
    public void showsVersionAndPolicyAndUpCloses() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("1.2.3", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
        TextView policy = about.findViewById(R.id.tvPrivacyPolice);
        assertTrue((policy.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);

        policy.performClick();
        // Robolectric's getLatestDialog gives the dialog shown most recently, so it must be read
        // after the click that opens it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(about.getString(R.string.privacy_policy_content),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // android.R.id.button1 is the dialog's positive button.
        assertEquals("Close", ((TextView) dialog.findViewById(android.R.id.button1)).getText().toString());

        up(about);
        assertTrue(about.isFinishing());
    }
}
