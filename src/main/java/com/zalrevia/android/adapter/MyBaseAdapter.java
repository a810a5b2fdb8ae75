package com.zalrevia.android.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the list's items; subclasses draw them in getView.
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {

    private final List<T> items = new ArrayList<>();

    /**
     * Replaces all items and redraws the list.
     */
    public void setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
