/*
 * List adapter that renders EntityItems as selectable rows, marking every row whose id is in the
 * selection set. An item with a non-empty string value has that value applied as its row's font
 * through Calligraphy, so font choices preview in their own typeface. The single-id constructor
 * and update suit single choice, and the list versions suit multiple choice. Each update replaces
 * the whole set and redraws the list.
 */
package com.zalrevia.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.zalrevia.android.R;
import com.zalrevia.android.entity.EntityItem;
import com.zalrevia.android.holder.HolderItem;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import uk.co.chrisjenx.calligraphy.CalligraphyUtils;

public class EntityListAdapter extends MyBaseAdapter<EntityItem> {

    /**
     * Keyed by item id rather than position, so the marker follows the item; duplicate ids
     * collapse into one entry.
     */
    private final Set<Long> selectedIds = new HashSet<>();
    private final Context context;

    public EntityListAdapter(Context context, long id) {
        this.context = context;
        selectedIds.add(id);
    }

    public EntityListAdapter(Context context, List<Long> selectedIds) {
        this.context = context;
        this.selectedIds.addAll(selectedIds);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HolderItem holder;
        // A row is inflated only when no recycled view is given; its holder is kept in the view
        // tag so later reuse skips the lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_select_list, null);
            holder = new HolderItem(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HolderItem) convertView.getTag();
        }
        EntityItem item = getItem(position);
        if (selectedIds.contains(item.getId())) {
            holder.getSelected().setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so names stay aligned whether
            // selected or not.
            holder.getSelected().setVisibility(View.INVISIBLE);
        }
        holder.getName().setText(item.getName());
        if (!TextUtils.isEmpty(item.getStringValue())) {
            CalligraphyUtils.applyFontToTextView(context, holder.getName(), item.getStringValue());
        }
        return convertView;
    }

    public void updateSelected(long id) {
        // Clearing first drops the previous choice, so exactly one id stays selected.
        selectedIds.clear();
        selectedIds.add(id);
        notifyDataSetChanged();
    }

    public void updateSelected(List<Long> selectedIds) {
        this.selectedIds.clear();
        this.selectedIds.addAll(selectedIds);
        notifyDataSetChanged();
    }
}
