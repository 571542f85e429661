/*
 * Groups numeric constants for library-internal use: two buffer sizes and a retry count.
 */
package com.renvozo.library.abtest;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AbTestConstants
{

    public AbTestConstants()
    {
    }

    public static final int BUFFER_LARGE = 32;
    public static final int BUFFER_SMALL = 16;
    public static final byte RETRY_COUNT = 3;
}
