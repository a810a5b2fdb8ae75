/*
 * Holds the fixed list of board background choices, each pairing an id and a localized name with a
 * drawable resource, and resolves a stored id back to its entry.
 */
package com.zalrevia.android.util;

import android.content.Context;

import com.zalrevia.android.R;
import com.zalrevia.android.entity.EntityItem;

import java.util.ArrayList;
import java.util.List;

public class Backgrounds {

    private static Backgrounds instance = null;
    private final List<EntityItem> backgrounds;

    private Backgrounds(Context context) {
        backgrounds = new ArrayList<>();
        // This entry carries 0 in place of a drawable resource, unlike the other entries.
        backgrounds.add(new EntityItem(0, context.getResources().getString(R.string.none), 0));
        backgrounds.add(new EntityItem(1, context.getResources().getString(R.string.light_bricks), R.drawable.background_light_bricks));
        backgrounds.add(new EntityItem(2, context.getResources().getString(R.string.dark_bricks), R.drawable.background_dark_bricks));
    }

    /**
     * Built on the first call only, so names come from that first context's resources and later
     * contexts are ignored.
     */
    public static Backgrounds getInstance(Context context) {
        if (instance == null) {
            instance = new Backgrounds(context);
        }
        return instance;
    }

    public List<EntityItem> getBackgrounds() {
        return backgrounds;
    }

    /**
     * Matches by id, not list position, and returns null when no entry has the id.
     */
    public EntityItem getBackground(long id) {
        for (EntityItem item : backgrounds) {
            if (item.getId() == id) {
                return item;
            }
        }
        return null;
    }
}
