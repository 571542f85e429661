package app.lookup;

import androidx.annotation.RestrictTo;

import support.provider.Supplier;

import java.util.Set;

/** Provides access to registered providers. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface Provider {

  /** Gets an instance of the given clazz. */
   <T> T get(Class<T> clazz);
  /**
   * Gets a set of instances.
   *
   * @see #getSetProvider
   */
   <T> Set<T> getSet(Class<T> clazz);

  /**
   * Gets the provider of the given clazz.
   *
   * @return {@code null} if there is no such provider
   */
   <T> Supplier<T> getProvider(Class<T> clazz);

  /**
   * Gets the provider of a set of instances matching the given clazz.
   *
   * @see #getSet(Class)
   */
   <T> Supplier<Set<T>> getSetProvider(Class<T> clazz);
}
