/*
 * Drives a RecyclerView from a list of Item wrappers, mapping each item type to an ItemViewHolder
 * subclass that createItem builds by reflection, with PlaceholderViewHolder as the fallback. Lists
 * arrive through setItems, setDataItems or registerItems, which record the type-to-holder mapping
 * before applyItems swaps the list in, optionally through a DiffUtil pass. Click and press events
 * enter through dispatchItemClick and dispatchItemPress; clicks consult per-data-class select
 * listeners and interceptors and may move the single checked selection. Selection and refresh
 * helpers find rows through the items list, so a selected Item only redraws while it is still in
 * that list.
 */
package com.elrovio.widget.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renvozo.library.util.Debug.Debug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 通用适配器
 */
@SuppressWarnings({"WeakerAccess", "rawtypes", "unchecked"})
public class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    /**
     * 默认的刷新payload
     */
    public static final int PAYLOAD_REFRESH = 123;

    /**
     * Item点击拦截接口
     */
    public interface ItemInterceptor<T> {
        /**
         * Returning true stops the lazy auto-selection in handleItemClick; it is only asked when
         * no select listener is registered for the same data class.
         */
        boolean intercept(int position, T data);
    }

    // handleItemClick calls onPreSelect before any select listener or interceptor runs and ignores
    // its return value.
    public interface PreSelectListener {
        /**
         * 在选中前提前预处理
         *
         * @param position 选中的位置
         * @param item     选中的Item
         */
        boolean onPreSelect(int position, Item item);
    }

    private Context context;
    // May be null before the first list is applied; the count, lookup and refresh methods treat
    // that as an empty list.
    private List<? extends Item> items;
    // View type to holder class; an entry is only written when none exists and is never removed,
    // so the first class registered for a type is built for every later item of that type.
    private SparseArray<Class<? extends ItemViewHolder>> viewTypeClasses = new SparseArray<>();

    // The Item currently checked; selectItem compares it by reference.
    private Item selectedItem;
    // Index found by indexOf when the selection last changed; stays 0 until the first change.
    private int selectedPosition;
    // When true, clicks no longer move the selection; selectByKey and selectByPosition do not
    // check it.
    private boolean selectionLocked = false;

    private Object userData;

    // Keyed by the exact runtime class of an item's data, so an entry for a superclass does not
    // match data of a subclass.
    private HashMap<Class, ItemInterceptor> interceptors = new HashMap<>(16);
    // Same exact-class keying; an entry here takes precedence over the interceptor for the same
    // class.
    private HashMap<Class, ItemSelectListener> selectListeners = new HashMap<>(16);
    // Free-form values stored by putExtra and read back with getExtra, for example by holders
    // through their adapter reference.
    private Map<String, Object> extras = new HashMap<>(16);

    private PreSelectListener preSelectListener;
    private ItemViewHolder.PressListener pressListener;

    private ChildClickListener childClickListener;
    // Both internal listeners are shared by every holder that createItem builds.
    private ItemViewHolder.ClickListener internalClickListener = new ItemLongClickForwarder(this);
    private ItemViewHolder.PressListener internalPressListener = new ItemCheckedForwarder(this);

    public ItemAdapter(Context context) {
        this.context = context;
    }

    // Always returns false; a null item or null data is ignored. With a select listener for the
    // data class it notifies it, selects the item unless locked, then passes all data objects and
    // the position, skipping the interceptor. Otherwise the item is selected only if it is lazy,
    // selection is unlocked and no interceptor returns true.
    private boolean handleItemClick(int position, Item item) {
        if (item == null) {
            return false;
        }
        if (item.getData() == null) {
            return false;
        }
        ItemInterceptor interceptor = interceptors.get(item.getData().getClass());
        if (preSelectListener != null) {
            preSelectListener.onPreSelect(position, item);
        }
        ItemSelectListener selectListener = selectListeners.get(item.getData().getClass());
        if (selectListener != null) {
            selectListener.onItemClick(item);
            if (!selectionLocked) {
                selectItem(item);
            }
            // Built fresh on each click so the listener gets the data objects in current row order
            // rather than the Item wrappers.
            List<Object> data = new ArrayList<>(items.size());
            for (Item i : items) {
                data.add(i.getData());
            }
            selectListener.afterItemUpdated(data, position);
            return false;
        }
        boolean interrupt = false;
        if (interceptor != null && interceptor.intercept(position, item.getData())) {
            interrupt = true;
        }
        if (!interrupt && item.isLazy() && !selectionLocked) {
            selectItem(item);
        }
        return false;
    }

    // Uses the default payload so holders can do a partial rebind.
    private void refreshItem(Item item) {
        refreshItemWithPayload(item, PAYLOAD_REFRESH);
    }
    /**
     * 按照更新普通数据的方式进行更新
     * @param item 待更新的Item
     * @param payload payload
     */
    private void refreshItemWithPayload(Item item, Object payload) {
        if (items == null) {
            return;
        }
        // Row is the first one the list's indexOf considers equal to item; an absent item is
        // skipped without notifying.
        int index = items.indexOf(item);
        if (index > -1) {
            notifyItemChanged(index, payload);
        }
    }

    public void attachItem(@NonNull ItemViewHolder holder) {
        holder.onViewAttached();
    }

    public void detachItem(@NonNull ItemViewHolder holder) {
        holder.onViewDetached();
    }

    public void recycleItem(@NonNull ItemViewHolder holder) {
        holder.onViewRecycled();
    }

    // With animation, DiffUtil compares the current list (old) with the new one, matching rows
    // whose data objects are equal, and contents always count as unchanged, so only inserts,
    // removes and moves are dispatched. For old data [A, B] and new [B, C], A is removed and C
    // inserted. The field is assigned only after dispatching because the callback reads the old
    // list through snapshotItems.
    public void applyItems(List<? extends Item> items, boolean animation) {
        if (animation) {
            // calculateDiff runs synchronously on the calling thread.
            DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    // 不比较内容，始终视为相同
                    return true;
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    // Objects.equals makes two null data objects match each other.
                    return Objects.equals(((Item) snapshotItems(ItemAdapter.this).get(oldItemPosition)).data, items.get(newItemPosition).data);
                }

                @Override
                public int getNewListSize() {
                    return items == null ? 0 : items.size();
                }

                @Override
                public int getOldListSize() {
                    return snapshotItems(ItemAdapter.this) == null ? 0 : snapshotItems(ItemAdapter.this).size();
                }
            }).dispatchUpdatesTo(this);
        } else {
            notifyDataSetChanged();
        }
        this.items = items;
    }

    // No-op when the same Item instance is already selected; otherwise the old item is unchecked
    // and redrawn, the new one checked and redrawn, and null just clears the selection.
    private void selectItem(Item item) {
        if (item != selectedItem) {
            if (selectedItem != null) {
                selectedItem.setChecked(false);
                refreshItem(selectedItem);
            }
            if (item != null) {
                item.setChecked(true);
                refreshItem(item);
            }
            this.selectedItem = item;
            // indexOf gives -1 when the item is not in the list.
            this.selectedPosition = items.indexOf(item);
        }
    }

    // Returns the live field, not a copy, which is how the DiffUtil callback sees the pre-update
    // list.
    static List snapshotItems(ItemAdapter adapter) {
        return adapter.items;
    }

    // Selects the first item whose data satisfies key.equals; a null key or no match clears the
    // selection.
    public void selectByKey(Object item) {
        if (items == null) {
            return;
        }
        if (item == null) {
            selectItem(null);
        } else {
            for (Item data : items) {
                if (item.equals(data.getData())) {
                    selectItem(data);
                    return;
                }
            }
            selectItem(null);
        }
    }

    // Out-of-range positions and null entries clear the selection instead of throwing; position 5
    // on a 3-item list clears it.
    public void selectByPosition(int position) {
        if (items == null) {
            return;
        }
        if (position >= 0 && position < items.size()) {
            Item item = items.get(position);
            if (item != null) {
                selectItem(item);
            } else {
                selectItem(null);
            }
        } else {
            selectItem(null);
        }
    }

    public void setSelectionLocked(boolean locked) {
        selectionLocked = locked;
    }

    // Writes the same map as putInterceptor; only the parameter order differs.
    @Deprecated
    public <T> void putInterceptorLegacy(ItemInterceptor<T> interceptor, Class<T> clazz) {
        interceptors.put(clazz, interceptor);
    }

    public <T> void putInterceptor(Class<T> clazz, ItemInterceptor<T> interceptor) {
        interceptors.put(clazz, interceptor);
    }

    // This overload stores into the select-listener map, not the interceptor map, and
    // handleItemClick prefers that entry over any interceptor for the class.
    public void putInterceptor(Class clazz, ItemSelectListener listener) {
        selectListeners.put(clazz, listener);
    }

    public void setChildClickListener(ChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    public void setPreSelectListener(PreSelectListener preSelectListener) {
        this.preSelectListener = preSelectListener;
    }

    public void setPressListener(ItemViewHolder.PressListener pressListener) {
        this.pressListener = pressListener;
    }

    // Wraps items as non-lazy.
    public <T, E extends Class<? extends ItemViewHolder>> void setDataItems(List<T> items, E listenerType) {
        setDataItems(items, listenerType, false);
    }

    /**
     * Wraps each element in an Item with the given lazy flag and replaces the whole list without
     * animation.
     */
    public <T, E extends Class<? extends ItemViewHolder>> void setDataItems(List<T> items, E listenerType, boolean lazy) {
        // A null input yields an empty list, and the result always replaces the old list without
        // diffing.
        List<Item> items1 = new LinkedList<>();
        if (items != null) {
            for (T data : items) {
                Item item = new Item(data);
                item.setLazy(lazy);
                item.setListenerType(listenerType);

                // Only fills a type that has no class yet, so earlier registrations win.
                if (viewTypeClasses.get(item.getType()) == null) {
                    viewTypeClasses.put(item.getType(), listenerType);
                }
                items1.add(item);
            }
        }
        registerItems(items1, false);
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }

    /**
     * 设置Items(传入的泛型可直接为Item)
     */
    public void setItems(List<? extends Item> items) {
        // Always takes the animated DiffUtil path.
        registerItems(items, true);
    }

    /**
     * 修改Items数据
     */
    public void registerItems(List<? extends Item> items, boolean animation) {
        // A null list skips registration but still reaches applyItems, which then shows zero rows.
        if (items != null) {
            for (Item item : items) {
                if (viewTypeClasses.get(item.getType()) == null) {
                    Class type = item.getListenerType();
                    if (viewTypeClasses.get(item.getType()) == null) {
                        viewTypeClasses.put(item.getType(), type);
                    }
                }
            }
        }
        applyItems(items, animation);
    }

    // Same effect as registerItems.
    public void replaceItems(List<? extends Item> items, boolean animation) {
        registerItems(items, animation);
    }

    /**
     * 存储额外的属性数据
     */
    public void putExtra(String key, Object data) {
        extras.put(key, data);
    }

    // Finds the first item whose data equals the argument, sets its pinned flag and redraws it
    // with the default payload; null or unknown keys do nothing.
    public void setItemEnabled(Object item, boolean enabled) {
        if (item != null && items != null) {
            for (Item i : items) {
                if (item.equals(i.getData())) {
                    i.setPinned(enabled);
                    refreshFirstKey(item);
                    return;
                }
            }
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public Object getSelectedKey() {
        return selectedItem != null ? selectedItem.getData() : null;
    }

    // Returns the data at that position, or null when the list is unset or the position is at or
    // past the end.
    public Object getItemKey(int adapterPosition) {
        if (items != null && items.size() > adapterPosition) {
            return items.get(adapterPosition).data;
        } else {
            return null;
        }
    }

    // Position of the first item whose data matches key by Objects.equals; -1 for a null key, an
    // unset list or no match.
    public int indexOfKey(Object key) {
        if (key == null) {
            return -1;
        }
        if (items == null) {
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            if (Objects.equals(key, items.get(i).getData())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the end fall back to view type 0.
        return (items != null && items.size() > position) ? items.get(position).getType() : 0;
    }

    /**
     * 获取Item
     *
     * @return items
     */
    public List<? extends Item> getItems() {
        return items;
    }

    public ChildClickListener getChildClickListener() {
        return childClickListener;
    }

    public Object getUserData() {
        return userData;
    }

    /**
     * 获取额外的属性数据
     */
    public Object getExtra(String key) {
        return extras.get(key);
    }

    // Public entry point into click handling; the result is always false.
    public boolean dispatchItemClick(int position, Item item) {
        return handleItemClick(position, item);
    }

    // Forwards to the press listener only when one is set.
    public void dispatchItemPress(boolean pressed, int position, Item item) {
        dispatchPress(pressed, position, item);
    }

    private void dispatchPress(boolean pressed, int position, Item item) {
        if (pressListener != null) {
            pressListener.onItemPress(pressed, position, item);
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position, List payloads) {
        bindItemWithPayload(holder, position, payloads);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItem(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ItemViewHolder holder) {
        attachItem(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ItemViewHolder holder) {
        detachItem(holder);
    }

    @Override
    public void onViewRecycled(@NonNull ItemViewHolder holder) {
        recycleItem(holder);
    }

    public void refreshAll() {
        refreshAllWithPayload(PAYLOAD_REFRESH);
    }

    /**
     * 按照更新普通数据的方式进行全量更新
     */
    public void refreshAllWithPayload(Object payload) {
        // Covers rows 0 to getItemCount() - 1; an empty list gives an empty range.
        notifyItemRangeChanged(0, getItemCount(), payload);
    }

    public void refreshKey(Object key) {
        refreshKeyWithPayload(key, PAYLOAD_REFRESH);
    }
    /**
     * 按照更新普通数据的方式指定key更新Item(更新所有指定的key)
     */
    public void refreshKeyWithPayload(Object key, Object payload) {
        if (items == null || key == null) {
            return;
        }
        // Every matching item is refreshed, so all duplicates of a key redraw.
        for (Item data : items) {
            if (key.equals(data.getData())) {
                refreshItemWithPayload(data, payload);
            }
        }
    }

    public void refreshFirstKey(Object key) {
        if (items == null || key == null) {
            return;
        }
        for (Item data : items) {
            if (key.equals(data.getData())) {
                refreshItem(data);
                return;
            }
        }
    }

    public void refreshFirstKeyWithPayload(Object key, Object payload) {
        if (items == null || key == null) {
            return;
        }
        // Uses the loop index directly instead of indexOf, notifying exactly the first matching
        // row.
        for (int i = 0; i < items.size(); i++) {
            if (key.equals(items.get(i).getData())) {
                notifyItemChanged(i, payload);
                return;
            }
        }
    }

    /**
     * 绑定数据到指定位置
     */
    public void bindItem(ItemViewHolder holder, int position) {
        // Full bind: the holder receives null payloads.
        holder.bind(position, items.get(position), null);
    }

    public void bindItemWithPayload(ItemViewHolder holder, int position, List<Object> payloads) {
        // RecyclerView passes an empty list for a full bind; this turns it into the null-payload
        // bind.
        if (payloads == null || payloads.isEmpty()) {
            bindItem(holder, position);
        } else {
            holder.bind(position, items.get(position), payloads);
        }
    }

    public ItemViewHolder createItem(ViewGroup parent, int viewType) {
        // An unregistered view type finds no class and falls through to the placeholder.
        Class<? extends ItemViewHolder> type = viewTypeClasses.get(viewType);
        if (type != null) {
            try {
                // Needs a public (Context, ViewGroup) constructor, since getConstructor only finds
                // public ones; a missing constructor or one that throws is printed and also ends
                // in the placeholder.
                final ItemViewHolder viewHolder = type.getConstructor(Context.class, ViewGroup.class).newInstance(context, parent);
                viewHolder.setClickListener(internalClickListener);
                viewHolder.setPressListener(internalPressListener);
                // The back-reference is what the holder's onClick uses to find the
                // ChildClickListener.
                viewHolder.setAdapter(this);
                return viewHolder;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Debug.n("BaseRecyclerViewAdapter", "未设置特定Item状态的VH。");
        return new PlaceholderViewHolder(context, parent);
    }
}
