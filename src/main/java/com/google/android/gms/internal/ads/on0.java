package com.google.android.gms.internal.ads;

/**
 * C and s call onResume and onPause on the object ln0.b returns for the owning ln0.
 */
final class on0 implements com.google.android.gms.ads.internal.h_2 {
  private final ln0 a;

  on0(ln0 owner) {
    this.a = owner;
  }

  @Override
  public final void C() {
    ln0.b(this.a).onResume();
  }

  @Override
  public final void s() {
    ln0.b(this.a).onPause();
  }
}
