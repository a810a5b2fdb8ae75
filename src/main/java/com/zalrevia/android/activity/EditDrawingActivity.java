/*
 * Lets the user pick a board drawing from a list. The adapter starts with the stored drawing as
 * its selection and takes its items from Drawings. Each click saves the choice, applies it to the
 * board through BoardHelper and moves the list selection to the clicked item.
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
import com.zalrevia.android.util.Drawings;
import com.zalrevia.android.util.PreferencesUtil;

import java.util.Objects;

public class EditDrawingActivity extends EditActivity implements AdapterView.OnItemClickListener {

    private BoardHelper helper;
    private EntityListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_drawing);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        initBannerAds();
        initComponents();
    }

    private void initComponents() {
        helper = new BoardHelper(this, true);

        ListView lvDrawingList = findViewById(R.id.lv_edit_drawing);
        // The saved drawing is handed over at construction so the current choice is already marked
        // when the items are set.
        adapter = new EntityListAdapter(this, PreferencesUtil.getInstance(this).getBoardDrawing());
        lvDrawingList.setAdapter(adapter);
        lvDrawingList.setOnItemClickListener(this);

        adapter.setItems(Drawings.getInstance(this).getDrawings());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        EntityItem entityItem = adapter.getItem(position);

        //save
        preferences.setBoardDrawing(entityItem);

        //set board drawing
        helper.setBoardDrawing(entityItem);

        //update list selected item
        adapter.updateSelected(entityItem.getId());
    }
}
