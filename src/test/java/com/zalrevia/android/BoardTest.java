/*
 * Stores a full board in preferences, opens it from home and checks the saved text, colour,
 * background and shadow. It also checks that the board runs full screen with the action bar
 * hidden, that a plain tap only shows a hint and that a long press closes it. A second test checks
 * the text size that the board takes from the screen width.
 */
package com.zalrevia.android;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalrevia.android.activity.BoardActivity;
import com.zalrevia.android.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BoardTest extends AppTest {

    @Test
    public void showsTheSavedBoardFullScreenAndClosesOnLongPressOnly() {
        // Keys as the board reads them: background id 1 and shadow true should give a background
        // image and a visible shadow view.
        stored().edit().putString("board_text", "Hello").putInt("board_color_int", 0xFF00FF00)
                .putLong("board_background", 1).putBoolean("board_shadow", true).apply();
        MainActivity home = home().get();
        // The click handler is called directly with no view. The intent it starts is then used to
        // build the board.
        home.onShowBoardClick(null);
        BoardActivity board = Robolectric.buildActivity(BoardActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        TextView text = board.findViewById(R.id.tv_board_text);

        assertEquals("Hello", text.getText().toString());
        assertEquals(0xFF00FF00, text.getCurrentTextColor());
        assertNotNull(((ImageView) board.findViewById(R.id.iv_board_background)).getDrawable());
        assertEquals(View.VISIBLE, board.findViewById(R.id.iv_board_shadow).getVisibility());
        assertFalse(board.getSupportActionBar().isShowing());
        assertTrue((board.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        text.performClick();
        Toast toast = ShadowToast.getLatestToast();
        // The toast uses a custom layout, so its text is read from tv_toast and not from the
        // standard toast view.
        assertEquals("Long press to close",
                ((TextView) toast.getView().findViewById(R.id.tv_toast)).getText().toString());
        assertFalse(board.isFinishing());

        text.performLongClick();
        assertTrue(board.isFinishing());
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void textSizeIsAShareOfTheScreenWidthInPixels() {
        // Nothing is stored, so the board uses the default size of 20, the value the size screen's
        // bar starts at.
        BoardActivity board = Robolectric.buildActivity(BoardActivity.class).setup().get();
        float width = board.getResources().getDisplayMetrics().widthPixels;

        // At size 20 the divisor is 30 - 20 = 10, so a screen 1080 pixels wide would give 108 px.
        // The 0.5 allowance covers rounding to whole pixels.
        assertEquals(width / (30 - 20), ((TextView) board.findViewById(R.id.tv_board_text)).getTextSize(), 0.5f);
    }
}
