/*
 * Generic no-argument provider of a T value, limited to use within the library group.
 */
package support.provider;

import androidx.annotation.RestrictTo;

/**
 * 通用的提供类
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface Supplier<T> {
    T get();
}
