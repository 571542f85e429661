/*
 * Generic single-method function turning a D input into R.
 */
package com.google.android.gms.internal.ads;

public interface bq<D, R> {
    R apply(D input);
}
