/*
 * Empty generic interface with one type parameter and no methods.
 */
package com.google.android.gms.internal.ads;

public interface lg2<T> {
}
