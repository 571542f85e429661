package com.elrovio.util;

import java.util.LinkedList;

/**
 * Stands in for QueuedWork's finisher and work lists (API 26 and up): poll() hands out no
 * finisher, so waiting for queued SharedPreferences writes does not block the main thread.
 */
public class FixSpLinkList extends LinkedList<Runnable> {

    @Override
    public Runnable poll() {
        return null;
    }
}
