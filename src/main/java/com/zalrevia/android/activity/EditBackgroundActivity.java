/*
 * Lets the user pick a board background from a list. The adapter starts with the stored background
 * as its selection and takes its items from Backgrounds. Each click saves the choice, applies it
 * to the board through BoardHelper and moves the list selection to the clicked item.
 */
package com.zalrevia.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zalrevia.android.R;
import com.zalrevia.android.adapter.EntityListAdapter;
import com.zalrevia.android.entity.EntityItem;
import com.zalrevia.android.helper.BoardHelper;
import com.zalrevia.android.util.Backgrounds;
import com.zalrevia.android.util.PreferencesUtil;

import java.util.Objects;

public class EditBackgroundActivity extends EditActivity implements AdapterView.OnItemClickListener {

    private BoardHelper helper;
    private EntityListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_background);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        initBannerAds();
        initComponents();
    }

    private void initComponents() {
        // The helper is kept in a field so later clicks can apply each choice to the board.
        helper = new BoardHelper(this, true);

        ListView lvBackgroundList = findViewById(R.id.lv_edit_background);
        // The adapter gets the saved background at construction so the current choice is marked
        // once the items arrive.
        adapter = new EntityListAdapter(this, PreferencesUtil.getInstance(this).getBoardBackground());
        lvBackgroundList.setAdapter(adapter);
        lvBackgroundList.setOnItemClickListener(this);

        adapter.setItems(Backgrounds.getInstance(this).getBackgrounds());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The order is save, then apply, then reselect; the list only shows the new selection
        // after the item's ID is passed to updateSelected.
        EntityItem entityItem = adapter.getItem(position);

        //save
        preferences.setBoardBackground(entityItem);

        //set board background
        helper.setBoardBackground(entityItem);

        //update list selected item
        adapter.updateSelected(entityItem.getId());
    }
}
