package com.zalrevia.android;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrevia.android.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (not a test: its name keeps it out of the default run). Robolectric creates the
 * manifest's application, then takes the launcher activity through create, start and resume; the
 * home screen's rows are printed. Run with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] rows = {R.id.tv_home_list_text, R.id.tv_home_list_font, R.id.tv_home_list_size,
                R.id.tv_home_list_color, R.id.tv_home_list_draw, R.id.tv_home_list_effects,
                R.id.tv_home_list_background};
        for (int id : rows) {
            TextView value = home.findViewById(id);
            TextView label = (TextView) ((ViewGroup) value.getParent()).getChildAt(0);
            CharSequence shown = id == R.id.tv_home_list_color
                    ? String.format("#%08X", ((ColorDrawable) value.getBackground()).getColor())
                    : value.getText();
            System.out.println(label.getText() + ": " + shown);
        }
    }
}
