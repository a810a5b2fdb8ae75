/*
 * Checks the home screen of a fresh install and the navigation from it. Every row should show its
 * default setting and the layout should hold a banner ad view. A row tap opens its screen with a
 * slide animation, and the menu opens About. A count kept in preferences and raised on each resume
 * decides when a full-screen ad is loaded and then shown.
 */
package com.zalrevia.android;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.zalrevia.android.activity.AboutActivity;
import com.zalrevia.android.activity.EditFontActivity;
import com.zalrevia.android.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {

    /**
     * Reads the row as it stands, without the pause and resume that would refresh it.
     */
    private static String row(MainActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void startListsTheFreshSettingsUnderABanner() {
        MainActivity home = home().get();

        // Robolectric creates the application class named in the manifest.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertEquals("Text", row(home, R.id.tv_home_list_text));
        assertEquals("Bambou", row(home, R.id.tv_home_list_font));
        assertEquals("Giant", row(home, R.id.tv_home_list_size));
        // The colour row shows its default, red, as a background rather than as text.
        assertEquals(Color.RED, ((ColorDrawable) home.findViewById(R.id.tv_home_list_color).getBackground()).getColor());
        assertEquals("None", row(home, R.id.tv_home_list_draw));
        assertEquals("None", row(home, R.id.tv_home_list_effects));
        assertEquals("None", row(home, R.id.tv_home_list_background));
        // The layout's banner inflates as an AdView, which in these tests shows no ad.
        assertTrue(home.findViewById(R.id.ad_banner) instanceof AdView);
    }

    @Test
    public void rowsAndMenuOpenTheirScreens() {
        MainActivity home = home().get();

        open(home, R.id.tv_home_list_font, EditFontActivity.class);
        // Opening a row asks for the right-to-left slide in and out.
        assertEquals(R.anim.right_left_in, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.right_left_out, shadowOf(home).getPendingTransitionExitAnimationResourceId());

        shadowOf(home).clickMenuItem(R.id.action_about);
        assertEquals(AboutActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void interstitialLoadsOnceDueThenShowsAndResetsTheCount() {
        ActivityController<MainActivity> controller = home();
        // The first start counts 1 and each of the 10 resumes adds 1, so the count reaches 11.
        for (int i = 1; i < 11; i++) {
            controller.pause().resume();
        }
        assertEquals(11, stored().getInt("ad_counter", 0));

        // The 12th count makes the ad due. The stub's load succeeds at once, so the ad is ready
        // for the next resume.
        controller.pause().resume(); // due: loads the ad
        assertEquals(12, stored().getInt("ad_counter", 0));

        // The stub's show() reports the ad shown and then closed at once, and after that resume
        // the count reads 1.
        controller.pause().resume(); // shows it, which resets the count
        assertEquals(1, stored().getInt("ad_counter", 0));
    }
}
