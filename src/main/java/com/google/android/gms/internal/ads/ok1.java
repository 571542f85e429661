package com.google.android.gms.internal.ads;

/**
 * Task contract whose single run method may throw any checked Exception, unlike Runnable.
 */
public interface ok1 {
  void run() throws Exception;
}
