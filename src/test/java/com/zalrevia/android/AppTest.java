/*
 * Shared base of the app's Robolectric tests, which builds no screen of its own. Before each test
 * it clears PreferencesUtil's static instance. Tests then use stored() to read what screens saved,
 * home() for a running home screen, and open() to go from a home row to its edit screen. pick()
 * and up() stand in for a list tap and the action bar's Up button.
 */
package com.zalrevia.android;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;

import com.zalrevia.android.activity.MainActivity;
import com.zalrevia.android.util.PreferencesUtil;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test on a fresh app: the preferences singleton would otherwise keep the store of an
 * earlier test's application.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void freshPreferences() throws Exception {
        // The private static field named "instance" is set to null, so the next use builds it
        // again against this test's application; renaming that field breaks every test.
        java.lang.reflect.Field instance = PreferencesUtil.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    protected static SharedPreferences stored() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    protected static ActivityController<MainActivity> home() {
        // setup() takes the activity through create, start and resume, so its rows are filled
        // before any test reads them.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Clicks the home row and starts the screen that it asks for, as Android would. */
    protected static <T extends Activity> T open(MainActivity home, int rowId, Class<T> screen) {
        ((View) home.findViewById(rowId).getParent()).performClick();
        // getNextStartedActivity removes the intent it returns, so each started screen can be read
        // only once. The screen is then built from that same intent so any extras reach it.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static View pick(ListView list, int position) {
        // The list's rows exist only once populateItems lays them out; without it getChildAt gives
        // nothing to click.
        shadowOf(list).populateItems();
        list.performItemClick(list.getChildAt(position), position, position);
        // Laid out again because the click can redraw the list, and the returned row must be the
        // redrawn one.
        shadowOf(list).populateItems();
        return list.getChildAt(position);
    }

    protected static void up(Activity activity) {
        // This sends android.R.id.home, the Up button, through the activity's
        // onOptionsItemSelected.
        shadowOf(activity).clickMenuItem(android.R.id.home);
    }
}
