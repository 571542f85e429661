package com.google.android.gms.internal.ads;

/**
 * Int constants 1, 2 and 3, all three collected in the private array d.
 */
public final class on1 {
  public static final int a = 1;

  public static final int b = 2;

  private static final int c = 3;

  private static final int[] d = {a, b, c};
}
