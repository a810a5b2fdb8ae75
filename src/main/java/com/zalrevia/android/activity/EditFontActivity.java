/*
 * Lets the user pick a board font from a list. The adapter starts with the stored font as its
 * selection and takes its items from Fonts. Each click saves the choice, applies it to the board
 * through BoardHelper and moves the list selection to the clicked item.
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
import com.zalrevia.android.util.Fonts;
import com.zalrevia.android.util.PreferencesUtil;

import java.util.Objects;

public class EditFontActivity extends EditActivity implements AdapterView.OnItemClickListener {

    private BoardHelper helper;
    private EntityListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_font);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        initBannerAds();
        initComponents();
    }

    private void initComponents() {
        helper = new BoardHelper(this, true);

        ListView lvFontList = findViewById(R.id.lv_edit_font);
        // Passing the saved font at construction lets the adapter mark the current choice once the
        // items are set.
        adapter = new EntityListAdapter(this, PreferencesUtil.getInstance(this).getBoardFont());
        lvFontList.setAdapter(adapter);
        lvFontList.setOnItemClickListener(this);

        // Fonts is obtained without a context, unlike the other item sources in these screens.
        adapter.setItems(Fonts.getInstance().getFonts());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        EntityItem entityItem = adapter.getItem(position);

        //save
        preferences.setBoardFont(entityItem);

        //set board font
        helper.setBoardFont(entityItem);

        //update list selected item
        adapter.updateSelected(entityItem.getId());
    }
}
