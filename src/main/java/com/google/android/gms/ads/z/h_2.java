/*
 * Empty class that appears as a parameter type of an f_2 constructor, which passes only the
 * builder on.
 */
package com.google.android.gms.ads.z;

final class h_2 {}
