/*
 * Package-private, non-final class with no fields, methods or declared constructor.
 */
package com.google.android.gms.internal.ads;

class bo1 {
}
