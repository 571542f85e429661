package com.elrovio.util;

import com.elrovio.util.common.SortableItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Merges a list fetched online into the list kept locally. Items are matched by
 * {@link SortableItem#onSortCompare} (0 means the same item). A matched online item takes the
 * local state through {@link SortableItem#onCompareLocal}; it is an update when that answers
 * false and unchanged otherwise. Online items without a local match are inserts; local items
 * without an online match are removed when {@link SortableItem#isNeedRemove} allows it and kept
 * otherwise. The merged list is returned in sort order.
 */
public final class ListDiffUtils {

    private ListDiffUtils() {
    }

    /**
     * Hears the result of a diff. By default the full result is handed to the partial one, and the
     * partial one does nothing.
     */
    public interface DiffListener<T> {
        default void onPartialChange(T insert, T update, T remove) {
            ListChangeHelper.defaultPartialChange(this, insert, update, remove);
        }

        default void onChange(T insert, T update, T remove, T remain) {
            onPartialChange(insert, update, remove);
        }
    }

    /**
     * A listener under the names onResult (partial) and onCompared (full).
     */
    public interface DiffCallback extends DiffListener<Object> {
        void onResult(Object insert, Object update, Object remove);

        void onCompared(Object insert, Object update, Object remove, Object remain);

        @Override
        default void onPartialChange(Object insert, Object update, Object remove) {
            onResult(insert, update, remove);
        }

        @Override
        default void onChange(Object insert, Object update, Object remove, Object remain) {
            onCompared(insert, update, remove, remain);
        }
    }

    /**
     * A listener under the names handlePartialChange and handleChange.
     */
    public interface ListChangeListener extends DiffListener<Object> {
        void handlePartialChange(Object insert, Object update, Object remove);

        void handleChange(Object insert, Object update, Object remove, Object remain);

        @Override
        default void onPartialChange(Object insert, Object update, Object remove) {
            handlePartialChange(insert, update, remove);
        }

        @Override
        default void onChange(Object insert, Object update, Object remove, Object remain) {
            handleChange(insert, update, remove, remain);
        }
    }

    /**
     * Hears only the inserts, updates and removals of a diff.
     */
    public interface Callback<I, U, R> {
        void onDiff(I inserts, U updates, R removes);
    }

    public static <T extends SortableItem> List<T> diff(List<? extends T> newList, List<? extends T> oldList,
            DiffListener<? super List<T>> listener) {
        return applyDiff(newList, oldList, listener);
    }

    public static <T extends SortableItem> List<T> diff(List<? extends T> newList, List<? extends T> oldList,
            final Callback<? super List<T>, ? super List<T>, ? super List<T>> callback) {
        return applyDiff(newList, oldList, new DiffListener<List<T>>() {
            @Override
            public void onPartialChange(List<T> insert, List<T> update, List<T> remove) {
                if (callback != null) {
                    callback.onDiff(insert, update, remove);
                }
            }
        });
    }

    /**
     * With no online list nothing changes and the local list is returned as it is.
     */
    @SuppressWarnings("unchecked")
    public static <T extends SortableItem> List<T> applyDiff(List<? extends T> newList, List<? extends T> oldList,
            DiffListener<? super List<T>> listener) {
        if (newList == null) {
            return oldList == null ? null : new ArrayList<T>(oldList);
        }
        Comparator<Object> order = SortableItemComparator.INSTANCE;
        List<T> online = new ArrayList<T>(newList);
        List<T> local = oldList == null ? new ArrayList<T>() : new ArrayList<T>(oldList);
        Collections.sort(online, order);
        Collections.sort(local, order);

        List<T> insert = new ArrayList<>();
        List<T> update = new ArrayList<>();
        List<T> remove = new ArrayList<>();
        List<T> remain = new ArrayList<>();
        List<T> result = new ArrayList<>();
        int i = 0;
        int j = 0;
        while (i < online.size() || j < local.size()) {
            int compare;
            if (i >= online.size()) {
                compare = 1;
            } else if (j >= local.size()) {
                compare = -1;
            } else {
                compare = online.get(i).onSortCompare(local.get(j));
            }
            if (compare == 0) {
                T item = online.get(i++);
                if (item.onCompareLocal(local.get(j++))) {
                    remain.add(item);
                } else {
                    update.add(item);
                }
                result.add(item);
            } else if (compare < 0) {
                T item = online.get(i++);
                insert.add(item);
                result.add(item);
            } else {
                T item = local.get(j++);
                if (item.isNeedRemove()) {
                    remove.add(item);
                } else {
                    result.add(item);
                }
            }
        }
        if (listener != null) {
            listener.onChange(insert, update, remove, remain);
        }
        return result;
    }
}
