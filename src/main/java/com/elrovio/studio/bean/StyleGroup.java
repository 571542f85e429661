package com.elrovio.studio.bean;

import com.elrovio.studio.function.style.TextTabViewHolder;
import com.elrovio.widget.adapter.Item;

import java.util.List;

/**
 * A tab of the style panel: its name (a string resource key) and the styles listed under it. The
 * group is its own adapter item, so the tab list and the selection compare groups directly.
 */
public final class StyleGroup extends Item<StyleGroup> {

    private String id;

    private String nameKey;

    private List<EffectBean2> styles;

    public StyleGroup() {
        super(null);
        this.data = this;
        setListenerType(TextTabViewHolder.class);
        setLazy(true);
    }

    public String getId() {
        return id;
    }

    public String getNameKey() {
        return nameKey;
    }

    public List<EffectBean2> getStyles() {
        return styles;
    }
}
