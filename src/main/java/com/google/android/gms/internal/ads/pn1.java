/*
 * Contract offering three string-keyed object maps through x, y and z.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface pn1 {
    Map<String, Object> x();
    Map<String, Object> y();
    Map<String, Object> z();
}
