/*
 * Abstracts time sources: wall clock, monotonic nanoseconds, thread CPU time and elapsed realtime.
 */
package f.k.g0.e.device;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface Clock {
  long wallClockMillis();
  long monotonicNanos();

  long threadCpuMillis();

  long elapsedRealtime();
}
