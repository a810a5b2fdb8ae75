/*
 * Displays the board full screen with the action bar, status bar and navigation bar hidden. A tap
 * shows a centered toast telling the user to long-press, and a long press closes the screen. A
 * BoardHelper is built for this activity without keeping a reference to it.
 */
package com.zalrevia.android.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.zalrevia.android.R;
import com.zalrevia.android.helper.BoardHelper;

import java.util.Objects;

public class BoardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_board);

        Objects.requireNonNull(getSupportActionBar()).hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        final TextView tvText = findViewById(R.id.tv_board_text);
        tvText.setOnClickListener(v-> {
            @SuppressLint("InflateParams") View toastView = View.inflate(this, R.layout.toast, null);
            ((TextView) toastView.findViewById(R.id.tv_toast)).setText(R.string.long_press_to_close);

            // The toast uses the inflated custom layout as its view and is created with the
            // application context.
            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(toastView);
            toast.show();

            // The system clears the hide-navigation flag after user interaction, so the flag is
            // set again on each tap.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        });
        tvText.setOnLongClickListener(v -> {
            finish();
            return true;
        });

        new BoardHelper(this);
    }
}
