/*
 * Holds the selectable board fonts, each with an id, a display name and an asset path to its font
 * file, and finds a font by the id saved in preferences.
 */
package com.zalrevia.android.util;

import com.zalrevia.android.entity.EntityItem;

import java.util.ArrayList;
import java.util.List;

public class Fonts {

    private static Fonts instance = null;
    private final List<EntityItem> fonts;

    /**
     * Needs no Context because the names are literal text rather than string resources.
     */
    private Fonts() {
        fonts = new ArrayList<>();
        // Id 0 is also the default that PreferencesUtil.getBoardFont returns, so this font applies
        // until another one is saved.
        fonts.add(new EntityItem(0, "Bambou", "fonts/Bambou.ttf"));
        fonts.add(new EntityItem(1, "CantedFX", "fonts/CantedFX.ttf"));
        fonts.add(new EntityItem(2, "Doriel", "fonts/Doriel.otf"));
        fonts.add(new EntityItem(3, "Gel Pen", "fonts/Gel_Pen.ttf"));
        fonts.add(new EntityItem(4, "Kid On The Mountain", "fonts/Kid_On_The_Mountain.ttf"));
        fonts.add(new EntityItem(5, "Magnolia", "fonts/Magnolia_Script.otf"));
        fonts.add(new EntityItem(6, "Open Season", "fonts/Open_Season.ttf"));
        fonts.add(new EntityItem(7, "Simpleness", "fonts/Simpleness.otf"));
        fonts.add(new EntityItem(8, "Skrawk", "fonts/Skrawk.otf"));
    }

    public static Fonts getInstance() {
        if (instance == null) {
            instance = new Fonts();
        }
        return instance;
    }

    public List<EntityItem> getFonts() {
        return fonts;
    }

    /**
     * Returns null for an unknown id.
     */
    public EntityItem getFont(long id) {
        for (EntityItem item : fonts) {
            if (item.getId() == id) {
                return item;
            }
        }
        return null;
    }
}
