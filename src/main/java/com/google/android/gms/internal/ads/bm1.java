/*
 * Package-private final class with no fields, methods or declared constructor.
 */
package com.google.android.gms.internal.ads;

final class bm1 {
}
