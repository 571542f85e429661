/*
 * Static guards that throw IllegalArgumentException, NullPointerException or IllegalStateException
 * when a check fails and return normally otherwise. Each method closes its tracer call before it
 * throws.
 */
package app.lookup;

import androidx.annotation.RestrictTo;

/** Simple static checks for arguments and state. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class Preconditions {

  public static void checkArgument(boolean expression, String message) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(52744);
    if (!expression) {
      IllegalArgumentException e = new IllegalArgumentException(message);
      com.renvozo.library.appcia.anr.AnrTracer.exit(52744);
      throw e;
    }
    com.renvozo.library.appcia.anr.AnrTracer.exit(52744);
  }

  /**
   * Returns its argument, so a caller can check and assign in one step, as in this.x =
   * checkNotNull(x).
   */
  public static <T> T checkNotNull(T object) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(52745);
    if (object == null) {
      NullPointerException e = new NullPointerException();
      com.renvozo.library.appcia.anr.AnrTracer.exit(52745);
      throw e;
    }
    com.renvozo.library.appcia.anr.AnrTracer.exit(52745);
    return object;
  }

  public static <T> T checkNotNull(T object, String message) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(52746);
    if (object == null) {
      NullPointerException e = new NullPointerException(message);
      com.renvozo.library.appcia.anr.AnrTracer.exit(52746);
      throw e;
    }
    com.renvozo.library.appcia.anr.AnrTracer.exit(52746);
    return object;
  }

  /**
   * Use this for the object's own state, and checkArgument for a caller's input; only the
   * exception type differs.
   */
  public static void checkState(boolean expression, String message) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(52747);
    if (!expression) {
      IllegalStateException e = new IllegalStateException(message);
      com.renvozo.library.appcia.anr.AnrTracer.exit(52747);
      throw e;
    }
    com.renvozo.library.appcia.anr.AnrTracer.exit(52747);
  }
}
