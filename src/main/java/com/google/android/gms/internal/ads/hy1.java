/*
 * Holds an elliptic-curve private key given at construction.
 */
package com.google.android.gms.internal.ads;

import java.security.interfaces.ECPrivateKey;

public final class hy1 {
   private ECPrivateKey a;

   public hy1(ECPrivateKey a) {
      this.a = a;
   }
}
