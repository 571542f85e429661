/*
 * Declares an empty package-private class by0 with no members.
 */
package com.google.android.gms.internal.ads;

final class by0 {}
