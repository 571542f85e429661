/*
 * Task-posting contract mirroring a Handler: post, post with a non-negative delay, post to the
 * front, and remove every pending copy of a runnable.
 */
package com.renvozo.library.abtest.dispatch;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface Dispatcher2 {

    void postAtFront(@NonNull Runnable runnable);

    void removeCallbacks(@NonNull Runnable runnable);

    void postDelayed(@NonNull Runnable runnable, @IntRange(from = 0L) long delayMillis);

    void post(@NonNull Runnable runnable);

}
