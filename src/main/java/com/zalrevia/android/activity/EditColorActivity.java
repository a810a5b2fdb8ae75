/*
 * Lets the user pick a board color with a color seek bar. Every color change is saved to
 * preferences and applied to the board at once, so this screen adds no separate save step.
 */
package com.zalrevia.android.activity;

import android.os.Bundle;

import com.zalrevia.android.R;
import com.zalrevia.android.helper.BoardHelper;
import com.divyanshu.colorseekbar.ColorSeekBar;

import java.util.Objects;

public class EditColorActivity extends EditActivity {

    private BoardHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_color);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        initBannerAds();
        initComponents();
    }

    private void initComponents() {
        helper = new BoardHelper(this, true);

        ColorSeekBar colorSeekBar = findViewById(R.id.color_seek_bar);
        // Both the save and the board update run on each change event, so dragging the bar writes
        // preferences many times.
        colorSeekBar.setOnColorChangeListener(color -> {
            //save
            preferences.setBoardColor(color);

            //set board color
            helper.setBoardColor(color);
        });
    }
}
