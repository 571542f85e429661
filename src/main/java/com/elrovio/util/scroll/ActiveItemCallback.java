package com.elrovio.util.scroll;

import android.view.View;

/**
 * Told which item of a scrolled list is the active one: when an item becomes active, when it stops
 * being active, and how long it stayed.
 */
public interface ActiveItemCallback {

    /**
     * The view of the item at that position, or null when it isn't laid out.
     */
    View getItemView(int position);

    void onActive(int position, boolean fromUser);

    void onInactive(int position);

    void onStay(int position, long duration);

    /**
     * The interface's default bodies: by default the stay is not reported anywhere.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onStay(ActiveItemCallback callback, int position, long duration) {
        }
    }
}
