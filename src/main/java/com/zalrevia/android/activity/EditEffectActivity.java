/*
 * Lets the user turn board effects on and off in a list where several can be selected. Each
 * effect's active state is kept in preferences under its string value, and getSelectedEffects
 * rebuilds the selected IDs from those states. A click changes one state, applies it to the board
 * and refreshes every selection. The back key runs saveAndExit instead of the default back
 * handling.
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
import com.zalrevia.android.util.Effects;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EditEffectActivity extends EditActivity implements AdapterView.OnItemClickListener {

    private BoardHelper helper;
    private EntityListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_effects);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        initBannerAds();
        initComponents();
    }

    @Override
    public void onBackPressed() {
        saveAndExit();
    }

    private void initComponents() {
        helper = new BoardHelper(this, true);

        ListView lvEffectList = findViewById(R.id.lv_edit_effect);
        // The starting selection is computed from the same Effects list that supplies the items.
        adapter = new EntityListAdapter(this, getSelectedEffects());
        lvEffectList.setAdapter(adapter);
        lvEffectList.setOnItemClickListener(this);

        adapter.setItems(Effects.getInstance(this).getEffects());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        EntityItem entityItem = adapter.getItem(position);

        //save selected items
        preferences.changeEffectState(entityItem.getStringValue());

        //set board effects
        helper.setEffect(entityItem.getStringValue());

        //update list selected items
        adapter.updateSelected(getSelectedEffects());
    }

    /**
     * Collects the ID of each effect whose key preferences report as active; with three effects
     * and only the second one active, the result holds just that ID, and with none active it is
     * empty.
     */
    private List<Long> getSelectedEffects()
    {
        List<Long> result = new ArrayList<>();
        for (EntityItem effectItem : Effects.getInstance(this).getEffects())
        {
            if (preferences.isEffectActive(effectItem.getStringValue()))
                result.add(effectItem.getId());
        }
        return result;
    }
}
