/*
 * Maps each thrown exception to a shared list of its suppressed exceptions, keyed by ThrowableKey.
 * Stored keys are created with referenceQueue, and every lookup first removes the entries whose
 * key has been enqueued there.
 */
package com.google.android.play.core.internal;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

final class SuppressedExceptionCache {
  private final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();
  private final ConcurrentHashMap<ThrowableKey, List<Throwable>> suppressionsByThrowable = new ConcurrentHashMap<>(16, 0.75f, 10);

  public final List<Throwable> getOrCreateSuppressed(final Throwable thrown) {
    while (true) {
      // Drains the queue completely before the lookup, so enqueued entries cannot pile up between
      // calls.
      Reference<? extends Throwable> polled = referenceQueue.poll();
      if (polled == null) {
        break;
      }
      suppressionsByThrowable.remove(polled);
    }
    // The lookup key is made without the queue; only a key that is actually stored is created with
    // referenceQueue.
    List<Throwable> existing = suppressionsByThrowable.get(new ThrowableKey(thrown, null));
    if (existing != null) {
      return existing;
    }
    Vector<Throwable> vector = new Vector<>(2);
    // putIfAbsent settles a race: if another thread stored a list first, that list is returned and
    // this Vector is dropped, so all callers share one list per throwable.
    List<Throwable> existingListOrNull = suppressionsByThrowable.putIfAbsent(new ThrowableKey(thrown, referenceQueue), vector);
    return existingListOrNull == null ? vector : existingListOrNull;
  }
}
