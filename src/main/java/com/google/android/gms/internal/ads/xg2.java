/*
 * Empty package-private class with no members, holding no state or behavior.
 */
package com.google.android.gms.internal.ads;

final class xg2 {
}
