/*
 * get looks up a supplier through getProvider and returns null when there is none. getSet calls
 * get on getSetProvider's result without a null check, so that method must never return null.
 */
package app.lookup;

import androidx.annotation.RestrictTo;

import support.provider.Supplier;

import java.util.Set;

/** Implements common methods of a {@link Provider}. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
abstract class BaseProvider implements Provider {

  @Override
  public  <T> T get(Class<T> clazz) {
    Supplier<T> provider = getProvider(clazz);
    if (provider == null) {
      return null;
    }

    return provider.get();
  }

  @Override
  public  <T> Set<T> getSet(Class<T> clazz) {
    return getSetProvider(clazz).get();
  }
}
