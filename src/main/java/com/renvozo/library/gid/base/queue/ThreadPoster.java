/*
 * Minimal posting contract: run soon, run ahead of queued work, run after a non-negative delay, or
 * cancel pending runs.
 */
package com.renvozo.library.gid.base.queue;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public interface ThreadPoster {
    void postAtFront(@NonNull Runnable run);

    void removeCallbacks(@NonNull Runnable run);

    void postDelayed(@NonNull Runnable action, @IntRange(from = 0) long delayMillis);

    void post(@NonNull Runnable action);
}
