/*
 * Caches the selection icon and label of one selectable list row. It looks both views up by id
 * once, so callers can reuse them without searching again.
 */
package com.zalrevia.android.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrevia.android.R;

public class HolderItem {

    private final ImageView selected;
    private final TextView name;

    public HolderItem(View view) {
        selected = view.findViewById(R.id.iv_select_item);
        name = view.findViewById(R.id.tv_select_item);
    }

    public ImageView getSelected() {
        return selected;
    }

    public TextView getName() {
        return name;
    }
}
