/*
 * Binds an activity's board views and draws the stored board: text, font, colour, drawing,
 * effects, background, text size and optionally height. The public setters let an editor screen
 * apply one change live without rebuilding the board. Colour is applied before the effects because
 * the glow takes the text's current colour, which is also why setBoardColor re-applies glow.
 * screenWidth must be read before setBoardSize, which divides it.
 */
package com.zalrevia.android.helper;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrevia.android.R;
import com.zalrevia.android.entity.EntityItem;
import com.zalrevia.android.util.Backgrounds;
import com.zalrevia.android.util.Drawings;
import com.zalrevia.android.util.Fonts;
import com.zalrevia.android.util.PreferencesUtil;

import uk.co.chrisjenx.calligraphy.CalligraphyUtils;

public class BoardHelper {

    private Activity activity;
    private TextView tvText;
    private ImageView ivDrawing;
    private ImageView ivBackground;
    private ImageView ivShadow;
    private View layout;
    /**
     * Kept from initComponents so later setBoardSize calls scale against the same width.
     */
    private float screenWidth;

    public BoardHelper(Activity activity) {
        initComponents(activity, false);
    }

    public BoardHelper(Activity activity, boolean adjustHeight) {
        initComponents(activity, adjustHeight);
    }

    private void initComponents(Activity activity, boolean adjustHeight) {
        this.activity = activity;
        layout = activity.findViewById(R.id.layout_board);
        tvText = activity.findViewById(R.id.tv_board_text);
        ivDrawing = activity.findViewById(R.id.iv_board_drawing);
        ivBackground = activity.findViewById(R.id.iv_board_background);
        ivShadow = activity.findViewById(R.id.iv_board_shadow);
        PreferencesUtil preferences = PreferencesUtil.getInstance(activity);
        tvText.setText(preferences.getBoardText());
        setBoardFont(Fonts.getInstance().getFont(preferences.getBoardFont()));
        setBoardColor(preferences.getBoardColor(activity));
        setBoardDrawing(Drawings.getInstance(activity).getDrawing(preferences.getBoardDrawing()));

        // Runs after setBoardColor so the glow picks up the stored colour.
        setBoardGlow(preferences.isEffectActive(PreferencesUtil.GLOW_EFFECT_KEY));
        setBoardBlink(preferences.isEffectActive(PreferencesUtil.BLINK_EFFECT_KEY));
        setBoardShadow(preferences.isEffectActive(PreferencesUtil.SHADOW_EFFECT_KEY));
        setBoardBackground(Backgrounds.getInstance(activity).getBackground(preferences.getBoardBackground()));

        // Assigned before setBoardSize below, which reads this field.
        screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        float screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        setBoardSize(preferences.getBoardSize());
        if (adjustHeight) {
            setBoardHeight(screenWidth, screenHeight);
        }
    }

    // Scales the board height by the screen's width-to-height ratio
    private void setBoardHeight(float screenWidth, float screenHeight) {
        float screenRatio = screenWidth / screenHeight;
        // Example: a 1080 x 1920 screen gives a ratio of 0.5625 and a height of 1080 * 0.5625 =
        // 607.5, cast to 607 pixels; only the height is changed.
        layout.getLayoutParams().height = (int) (screenWidth * screenRatio);
    }

    public void setBoardText(String text) {
        tvText.setText(text);
    }

    public void setBoardColor(int color) {
        tvText.setTextColor(color);
        // MULTIPLY tints the drawing and the shadow image with the text colour while keeping their
        // darker areas dark.
        ivDrawing.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        ivShadow.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        // The glow colour comes from the text colour, so without this step an active glow would
        // keep the old colour.
        setBoardGlow(PreferencesUtil.getInstance(activity).isEffectActive(PreferencesUtil.GLOW_EFFECT_KEY));
    }

    public void setEffect(String effect) {
        // The state is read from preferences, so the caller must save the new effect state before
        // calling; unknown keys change nothing.
        boolean activate = PreferencesUtil.getInstance(activity).isEffectActive(effect);
        switch (effect) {
            case PreferencesUtil.GLOW_EFFECT_KEY:
                setBoardGlow(activate);
                break;
            case PreferencesUtil.BLINK_EFFECT_KEY:
                setBoardBlink(activate);
                break;
            case PreferencesUtil.SHADOW_EFFECT_KEY:
                setBoardShadow(activate);
                break;
            default:
                //do nothing
                break;
        }
    }

    private void setBoardGlow(boolean activate) {
        if (activate) {
            // Radius 20 with no offset draws a halo around the text in its own colour.
            tvText.setShadowLayer(20, 0, 0, tvText.getCurrentTextColor());
        } else {
            // A radius of 0 removes the shadow layer.
            tvText.setShadowLayer(0, 0, 0, 0);
        }
    }

    public void setBoardBlink(boolean activate) {
        if (activate) {
            // Fades from transparent to opaque over 1000 ms, then reverses, without end, giving a
            // 2-second blink cycle.
            Animation animation = new AlphaAnimation(0, 1);
            animation.setDuration(1000);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);
            tvText.startAnimation(animation);
        } else {
            tvText.clearAnimation();
            // After the animation is cleared, the alpha is set back to 1 so the text is fully
            // visible.
            tvText.setAlpha(1);
        }
    }

    public void setBoardShadow(boolean activate) {
        if (activate) {
            ivShadow.setVisibility(View.VISIBLE);
        } else {
            ivShadow.setVisibility(View.INVISIBLE);
        }
    }

    public void setBoardFont(EntityItem fontItem) {
        // The item's string value is used as the font path passed to Calligraphy.
        CalligraphyUtils.applyFontToTextView(activity, tvText, fontItem.getStringValue());
    }

    public void setBoardDrawing(EntityItem drawingItem) {
        // The item's int value is used as a drawable resource id, as in setBoardBackground.
        ivDrawing.setImageResource(drawingItem.getIntValue());
    }

    public void setBoardBackground(EntityItem background) {
        ivBackground.setImageResource(background.getIntValue());
    }

    public void setBoardSize(int value) {
        // value must stay below 30: at 30 the divisor is zero, and above 30 it is negative.
        // Example: width 1080 and value 20 give 1080 / 10 = 108 pixels, set as pixels.
        float size = screenWidth / (30 - value);
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
