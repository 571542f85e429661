package com.elrovio.util;

import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.util.common.PairCallback;

import java.util.HashMap;

/**
 * Visible Item Reporter
 * Used to track which item has been reported as visible.
 */
public abstract class VisibleItemTracker<T> extends RecyclerView.OnScrollListener implements PairCallback<Integer, RecyclerView.ViewHolder> {

    /**
     * Visible status array, generic array format is [id -> visible]
     */
    private HashMap<T, Integer> visibleArray;

    /**
     * If RecyclerView is Horizontal
     */
    private boolean horizontal;

    public VisibleItemTracker() {
        this(new HashMap<>(32), false);
    }

    public VisibleItemTracker(HashMap<T, Integer> visibleArray, boolean horizontal) {
        this.visibleArray = visibleArray;
        this.horizontal = horizontal;
    }

    /**
     * Add a OnScrollListener to a RecyclerView.
     */
    public final void attach(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(this);
    }

    /**
     * Call this to manually report visible items.
     */
    public final void reportVisibleItems(RecyclerView recyclerView) {
        ViewUtils.dispatchVisibleItems(recyclerView, horizontal, this);
    }

    /**
     * Clears all visible states stores in Array.
     */
    public final void clearVisibleStates() {
        visibleArray.clear();
    }

    /**
     * Returns the live map, so callers' changes affect tracking directly.
     */
    public final HashMap<T, Integer> getVisibleArray() {
        return visibleArray;
    }

    /**
     * Mark an item's visible state as visible(1) if it was not set yet or was -1
     *
     * @return TRUE Marked as 1 if it was unset or -1
     */
    public final boolean markVisible(T id) {
        // Missing entries are treated like -1, so both unset and reset items count as newly
        // visible.
        Integer state = visibleArray.get(id);
        if (state == null) {
            state = -1;
        }
        // Any other state, including 1 or other values put in by callers, blocks a repeat report.
        if (state.intValue() != -1) {
            return false;
        }

        visibleArray.put(id, 1);
        return true;
    }

    public final boolean isHorizontal() {
        return horizontal;
    }

    public abstract boolean isReportEnabled();

    public final void setHorizontal(boolean z) {
        horizontal = z;
    }

    /**
     * Replaces the map without copying; the tracker then shares state with the caller's map.
     */
    public final void setVisibleArray(HashMap<T, Integer> hashMap) {
        visibleArray = hashMap;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (!isReportEnabled()) {
            return;
        }
        ViewUtils.dispatchVisibleItems(recyclerView, horizontal, this);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (!isReportEnabled()) {
            return;
        }
        ViewUtils.dispatchVisibleItems(recyclerView, horizontal, this);
    }
}
