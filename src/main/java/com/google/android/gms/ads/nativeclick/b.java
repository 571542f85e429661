package com.google.android.gms.ads.nativeclick;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.internal.ads.hg;
import com.google.android.gms.internal.ads.kp2;
import com.google.android.gms.internal.ads.wp2;

/**
 * Wraps a {@link wp2}.
 */
@com.google.android.gms.common.annotation.a
public class b {
  /**
   * Every instance method forwards to this delegate; a null delegate fails only on first use.
   */
  private final wp2 a;

  /**
   * @param delegate the {@link wp2} backing this object.
   */
  public b(wp2 delegate) {
    this.a = delegate;
  }

  /**
   * Starts an {@link hg} for the given format and request and hands it the callback.
   * @param context that will be used to initiate the ad request.
   * @param adFormat that will be loaded.
   * @param adRequest optional request; {@code null} is passed on as a {@code null} {@link kp2}.
   * @param callback callback passed to the {@link hg}.
   */
  @com.google.android.gms.common.annotation.a
  public static void a(Context context, AdFormat adFormat,
      @Nullable com.google.android.gms.ads.d_2 adRequest, c_2 callback) {
    // A null request is passed on as null, so the request's k() is called only when one is given.
    new hg(context, adFormat, adRequest == null ? null : adRequest.k()).a(callback);
  }

  /**
   * @return the string provided by the delegate.
   */
  @com.google.android.gms.common.annotation.a
  public String b() {
    return a.a();
  }

  /**
   * @return the bundle provided by the delegate.
   */
  @com.google.android.gms.common.annotation.a
  public Bundle c() {
    return a.b();
  }

  /**
   * @return the query string built by {@link wp2} for this object.
   */
  @com.google.android.gms.common.annotation.a
  public String d() {
    // Passes this wrapper, not the delegate, to the static builder on wp2.
    return wp2.c(this);
  }
}
