/*
 * Holder for parent items whose click toggles expansion through the adapter unless a parent-click
 * listener refuses. EXPAND_STATE_KEY is the payload the manager sends when only the expand state
 * changed.
 */
package com.renvozo.puckerrecyclerview;

import android.view.View;
import android.view.ViewGroup;

public abstract class ParentViewHolder<T extends ParentItem> extends BaseViewHolder<T> {

    public static final String EXPAND_STATE_KEY = "EXPAND_STATE";

    private ExpandableAdapter.ParentClickListener clickListener;

    public ParentViewHolder(ExpandableAdapter adapter, ViewGroup parent, View view) {
        super(adapter, parent, view);
    }

    @Override
    protected void onItemClicked() {
        // The generic item listener is never called for parents. A listener returning false stops
        // the toggle; with no listener, every click toggles.
        if (clickListener == null || clickListener.onParentClick(getItem())) {
            getAdapter().expandParent(getItem(), !getAdapter().isParentExpanded(getItem()));
        }
    }

    public void setClickListener(ExpandableAdapter.ParentClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
