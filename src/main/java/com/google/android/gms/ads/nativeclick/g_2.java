/*
 * Empty package-private class with no fields, methods or behavior.
 */
package com.google.android.gms.ads.nativeclick;

final class g_2 {}
