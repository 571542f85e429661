package com.elrovio.util;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Stands in for QueuedWork's pending-finisher queue (API 25 and below): poll() hands out no
 * finisher, so waiting for queued SharedPreferences writes does not block the main thread.
 */
public class FixSpConcurrentLinkQueue extends ConcurrentLinkedQueue<Runnable> {

    @Override
    public Runnable poll() {
        return null;
    }
}
