/*
 * Drives each edit screen opened from a home row and checks three things: the preview on that
 * screen changes at once, the choice reaches shared preferences, and the home row shows it after
 * home resumes. Text and size are saved only when Up is pressed. Colour and list picks are saved
 * as they are made. The effects list allows several marked entries at once, while font, drawing
 * and background allow one.
 */
package com.zalrevia.android;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.divyanshu.colorseekbar.ColorSeekBar;
import com.zalrevia.android.activity.EditBackgroundActivity;
import com.zalrevia.android.activity.EditColorActivity;
import com.zalrevia.android.activity.EditDrawingActivity;
import com.zalrevia.android.activity.EditEffectActivity;
import com.zalrevia.android.activity.EditFontActivity;
import com.zalrevia.android.activity.EditSizeActivity;
import com.zalrevia.android.activity.EditTextActivity;
import com.zalrevia.android.activity.MainActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class EditScreensTest extends AppTest {

    /**
     * Each edit screen has its own preview of the board under the same view id.
     */
    private static TextView board(android.app.Activity screen) {
        return screen.findViewById(R.id.tv_board_text);
    }

    private static String row(ActivityController<MainActivity> home, int id) {
        // Pausing and resuming home makes it read the stored settings again, so the row shows what
        // a screen saved.
        home.pause().resume();
        return ((TextView) home.get().findViewById(id)).getText().toString();
    }

    /**
     * A list row counts as chosen when its check image is visible.
     */
    private static boolean marked(View item) {
        return item.findViewById(R.id.iv_select_item).getVisibility() == View.VISIBLE;
    }

    @Test
    public void textShowsOnThePreviewAndUpSavesIt() {
        ActivityController<MainActivity> home = home();
        EditTextActivity screen = open(home.get(), R.id.tv_home_list_text, EditTextActivity.class);
        EditText field = screen.findViewById(R.id.et_text);
        // With nothing stored, the field starts with the default text "Text".
        assertEquals("Text", field.getText().toString());

        field.setText("Hello");
        assertEquals("Hello", board(screen).getText().toString());
        // The preview changes with each keystroke, but the stored value is still the default until
        // Up.
        assertEquals("Text", stored().getString("board_text", "Text"));

        up(screen);
        assertTrue(screen.isFinishing());
        assertEquals("Hello", row(home, R.id.tv_home_list_text));
    }

    @Test
    public void fontPickAppliesSavesAndMovesTheMark() {
        EditFontActivity screen = open(home().get(), R.id.tv_home_list_font, EditFontActivity.class);
        ListView list = screen.findViewById(R.id.lv_edit_font);
        android.graphics.Typeface before = board(screen).getTypeface();

        // The list position picked becomes the stored id: position 2 stores 2.
        View picked = pick(list, 2);

        assertEquals(9, list.getAdapter().getCount());
        assertEquals(2, stored().getLong("board_font", 0));
        assertNotEquals(before, board(screen).getTypeface());
        assertTrue(marked(picked));
        assertFalse(marked(list.getChildAt(0)));
        // Each row is drawn in its own font, so row 0 and the picked row have different typefaces.
        assertNotEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_select_item)).getTypeface(),
                ((TextView) picked.findViewById(R.id.tv_select_item)).getTypeface());
    }

    @Test
    public void sizeBarMovesWordAndPreviewAndUpSavesIt() {
        ActivityController<MainActivity> home = home();
        EditSizeActivity screen = open(home.get(), R.id.tv_home_list_size, EditSizeActivity.class);
        SeekBar bar = screen.findViewById(R.id.sb_edit_size);
        TextView word = screen.findViewById(R.id.tv_edit_size);
        // The bar starts at the default 20, whose word is Giant.
        assertEquals(20, bar.getProgress());
        assertEquals("Giant", word.getText().toString());
        float giant = board(screen).getTextSize();

        // Progress 7 lies in the 5–9 band, so the word turns to Medium and the preview shrinks.
        bar.setProgress(7);
        assertEquals("Medium", word.getText().toString());
        assertTrue(board(screen).getTextSize() < giant);

        up(screen);
        // Stored only on Up. The default passed to getInt is 20, so the check fails if 7 was not
        // written.
        assertEquals(7, stored().getInt("board_size", 20));
        assertEquals("Medium", row(home, R.id.tv_home_list_size));
    }

    @Test
    public void sizeWordsSplitTheBarInFifths() {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // The cases sit on band edges: 4 and 5 split Small from Medium, 19 and 20 split Huge from
        // Giant. 25, past the bar's end, still gives Giant.
        String[] words = {"Small", "Small", "Medium", "Large", "Huge", "Giant", "Giant"};
        int[] sizes = {0, 4, 5, 10, 19, 20, 25};
        for (int i = 0; i < sizes.length; i++) {
            assertEquals(words[i], com.zalrevia.android.util.SizeUtil.getStringSize(context, sizes[i]));
        }
    }

    @Test
    public void colourTouchesSaveAndTintThePreview() {
        ActivityController<MainActivity> home = home();
        EditColorActivity screen = open(home.get(), R.id.tv_home_list_color, EditColorActivity.class);
        ColorSeekBar bar = screen.findViewById(R.id.color_seek_bar);

        // Two touches at 20% and 70% of the width. On the stub bar they fall at 1.4 and 4.9 colour
        // steps, between red and yellow and then between cyan and blue, so the colours differ.
        touch(bar, bar.getWidth() * 0.2f);
        int first = board(screen).getCurrentTextColor();
        touch(bar, bar.getWidth() * 0.7f);
        int second = board(screen).getCurrentTextColor();

        assertNotEquals(first, second);
        // The colour is stored as each touch arrives, so the last one wins. Home shows it as the
        // row's background, not as text.
        assertEquals(second, stored().getInt("board_color_int", 0));
        home.pause().resume();
        assertEquals(second, ((android.graphics.drawable.ColorDrawable)
                home.get().findViewById(R.id.tv_home_list_color).getBackground()).getColor());
    }

    private static void touch(View view, float x) {
        // A single ACTION_DOWN with zero times and meta state is enough, because the bar reports a
        // colour on the down event itself.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1, 0));
    }

    @Test
    public void drawingPickAppliesSavesAndMovesTheMark() {
        android.app.Activity screen = pickApplies(EditDrawingActivity.class, R.id.tv_home_list_draw,
                R.id.lv_edit_drawing, R.id.iv_board_drawing, "board_drawing", 3, "Cloud");
        // Going back to entry 0 clears the drawing, so entry 0 means no drawing.
        pick(screen.findViewById(R.id.lv_edit_drawing), 0);
        assertNull(((ImageView) screen.findViewById(R.id.iv_board_drawing)).getDrawable());
    }

    /** Picks an entry of a single-choice list: it is applied, saved, marked and listed at home. */
    private static android.app.Activity pickApplies(Class<? extends android.app.Activity> screenClass, int rowId,
                                                    int listId, int imageId, String key, int id, String name) {
        ActivityController<MainActivity> home = home();
        android.app.Activity screen = open(home.get(), rowId, screenClass);
        ListView list = screen.findViewById(listId);
        // The image starts empty because nothing is stored yet.
        assertNull(((ImageView) screen.findViewById(imageId)).getDrawable());

        View picked = pick(list, id);
        // Stored under the screen's key, as the list position of the entry picked.
        assertEquals(id, stored().getLong(key, 0));
        assertNotNull(((ImageView) screen.findViewById(imageId)).getDrawable());
        assertTrue(marked(picked));
        assertFalse(marked(list.getChildAt(0)));
        assertEquals(name, row(home, rowId));
        return screen;
    }

    @Test
    public void effectsToggleSeveralAtOnceAndBackReturns() {
        ActivityController<MainActivity> home = home();
        EditEffectActivity screen = open(home.get(), R.id.tv_home_list_effects, EditEffectActivity.class);
        ListView list = screen.findViewById(R.id.lv_edit_effect);

        // Each pick toggles its own entry only, so entries 0 and 2 are marked together.
        assertTrue(marked(pick(list, 0)));
        assertTrue(marked(pick(list, 2)));
        // The glow in entry 0 gives the preview text a shadow radius of 20, and the Shadow entry
        // shows the shadow image.
        assertEquals(20, board(screen).getShadowRadius(), 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_board_shadow).getVisibility());
        assertTrue(marked(list.getChildAt(0)));
        // Home lists the marked effects joined by a comma and a space, in list order.
        assertEquals("Glow, Shadow", row(home, R.id.tv_home_list_effects));

        // A second pick of entry 0 unmarks it and drops the radius back to 0.
        assertFalse(marked(pick(list, 0)));
        assertEquals(0, board(screen).getShadowRadius(), 0);
        assertEquals("Shadow", row(home, R.id.tv_home_list_effects));

        // Back also finishes the screen.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backgroundPickAppliesSavesAndMovesTheMark() {
        pickApplies(EditBackgroundActivity.class, R.id.tv_home_list_background, R.id.lv_edit_background,
                R.id.iv_board_background, "board_background", 2, "Dark bricks");
    }
}
