/*
 * Keeps the flat list an expandable list shows: parents and plain items in insertion order, plus
 * the children of at most one expanded parent inserted right after it. Expanding or collapsing
 * builds a copy of the visible list, diffs it against the current one with DiffUtil and dispatches
 * the changes to the attached ExpandableAdapter. It then sends an EXPAND_STATE_KEY payload to the
 * affected parents so their holders rebind partially. Item classes are mapped to holder classes
 * per view type through their generic argument, and the adapter creates holders from that map.
 * attachAdapter must run before any expand or collapse, since those notify the adapter directly.
 */
package com.renvozo.puckerrecyclerview;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.elrovio.util.MainThreadUtils;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ExpandManager<P extends ParentItem, C extends ChildItem> {

    private ExpandableAdapter adapter;
    private List<P> parents = new ArrayList<>();
    /**
     * Visible list, one entry per adapter position. addParent and addItem append to it without
     * notifying the adapter, while expand and collapse replace it with a new list.
     */
    private List<BaseItem> items = new ArrayList<>();
    /**
     * Full child list per parent, shown or not; a null list is accepted here, but expanding that
     * parent then fails in addAll.
     */
    private Map<P, List<C>> children = new HashMap<>(8);
    /**
     * Holder class per view type, filled from the first item registered for each type.
     */
    private SparseArray<Class<? extends BaseViewHolder>> viewTypes = new SparseArray<>();
    /**
     * Holds at most one entry, the expanded parent mapped to true, because it is cleared before
     * every put.
     */
    private Map<ParentItem, Boolean> expandedStates = new HashMap<>(8);
    /**
     * The children that were inserted for the currently expanded parent.
     */
    private List<C> expandedChildren = new ArrayList<>();

    /**
     * The holder class comes from the item class's first generic argument, e.g. an item extending
     * ParentItem<MyHolder> registers MyHolder for TYPE_PARENT. If that lookup returns null, the
     * stored null reads back as missing, so a later item of the same type tries again.
     */
    private void registerViewType(BaseItem viewHolder) {
        AnrTracer.recordExit(4278);
        if (viewTypes.get(viewHolder.getViewType()) == null) {
            Class<? extends BaseItem> baseItemClass = viewHolder.getClass();
            Class<? extends BaseViewHolder> type = GenericTypes.getGenericClass(baseItemClass, 0);
            viewTypes.put(viewHolder.getViewType(), type);
        }
        AnrTracer.recordEnter(4278);
    }

    /**
     * Rebuilds the visible list for one toggle. Example: items [P1, P2, P3] with P2 open on [a,
     * b]; expanding P3 with [c] removes a and b, finds P3 at index 2, inserts c at 3 to give [P1,
     * P2, P3, c], and scrolls to 2. skipIfUnchanged false lets refreshExpanded reopen the already
     * open parent, which removes its old children and inserts the current list.
     */
    private void setExpanded(ParentItem parent, boolean expand, boolean skipIfUnchanged) {
        AnrTracer.recordExit(4287);
        boolean parentExpanded = isExpanded(parent);
        if (parentExpanded == expand && skipIfUnchanged) {
            AnrTracer.recordEnter(4287);
            return;
        }
        List<BaseItem> newItems = new ArrayList<>(items);
        if (expand) {
            // Only one parent may be open, so the previous one is collapsed in the same copy
            // before the new children go in.
            ParentItem expandedParent = getExpandedParent();
            if (expandedParent != null) {
                expandedParent.setExpanded(false);
                beforeCollapse(newItems);
                newItems.removeAll(expandedChildren);
                expandedStates.clear();
            }
            // Taken after the old children are removed, so it is also the parent's new adapter
            // position used for the scroll.
            int parentStartIndex = newItems.indexOf(parent);
            // Needs a non-null child list stored for this parent by addParent.
            newItems.addAll(parentStartIndex + 1, children.get(parent));
            expandedChildren = new ArrayList<>(children.get(parent));
            expandedStates.put(parent, true);
            parent.setExpanded(true);
            // Scroll to the expanded parent after a short delay
            MainThreadUtils.postToMainThreadDelayed(new ScrollRunnable(this, parentStartIndex), 100);
            updateItems(newItems);

            //通知父条内容变更
            adapter.notifyItemChanged(newItems.indexOf(parent), ParentViewHolder.EXPAND_STATE_KEY);
            // The previously open parent also needs its expand-state payload so its holder shows
            // it as collapsed.
            if (expandedParent != null) {
                adapter.notifyItemChanged(newItems.indexOf(expandedParent), ParentViewHolder.EXPAND_STATE_KEY);
            }

        } else {
            // Removes whichever children are currently shown, whatever parent was passed in.
            beforeCollapse(newItems);
            newItems.removeAll(expandedChildren);
            parent.setExpanded(false);
            expandedStates.clear();
            updateItems(newItems);
            adapter.notifyItemChanged(newItems.indexOf(parent), ParentViewHolder.EXPAND_STATE_KEY);
        }

        AnrTracer.recordEnter(4287);
    }

    /**
     * The callbacks read the field items as the old list, so the field is reassigned only after
     * dispatchUpdatesTo; assigning it first would diff the new list against itself. Items match by
     * equals and contents always count as the same, so the diff sends no change events and the
     * callers send EXPAND_STATE_KEY payloads instead.
     */
    private void updateItems(List<BaseItem> newItems) {
        AnrTracer.recordExit(4291);
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                AnrTracer.recordExit(8578);
                int size = items.size();
                AnrTracer.recordEnter(8578);
                return size;
            }

            @Override
            public int getNewListSize() {
                AnrTracer.recordExit(8579);
                int size = newItems.size();
                AnrTracer.recordEnter(8579);
                return size;
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                AnrTracer.recordExit(8580);
                boolean areItemsTheSame = items.get(oldItemPosition).equals(newItems.get(newItemPosition));
                AnrTracer.recordEnter(8580);
                return areItemsTheSame;
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                AnrTracer.recordExit(8581);
                AnrTracer.recordEnter(8581);
                return true;
            }
        }).dispatchUpdatesTo(adapter);
        items = newItems;
        AnrTracer.recordEnter(4291);
    }

    /**
     * Called from ExpandableAdapter.setManager; a full refresh makes the adapter show this
     * manager's items.
     */
    void attachAdapter(@NonNull ExpandableAdapter adapter) {
        AnrTracer.recordExit(4271);
        this.adapter = adapter;
        adapter.notifyDataSetChanged();
        AnrTracer.recordEnter(4271);
    }

    public ExpandableAdapter getAdapter() {
        AnrTracer.recordExit(4274);
        ExpandableAdapter expandableAdapter = adapter;
        AnrTracer.recordEnter(4274);
        return expandableAdapter;
    }

    public List<P> getParents() {
        AnrTracer.recordExit(4275);
        List<P> list = parents;
        AnrTracer.recordEnter(4275);
        return list;
    }

    public List<BaseItem> getItems() {
        AnrTracer.recordExit(4276);
        List<BaseItem> list = items;
        AnrTracer.recordEnter(4276);
        return list;
    }

    public Map<P, List<C>> getChildren() {
        AnrTracer.recordExit(4277);
        Map<P, List<C>> map = children;
        AnrTracer.recordEnter(4277);
        return map;
    }

    /**
     * expandedStates holds at most one entry, so its first key is the open parent; null when none
     * is open.
     */
    public ParentItem getExpandedParent() {
        AnrTracer.recordExit(4290);
        Set<Map.Entry<ParentItem, Boolean>> entrySet = expandedStates.entrySet();
        if (entrySet.isEmpty()) {
            AnrTracer.recordEnter(4290);
            return null;
        }
        ParentItem key = entrySet.iterator().next().getKey();
        AnrTracer.recordEnter(4290);
        return key;
    }

    public Class<? extends BaseViewHolder> getViewTypeClass(int type) {
        AnrTracer.recordExit(4282);
        Class<? extends BaseViewHolder> cls = viewTypes.get(type);
        AnrTracer.recordEnter(4282);
        return cls;
    }

    /**
     * Positions at or past the end give null instead of throwing.
     */
    public BaseItem getItem(int position) {
        AnrTracer.recordExit(4280);
        if (position < items.size()) {
            BaseItem baseItem = items.get(position);
            AnrTracer.recordEnter(4280);
            return baseItem;
        }
        AnrTracer.recordEnter(4280);
        return null;
    }

    /**
     * Positions at or past the end fall back to TYPE_CHILD.
     */
    public int getItemViewType(int position) {
        AnrTracer.recordExit(4281);
        if (position < items.size()) {
            int viewType = items.get(position).getViewType();
            AnrTracer.recordEnter(4281);
            return viewType;
        }
        AnrTracer.recordEnter(4281);
        return ItemType.TYPE_CHILD;
    }

    /**
     * Appends to the visible list without notifying the adapter. Only the first child's class is
     * registered, so a parent's children are expected to share one view type and holder.
     */
    public void addParent(P parent, List<C> childList) {
        AnrTracer.recordExit(4272);
        items.add(parent);
        parents.add(parent);
        children.put(parent, childList);
        registerViewType(parent);
        if (childList != null && !childList.isEmpty()) {
            registerViewType(childList.get(0));
        }
        AnrTracer.recordEnter(4272);
    }

    public void addItem(BaseItem item) {
        AnrTracer.recordExit(4273);
        items.add(item);
        registerViewType(item);
        AnrTracer.recordEnter(4273);
    }

    /**
     * True only for a parent stored in expandedStates; the ParentItem flag is not read.
     */
    public boolean isExpanded(ParentItem parent) {
        AnrTracer.recordExit(4283);
        boolean expanded = expandedStates.get(parent) != null;
        AnrTracer.recordEnter(4283);
        return expanded;
    }

    public void expand(ParentItem parent, boolean expand) {
        AnrTracer.recordExit(4286);
        setExpanded(parent, expand, true);
        AnrTracer.recordEnter(4286);
    }

    /**
     * Runs from ScrollRunnable and does nothing while no adapter or RecyclerView is attached.
     */
    void scrollToPosition(int pos) {
        AnrTracer.recordExit(4292);
        if (adapter != null && adapter.getRecyclerView() != null) {
            adapter.getRecyclerView().smoothScrollToPosition(pos);
        }
        AnrTracer.recordEnter(4292);
    }

    /**
     * Empty hook, called with the list copy while it still holds the children about to be removed;
     * subclasses can override it.
     */
    public void beforeCollapse(List<BaseItem> copy) {
        AnrTracer.recordExit(4288);
        AnrTracer.recordEnter(4288);
    }

    /**
     * Sends the payload to every parent so each holder redraws its expand state without a full
     * rebind.
     */
    public void notifyExpandStates() {
        AnrTracer.recordExit(4285);
        for (ParentItem parent : getParents()) {
            // Uses indexes from the visible list, which match adapter positions.
            adapter.notifyItemChanged(getItems().indexOf(parent), ParentViewHolder.EXPAND_STATE_KEY);
        }
        AnrTracer.recordEnter(4285);
    }

    /**
     * Reopens the open parent without the unchanged check, so its children are removed and its
     * current list from getChildren is inserted again. Does nothing when no parent is open.
     */
    public void refreshExpanded() {
        AnrTracer.recordExit(4284);
        if (getExpandedParent() == null) {
            AnrTracer.recordEnter(4284);
        } else {
            setExpanded(getExpandedParent(), true, false);
            AnrTracer.recordEnter(4284);
        }
    }

    public int getItemCount() {
        AnrTracer.recordExit(4279);
        int size = items.size();
        AnrTracer.recordEnter(4279);
        return size;
    }

    /**
     * Same steps as the collapse branch of setExpanded, but without needing the parent; returns
     * early when nothing is open.
     */
    public void collapseAll() {
        AnrTracer.recordExit(4289);
        if (expandedStates.isEmpty()) {
            AnrTracer.recordEnter(4289);
            return;
        }
        List<BaseItem> newItems = new ArrayList<>(items);
        ParentItem expandedParent = getExpandedParent();
        if (expandedParent != null) {
            expandedParent.setExpanded(false);
            beforeCollapse(newItems);
            newItems.removeAll(expandedChildren);
            expandedStates.clear();
        }
        updateItems(newItems);
        if (expandedParent != null) {
            adapter.notifyItemChanged(newItems.indexOf(expandedParent), ParentViewHolder.EXPAND_STATE_KEY);
        }
        AnrTracer.recordEnter(4289);
    }

}
