/*
 * Labels a slider size by which fifth of the slider's maximum it falls in.
 */
package com.zalrevia.android.util;

import android.content.Context;

import com.zalrevia.android.R;

public class SizeUtil {

    public static String getStringSize(Context context, int size) {
        // With a maximum of 100, each band is 20 wide, so 45 gives band 2 (large) and anything
        // from 80 up gives giant. A maximum below 5 makes the divisor zero.
        switch (size / (context.getResources().getInteger(R.integer.seek_bar_size_max) / 5)) {
            case 0:
                return context.getResources().getString(R.string.small);
            case 1:
                return context.getResources().getString(R.string.medium);
            case 2:
                return context.getResources().getString(R.string.large);
            case 3:
                return context.getResources().getString(R.string.huge);
            default:
                return context.getResources().getString(R.string.giant);
        }
    }
}
