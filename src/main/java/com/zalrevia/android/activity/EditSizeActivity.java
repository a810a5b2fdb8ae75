/*
 * Lets the user set the board size with a seek bar. Each change resizes the board through
 * BoardHelper and updates the size label, while the value is written to preferences only in
 * saveAndExit.
 */
package com.zalrevia.android.activity;

import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zalrevia.android.R;
import com.zalrevia.android.helper.BoardHelper;
import com.zalrevia.android.util.PreferencesUtil;
import com.zalrevia.android.util.SizeUtil;

import java.util.Objects;

public class EditSizeActivity extends EditActivity implements SeekBar.OnSeekBarChangeListener {

    private SeekBar seekBar;
    private TextView tvSize;
    private BoardHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_size);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        initBannerAds();
        initComponents();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        //set board size
        helper.setBoardSize(progress);

        //display size
        tvSize.setText(SizeUtil.getStringSize(this, progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}

    private void initComponents() {
        helper = new BoardHelper(this, true);

        //init seek bar
        seekBar = findViewById(R.id.sb_edit_size);
        // The listener is registered before the stored size is applied, so setProgress below fires
        // onProgressChanged and the board picks up the saved size.
        seekBar.setOnSeekBarChangeListener(this);

        //init current size
        tvSize = findViewById(R.id.tv_edit_size);
        // The label is filled first because SeekBar does not call the listener when setProgress
        // gets the value it already holds, which would otherwise leave the label unset.
        tvSize.setText(SizeUtil.getStringSize(this, seekBar.getProgress()));

        //update progress
        seekBar.setProgress(PreferencesUtil.getInstance(this).getBoardSize());
    }

    @Override
    protected void saveAndExit() {
        //save size
        preferences.setBoardSize(seekBar.getProgress());
        super.saveAndExit();
    }
}
