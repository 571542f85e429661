/*
 * Holds one static helper that keeps calling get on a Future until it returns or throws something
 * other than InterruptedException.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class gr1 {
    // Waits for the result while ignoring interrupts, restoring the interrupt flag afterwards.
    public static <V> V a(Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            V result;
            try {
                result = future.get();
            } catch (InterruptedException unused) {
                interrupted = true;
                // Retries get, so an interrupt never ends the wait; only completion does.
                continue;
            } catch (Throwable failure) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                // Any other throwable, including ExecutionException, CancellationException or a
                // RuntimeException, is rethrown unchanged after the flag is restored.
                throw failure;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return result;
        }
    }
}
