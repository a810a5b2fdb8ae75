package com.zalrevia.android.activity;

import android.view.MenuItem;

/**
 * Base of the edit screens: Up in the action bar leaves through saveAndExit.
 */
public abstract class EditActivity extends BaseActivity {

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            saveAndExit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Closes the screen; screens that save on leaving override it and call super after saving.
     */
    protected void saveAndExit() {
        finish();
    }
}
