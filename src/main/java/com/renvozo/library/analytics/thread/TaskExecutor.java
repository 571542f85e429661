/*
 * The common posting interface for the task queue, the handler-backed executor and
 * AnalyticsExecutor, which delegates each call to one of the other two.
 */
package com.renvozo.library.analytics.thread;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public interface TaskExecutor {

    void postAtFront(@NonNull Runnable runnable);

    void removeCallbacks(@NonNull Runnable runnable);

    void postDelayed(@NonNull Runnable runnable, @IntRange(from = 0) long delayMillis);

    void post(@NonNull Runnable runnable);

}
