/*
 * Lists the drawings that can be layered on the board, each with an id, a localized name and a
 * drawable resource, and resolves the id saved in preferences back to its entry.
 */
package com.zalrevia.android.util;

import android.content.Context;

import com.zalrevia.android.R;
import com.zalrevia.android.entity.EntityItem;

import java.util.ArrayList;
import java.util.List;

public class Drawings {

    private static Drawings instance = null;
    private final List<EntityItem> drawings;

    private Drawings(Context context) {
        drawings = new ArrayList<>();
        // Id 0 stores 0 instead of a drawable and matches the default id that
        // PreferencesUtil.getBoardDrawing returns.
        drawings.add(new EntityItem(0, context.getResources().getString(R.string.none), 0));
        drawings.add(new EntityItem(1, context.getResources().getString(R.string.dashed), R.drawable.background_dashed));
        drawings.add(new EntityItem(2, context.getResources().getString(R.string.smile), R.drawable.background_smile));
        drawings.add(new EntityItem(3, context.getResources().getString(R.string.cloud), R.drawable.background_cloud));
    }

    public static Drawings getInstance(Context context) {
        if (instance == null) {
            instance = new Drawings(context);
        }
        return instance;
    }

    public List<EntityItem> getDrawings() {
        return drawings;
    }

    /**
     * Returns null when no entry has the id.
     */
    public EntityItem getDrawing(long id) {
        for (EntityItem item : drawings) {
            if (item.getId() == id) {
                return item;
            }
        }
        return null;
    }
}
