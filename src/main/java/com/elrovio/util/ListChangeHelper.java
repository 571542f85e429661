package com.elrovio.util;

/**
 * The default bodies of {@link ListDiffUtils.DiffListener}, for listeners that hand a call back to
 * them.
 */
public final class ListChangeHelper {

    private ListChangeHelper() {
    }

    /**
     * The partial result (inserts, updates, removals) needs nothing by default.
     */
    public static void defaultPartialChange(ListDiffUtils.DiffListener<?> listener, Object insert, Object update, Object remove) {
    }

    public static void onResult(ListDiffUtils.DiffListener<?> listener, Object insert, Object update, Object remove) {
        defaultPartialChange(listener, insert, update, remove);
    }
}
