/*
 * Base class whose private constructor always throws, so no instance can be created.
 */
package com.renvozo.library.analytics.util;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class NonInstantiable {
    private NonInstantiable() {
        throw new UnsupportedOperationException("Not supported!");
    }
}
