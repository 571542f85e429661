/*
 * Wraps a token string and its claims map; a, c and d read the "auth_time", "exp" and "iat" claims
 * through g, and e reads "sign_in_provider" from the nested "firebase" map.
 */
package com.google.firebase.auth;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Holds a token string and its claims.
 */
@com.google.firebase.n.a
public class g_2 {
  private String a;
  private Map<String, Object> b;

  @com.google.android.gms.common.annotation.a
  public g_2(String token, Map<String, Object> claims) {
    this.a = token;
    this.b = claims;
  }

  /** Returns the claim as a long, or 0 when it is absent. */
  private final long g(String claimName) {
    long value;
    // Claim values are cast to Integer, so a claim stored as a Long or any other type throws
    // ClassCastException; for example exp 3600 yields 3600L, and a missing exp yields 0.
    Integer number = (Integer) b.get(claimName);
    if (number == null) {
      value = 0;
    } else {
      value = number.longValue();
    }
    return value;
  }

  @com.google.firebase.n.a
  public long a() {
    return g("auth_time");
  }

  @com.google.firebase.n.a
  public Map<String, Object> b() {
    return b;
  }

  @com.google.firebase.n.a
  public long c() {
    return g("exp");
  }

  @com.google.firebase.n.a
  public long d() {
    return g("iat");
  }

  @com.google.firebase.n.a
  @Nullable
  public String e() {
    Map map = (Map) b.get("firebase");
    if (map != null) {
      return (String) map.get("sign_in_provider");
    }
    return null;
  }

  @com.google.firebase.n.a
  @Nullable
  public String f() {
    return a;
  }
}
