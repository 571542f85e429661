/*
 * Interface with an initialization check and an accessor that returns an l22.
 */
package com.google.android.gms.internal.ads;

public interface n22 {
  boolean isInitialized();
  
  l22 a();
}
