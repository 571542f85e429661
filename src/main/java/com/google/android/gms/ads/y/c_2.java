/*
 * Interface declaring operations that take listeners, contexts, strings or one of two request
 * types, plus show and several state queries; resume, pause, f and destroy are marked deprecated.
 */
package com.google.android.gms.ads.y;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.t;

public interface c_2 {

  void H0(a listener);

  void I0(Context context);

  void J0(Context context);

  void K0(d_2 listener);

  void L0(Context context);

  void G0(String value);

  void show();

  String P0();

  boolean V();

  d_2 Q0();

  @Deprecated
  void resume();

  void l(boolean enable);

  Bundle q();

  void i(String value);

  @Deprecated
  void pause();

  @Deprecated
  String f();

  @Deprecated
  void destroy();

  @Nullable
  t M0();

  /**
   * N0 and O0 differ only in which d_2 request type they accept alongside the string.
   */
  void N0(String value, com.google.android.gms.ads.d_2 request);

  void O0(String value, com.google.android.gms.ads.doubleclick.d_2 request);

  String R0();
}
