package com.renvozo.library.abtest.http;

import androidx.annotation.RestrictTo;

/**
 * Supplies an inclusive-or-not integer bound pair, and the code (plain or top-level) that
 * CodeCache matches against its cached codes.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface IntProvider {

    int getMin();

    int getMax();

    int getCode();

    int getTopLevelCode();
}
