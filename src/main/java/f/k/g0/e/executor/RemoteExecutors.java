/*
 * Holds one process-wide cached thread pool, created when the class loads. Its threads are named
 * Remote[0], Remote[1], and so on, and are non-daemon.
 */
package f.k.g0.e.executor;

import androidx.annotation.RestrictTo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * Offers centralized management of utility executors.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class RemoteExecutors {

  private static final ExecutorService pool;

  static {
    AnrTracer.enter(53084);
    // A cached pool reuses idle threads, creates new ones without limit, and drops threads left
    // idle for 60 seconds.
    pool = Executors.newCachedThreadPool(new NamedThreadFactory("Remote"));
    AnrTracer.exit(53084);
  }

  public static ExecutorService getPool() {
    AnrTracer.enter(53083);
    ExecutorService result = pool;
    AnrTracer.exit(53083);
    return result;
  }
}
