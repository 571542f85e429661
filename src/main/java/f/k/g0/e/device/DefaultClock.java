/*
 * Implements Clock by delegating each method to System or android.os.SystemClock. A single
 * instance is created when the class loads and is handed out by getInstance. Each call is
 * bracketed by AnrTracer enter and exit with its own number.
 */
package f.k.g0.e.device;

import android.os.SystemClock;

import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class DefaultClock implements Clock {
  private static final DefaultClock instance;

  static {
    AnrTracer.enter(53094);
    instance = new DefaultClock();
    AnrTracer.exit(53094);
  }

  private DefaultClock() {
  }

  public static Clock getInstance() {
    AnrTracer.enter(53089);
    DefaultClock result = instance;
    AnrTracer.exit(53089);
    return result;
  }

  @Override
  public long wallClockMillis() {
    AnrTracer.enter(53090);
    long millis = System.currentTimeMillis();
    AnrTracer.exit(53090);
    return millis;
  }

  @Override
  public long monotonicNanos() {
    AnrTracer.enter(53092);
    // Only differences between readings are meaningful; the value is not tied to wall-clock time.
    long nanos = System.nanoTime();
    AnrTracer.exit(53092);
    return nanos;
  }

  @Override
  public long threadCpuMillis() {
    AnrTracer.enter(53093);
    // Counts CPU time of the calling thread only, so readings from different threads cannot be
    // compared.
    long millis = SystemClock.currentThreadTimeMillis();
    AnrTracer.exit(53093);
    return millis;
  }

  @Override public long elapsedRealtime() {
    AnrTracer.enter(53091);
    // Includes time spent in deep sleep, unlike uptime-based clocks.
    long millis = SystemClock.elapsedRealtime();
    AnrTracer.exit(53091);
    return millis;
  }
}
