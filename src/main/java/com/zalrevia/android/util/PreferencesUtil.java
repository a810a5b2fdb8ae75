/*
 * Reads and writes the board's text, color, font, size, drawing, background, effect flags and an
 * ad counter in the default shared preferences, through one instance built on first use. Font,
 * drawing and background are stored as entry ids from Fonts, Drawings and Backgrounds. Color is
 * stored either as a Colors id or as a raw color int.
 */
package com.zalrevia.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;

import androidx.core.content.ContextCompat;

import com.zalrevia.android.entity.EntityItem;

public class PreferencesUtil {

    private static PreferencesUtil instance = null;
    private final SharedPreferences preferences;

    public static final String GLOW_EFFECT_KEY = "board_glow";
    public static final String BLINK_EFFECT_KEY = "board_blink";
    public static final String SHADOW_EFFECT_KEY = "board_shadow";

    private PreferencesUtil(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static PreferencesUtil getInstance(Context context) {
        if (instance == null) {
            instance = new PreferencesUtil(context);
        }
        return instance;
    }

    public String getBoardText() {
        return preferences.getString("board_text", "Text");
    }

    public void setBoardText(String text) {
        preferences.edit().putString("board_text", text).apply();
    }

    /**
     * A non-negative id under board_color wins: it is looked up in Colors, its resource is
     * resolved to an int, turned into hex text and parsed back. Otherwise the raw int under
     * board_color_int is used, or red when neither key is set.
     */
    public int getBoardColor(Context context) {
        if (preferences.getLong("board_color", -1) >= 0) {
            return Color.parseColor("#" + Integer.toHexString(ContextCompat.getColor(context, Colors.getInstance(context)
                    .getColor(preferences.getLong("board_color", -1)).getIntValue())));
        } else {
            return preferences.getInt("board_color_int", Color.RED);
        }
    }

    public void setBoardColor(int color) {
        // Removing the id makes later getBoardColor calls fall through to the raw int written
        // next.
        preferences.edit().remove("board_color").apply();
        preferences.edit().putInt("board_color_int", color).apply();
    }

    public long getBoardFont() {
        return preferences.getLong("board_font", 0);
    }

    public void setBoardFont(EntityItem item) {
        preferences.edit().putLong("board_font", item.getId()).apply();
    }

    public int getBoardSize() {
        return preferences.getInt("board_size", 20);
    }

    public void setBoardSize(int size) {
        preferences.edit().putInt("board_size", size).apply();
    }

    public long getBoardDrawing() {
        return preferences.getLong("board_drawing", 0);
    }

    public void setBoardDrawing(EntityItem item) {
        preferences.edit().putLong("board_drawing", item.getId()).apply();
    }

    public long getBoardBackground() {
        return preferences.getLong("board_background", 0);
    }

    public void setBoardBackground(EntityItem item) {
        preferences.edit().putLong("board_background", item.getId()).apply();
    }

    /**
     * Keys are the effect constants above; an unset key reads as inactive.
     */
    public boolean isEffectActive(String key) {
        return preferences.getBoolean(key, false);
    }

    public void changeEffectState(String key) {
        // Reads the current flag and writes its negation, so an unset flag becomes true on the
        // first call.
        preferences.edit().putBoolean(key, !isEffectActive(key)).apply();
    }

    public boolean showAd() {
        // True only once the counter exceeds 10, for example after 11 incrementAd calls since the
        // last resetAd.
        return preferences.getInt("ad_counter", 0) > 10;
    }

    public void resetAd() {
        preferences.edit().putInt("ad_counter", 0).apply();
    }

    public void incrementAd() {
        preferences.edit().putInt("ad_counter", preferences.getInt("ad_counter", 0) + 1).apply();
    }
}
