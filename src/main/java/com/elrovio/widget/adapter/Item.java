/*
 * Wraps one data object for a list adapter together with its per-row settings: a view type number,
 * a view holder class, pinned, checked and lazy flags, and an optional map of extra values. The
 * class only stores these values, which ItemCollection fills in and other code reads back through
 * the getters.
 */
package com.elrovio.widget.adapter;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class Item<E> {

    /**
     * Stays 0 unless setType is called; ItemCollection sets it only for items added with a view
     * holder class.
     */
    private int type;
    @SuppressWarnings("unchecked")
    protected E data;
    private Class<? extends ItemViewHolder> listenerType;
    private boolean pinned = false;
    private boolean checked;
    private boolean lazy;
    private Map<String, Object> extras;

    public Item(E data) {
        this.data = data;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setLazy(boolean lazy) {
        this.lazy = lazy;
    }

    public void setListenerType(Class<? extends ItemViewHolder> listenerType) {
        this.listenerType = listenerType;
    }

    /**
     * The map is created on the first put, so items without extras carry no map; getExtra then
     * returns null, just as it does for a missing key.
     */
    public void putExtra(String key, Object value) {
        if (extras == null) {
            extras = new HashMap<>(4);
        }
        extras.put(key, value);
    }

    public E getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public Object getExtra(String key) {
        if (extras == null) {
            return null;
        }
        return extras.get(key);
    }

    public Class<? extends ItemViewHolder> getListenerType() {
        return listenerType;
    }

    public boolean isPinned() {
        return pinned;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isLazy() {
        return lazy;
    }

    @NonNull
    @Override
    public String toString() {
        // Delegates to the wrapped data, so a null data value makes this throw
        // NullPointerException.
        return data.toString();
    }

}
