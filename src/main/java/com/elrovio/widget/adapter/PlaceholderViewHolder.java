/*
 * Empty-view holder the adapter falls back to when a view type has no usable holder class.
 */
package com.elrovio.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class PlaceholderViewHolder extends ItemViewHolder<Integer> {
    public PlaceholderViewHolder(Context context, ViewGroup parent) {
        super(context, parent, new View(context));
    }
}
