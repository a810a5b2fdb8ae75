/*
 * Edits the board text: the field is filled with the stored text, each edit updates the board
 * through BoardHelper, and the text is saved to preferences only when saveAndExit runs.
 */
package com.zalrevia.android.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.zalrevia.android.R;
import com.zalrevia.android.helper.BoardHelper;
import com.zalrevia.android.util.PreferencesUtil;

import java.util.Objects;

public class EditTextActivity extends EditActivity {

    private EditText text;
    private BoardHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_text);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        initBannerAds();
        initComponents();
    }

    private void initComponents() {
        helper = new BoardHelper(this, true);

        text = findViewById(R.id.et_text);
        // The stored text is set before the watcher is added, so loading it does not fire
        // afterTextChanged.
        text.setText(PreferencesUtil.getInstance(this).getBoardText());
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            // Only this callback does work; it passes the whole current text, not just the changed
            // range.
            @Override
            public void afterTextChanged(Editable s) {
                //set board text
                helper.setBoardText(s.toString());
            }
        });
    }

    @Override
    protected void saveAndExit() {
        //save text
        preferences.setBoardText(text.getText().toString());
        super.saveAndExit();
    }
}
