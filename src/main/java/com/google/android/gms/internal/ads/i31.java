/*
 * Declares an empty public class with no declared members.
 */
package com.google.android.gms.internal.ads;

public class i31 {}
