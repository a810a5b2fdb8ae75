/*
 * Lists the toggleable board effects, each pairing an id and a localized name with a preference
 * key rather than a resource.
 */
package com.zalrevia.android.util;

import android.content.Context;

import com.zalrevia.android.R;
import com.zalrevia.android.entity.EntityItem;

import java.util.ArrayList;
import java.util.List;

public class Effects {

    private static Effects instance = null;
    private final List<EntityItem> effects;

    private Effects(Context context) {
        effects = new ArrayList<>();
        // The third value is the key that PreferencesUtil.isEffectActive and changeEffectState
        // read and flip, so it has to equal those constants.
        effects.add(new EntityItem(0, context.getResources().getString(R.string.glow), PreferencesUtil.GLOW_EFFECT_KEY));
        effects.add(new EntityItem(1, context.getResources().getString(R.string.blink), PreferencesUtil.BLINK_EFFECT_KEY));
        effects.add(new EntityItem(2, context.getResources().getString(R.string.shadow), PreferencesUtil.SHADOW_EFFECT_KEY));
    }

    /**
     * Created once, from the first caller's context.
     */
    public static Effects getInstance(Context context) {
        if (instance == null) {
            instance = new Effects(context);
        }
        return instance;
    }

    public List<EntityItem> getEffects() {
        return effects;
    }
}
