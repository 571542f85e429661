/*
 * Holder for child items that adds a child-click listener on top of the generic item listener.
 */
package com.renvozo.puckerrecyclerview;

import android.view.View;
import android.view.ViewGroup;

public abstract class ChildViewHolder<T extends ChildItem> extends BaseViewHolder<T> {

    private ExpandableAdapter.ChildClickListener clickListener;

    public ChildViewHolder(ExpandableAdapter adapter, ViewGroup parent, View view) {
        super(adapter, parent, view);
    }

    @Override
    protected void onItemClicked() {
        // The generic item listener runs first, then the child listener; neither return value is
        // used.
        super.onItemClicked();
        if (clickListener != null) {
            clickListener.onChildClick(getItem());
        }
    }

    public void setClickListener(ExpandableAdapter.ChildClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
