package com.renvozo.library.abtest.http;

import androidx.annotation.RestrictTo;

/**
 * Supplies an inclusive-or-not integer bound pair; only the two accessors are defined here.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface IntProvider {

    int getMin();

    int getMax();
}
