/*
 * Creates threads named prefix[n] from a per-factory counter that starts at 0, such as "Remote[0]"
 * and then "Remote[1]". Each thread's daemon flag is set from the constructor argument, which
 * defaults to false.
 */
package f.k.g0.e.executor;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * A {@link ThreadFactory} that associates a custom prefix with each new thread name.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
final class NamedThreadFactory implements ThreadFactory {
  private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
  private final String prefix;
  private final int offset;
  private final boolean daemon;
  /**
   * The atomic counter keeps names unique when several threads request workers at the same time.
   */
  private final AtomicInteger counter;

  public NamedThreadFactory(@NonNull String prefix) {
    this(prefix, 0, false);
  }

  private NamedThreadFactory(String prefix, int offset, boolean daemon) {
    this.prefix = prefix;
    this.offset = offset;
    this.counter = new AtomicInteger();
    this.daemon = daemon;
  }

  public NamedThreadFactory(@NonNull String prefix, boolean daemon) {
    this(prefix, 0, daemon);
  }

  @Override
  public Thread newThread(Runnable r) {
    AnrTracer.enter(53101);
    final int count = counter.getAndIncrement();
    final String name = prefix + "[" + count + ']';
    // Priority and thread group are inherited from the thread calling newThread; only the daemon
    // flag is set explicitly.
    final Thread t = new Thread(r, name);
    t.setDaemon(daemon);
    AnrTracer.exit(53101);
    return t;
  }
}
