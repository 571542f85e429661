/*
 * Top-level entry that reports TYPE_PARENT and carries an expanded flag. ExpandManager sets the
 * flag together with its own map when it opens or closes a parent, but isExpanded here reads only
 * the flag.
 */
package com.renvozo.puckerrecyclerview;

import java.util.List;

import com.renvozo.library.appcia.anr.AnrTracer;

public class ParentItem<T extends ParentViewHolder> extends BaseItem<T> {

    /**
     * Starts false.
     */
    private boolean expanded;

    @Override
    public int getViewType() {
        AnrTracer.recordExit(6424);
        AnrTracer.recordEnter(6424);
        return ItemType.TYPE_PARENT;
    }

    @Override
    public List<Object> getSubItems(BaseItem where) {
        AnrTracer.recordExit(6425);
        AnrTracer.recordEnter(6425);
        return null;
    }

    public boolean isExpanded() {
        AnrTracer.recordExit(6426);
        boolean value = expanded;
        AnrTracer.recordEnter(6426);
        return value;
    }

    public void setExpanded(boolean expanded) {
        AnrTracer.recordExit(6427);
        this.expanded = expanded;
        AnrTracer.recordEnter(6427);
    }

}
