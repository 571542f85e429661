/*
 * Leaf entry shown under an expanded parent: it reports TYPE_CHILD, has no sub-items and keeps the
 * owning ParentItem given at construction, readable through getParent. Its type argument names the
 * holder class ExpandManager creates for it.
 */
package com.renvozo.puckerrecyclerview;

import java.util.List;

import com.renvozo.library.appcia.anr.AnrTracer;

public class ChildItem<T extends ChildViewHolder> extends BaseItem<T> {
    ParentItem parent;

    public ChildItem(ParentItem parent) {
        this.parent = parent;
    }

    @Override
    public int getViewType() {
        AnrTracer.recordExit(18010);
        AnrTracer.recordEnter(18010);
        return ItemType.TYPE_CHILD;
    }

    @Override
    public List<Object> getSubItems(BaseItem where) {
        AnrTracer.recordExit(18011);
        AnrTracer.recordEnter(18011);
        return null;
    }

    public ParentItem getParent() {
        AnrTracer.recordExit(18009);
        ParentItem parentItem = parent;
        AnrTracer.recordEnter(18009);
        return parentItem;
    }
}
