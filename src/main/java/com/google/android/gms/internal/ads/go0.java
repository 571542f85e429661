/*
 * Declares an empty final class with no fields and no methods of its own.
 */
package com.google.android.gms.internal.ads;

public final class go0 {
}
