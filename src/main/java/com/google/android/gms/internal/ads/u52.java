/*
 * Marker interface that extends d62 with the same type parameter and declares nothing of its own.
 */
package com.google.android.gms.internal.ads;

public interface u52<T> extends d62<T> {
}
