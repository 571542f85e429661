/*
 * Common holder for one list item: it keeps the item passed to bind, a reference to its adapter
 * and a generic item-click listener. A click anywhere on the item view goes to onItemClicked,
 * which subclasses override to add child or parent handling. The adapter sets the listeners when
 * it creates the holder.
 */
package com.renvozo.puckerrecyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.List;

public abstract class BaseViewHolder<T extends BaseItem> extends RecyclerView.ViewHolder {

    private T item;
    private ExpandableAdapter adapter;
    private ExpandableAdapter.ItemClickListener itemClickListener;

    public BaseViewHolder(ExpandableAdapter adapter, ViewGroup parent, View view) {
        super(view);
        this.adapter = adapter;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnrTracer.recordExit(12090);
                onItemClicked();
                AnrTracer.recordEnter(12090);
            }
        });
    }

    /**
     * attachToRoot is false so the view comes back unattached and RecyclerView can add it itself;
     * parent only supplies layout params.
     */
    public static View inflate2(Context context, ViewGroup parent, @LayoutRes int layout) {
        return LayoutInflater.from(context).inflate(layout, parent, false);
    }

    protected ExpandableAdapter getAdapter() {
        return adapter;
    }

    public T getItem() {
        return item;
    }

    /**
     * Subclasses override to fill their views. The adapter passes null payloads for a full bind
     * and a non-empty list, such as EXPAND_STATE_KEY, for a partial one. getItem returns null
     * until the first bind.
     */
    public void bind(int position, T baseItem, List<Object> payloads) {
        this.item = baseItem;
    }

    protected void onItemClicked() {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item);
        }
    }

    public void setItemClickListener(ExpandableAdapter.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
