package app.lookup;

import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import support.provider.Supplier;

/**
 * Delegate provider which handles lazy production.
 */
 @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class LazyProvider<T> implements Supplier<T> {
  private static final Object UNINITIALIZED;

  static {
    com.renvozo.library.appcia.anr.AnrTracer.enter(52742);
    UNINITIALIZED = new Object();
    com.renvozo.library.appcia.anr.AnrTracer.exit(52742);
  }

  // factory is set to null once we have a valid instance
  private volatile Supplier<T> factory;
  /**
   * A private sentinel, not null, marks the empty state so that a factory returning null is cached
   * too.
   */
  private volatile Object instance = UNINITIALIZED;

    public LazyProvider(Supplier<T> factory) {
    this.factory = factory;
  }

    /**
     * Built this way, factory stays null and get never calls it.
     */
    public LazyProvider(T instance) {
    this.instance = instance;
  }

  @VisibleForTesting
  boolean isInitialized() {
    com.renvozo.library.appcia.anr.AnrTracer.enter(52741);
    boolean initialized = instance != UNINITIALIZED;
    com.renvozo.library.appcia.anr.AnrTracer.exit(52741);
    return initialized;
  }

  /** Returns the lazily created instance. */
  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    com.renvozo.library.appcia.anr.AnrTracer.enter(52740);
    try {
      // A local variable is used here to avoid the need for a second volatile read.
        Object result = instance;
      if (result == UNINITIALIZED) {
        synchronized (this) {
          result = instance;
          // Second check under the lock: another thread may have filled instance while this one
          // waited.
          if (result == UNINITIALIZED) {
            result = factory.get();
            // Write instance before clearing factory; a reader that sees UNINITIALIZED must still
            // find a non-null factory.
            instance = result;
            // Null out the reference to the provider. We are never going to need it again, so we
            // can make it eligible for GC.
            factory = null;
          }
        }
      }
      return (T) result;
    } finally {
      com.renvozo.library.appcia.anr.AnrTracer.exit(52740);
    }
  }
}
