/*
 * Maps the board color ids saved in preferences to a localized name and a color resource, built
 * once and searched by id.
 */
package com.zalrevia.android.util;

import android.content.Context;

import com.zalrevia.android.R;
import com.zalrevia.android.entity.EntityItem;

import java.util.ArrayList;
import java.util.List;

public class Colors {

    private static Colors instance = null;
    private final List<EntityItem> colors;

    private Colors(Context context) {
        colors = new ArrayList<>();
        colors.add(new EntityItem(0, context.getResources().getString(R.string.red), R.color.red_board));
        // Ids are not in list order: orange is 4 while green, two entries later, is 1. A stored id
        // therefore keeps its color only as long as the id stays paired with that color, whatever
        // the order.
        colors.add(new EntityItem(4, context.getResources().getString(R.string.orange), R.color.orange_board));
        colors.add(new EntityItem(2, context.getResources().getString(R.string.yellow), R.color.yellow_board));
        colors.add(new EntityItem(1, context.getResources().getString(R.string.green), R.color.green_board));
        colors.add(new EntityItem(3, context.getResources().getString(R.string.blue), R.color.blue_board));
        colors.add(new EntityItem(5, context.getResources().getString(R.string.purple), R.color.purple_board));
        colors.add(new EntityItem(6, context.getResources().getString(R.string.pink), R.color.pink_board));
    }

    /**
     * The first caller's context fixes the names for as long as the static instance lives.
     */
    public static Colors getInstance(Context context) {
        if (instance == null) {
            instance = new Colors(context);
        }
        return instance;
    }

    /**
     * Scans by id, so id 1 returns green, the fourth entry. An unknown id gives null.
     */
    public EntityItem getColor(long id) {
        for (EntityItem item : colors) {
            if (item.getId() == id) {
                return item;
            }
        }
        return null;
    }
}
