/*
 * Sends account requests through the w3 kept in a, pairing each request with a handler built from
 * this client and the caller's q2. Many public methods first hand a token string to w. w parses it
 * with zzes.M and either gives the result to the handler at once or first sends an s1 through a.d.
 * The private steps d, f, h, p and q send follow-up requests that reuse the same q2 and v3; other
 * classes reach them through the static methods k, l, m, n and o, as b does by calling l.
 */
package com.google.firebase.auth.p.a;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth.zzdz;
import com.google.android.gms.internal.firebase_auth.zzem;
import com.google.android.gms.internal.firebase_auth.zzes;
import com.google.android.gms.internal.firebase_auth.zzfm;
import com.google.android.gms.internal.firebase_auth.zzfw;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.auth.zzf;

public final class b0 {
  private final w3 a;
  /**
   * b and c are read only as the pair b.b() && c.c(), in h and in g.
   */
  private final w2 b;
  private final j3 c;

  public b0(
      w3 authService, w2 accountService, j3 recaptchaHelper) {
    this.a = com.google.android.gms.common.internal.b0.k(authService);
    this.b = com.google.android.gms.common.internal.b0.k(accountService);
    this.c = com.google.android.gms.common.internal.b0.k(recaptchaHelper);
  }

  /**
   * Shared sender for w1 requests, wrapping the q2 in a c_2. e and s go through it, while t calls
   * a.f itself with an h4 handler.
   */
  private final void A(com.google.android.gms.internal.firebase_auth.w1 request, q2 callback) {
    com.google.android.gms.common.internal.b0.k(request);
    com.google.android.gms.common.internal.b0.k(callback);
    a.f(request, new c_2(this, callback));
  }

  static j3 E(b0 client) {
    return client.c;
  }

  static w2 c(b0 client) {
    return client.b;
  }

  /**
   * Returns tokens unchanged when either info.b() or info.d() is null or empty. Otherwise it
   * builds a new zzes with d() in the first slot, b() in the second, e() boxed as the Long, and
   * the old tokens' Q() carried over.
   */
  private static zzes a(zzes tokens, com.google.android.gms.internal.firebase_auth.k2 info) {
    com.google.android.gms.common.internal.b0.k(tokens);
    com.google.android.gms.common.internal.b0.k(info);
    String providerId = info.b();
    String tenantId = info.d();
    return (TextUtils.isEmpty(providerId) || TextUtils.isEmpty(tenantId))
        ? tokens
        : new zzes(tenantId, providerId, Long.valueOf(info.e()), tokens.Q());
  }

  static zzes b(b0 client, zzes tokens, com.google.android.gms.internal.firebase_auth.k2 info) {
    return a(tokens, info);
  }

  /**
   * Sends an r1 through a.c with a d3 wrapping the q2. j calls it for credentials whose w0() is
   * false, and other classes reach it through k.
   */
  private final void d(com.google.android.gms.internal.firebase_auth.r1 gatewayMFA, q2 callback) {
    com.google.android.gms.common.internal.b0.k(gatewayMFA);
    com.google.android.gms.common.internal.b0.k(callback);
    a.c(gatewayMFA, new d3(this, callback));
  }

  /**
   * Starts a lookup by sending a t1, built from the tokens' y(), through a.e. f4 receives every
   * other argument, taking mfaEnrollment before accountInfo, the reverse of this method's
   * parameter order.
   */
  private final void f(
      zzes veracodeString,
      @Nullable String accountInfo,
      @Nullable String mfaEnrollment,
      @Nullable Boolean enrollUser,
      @Nullable zzf securityTokenService,
      q2 callback,
      v3 status) {
    com.google.android.gms.common.internal.b0.k(veracodeString);
    com.google.android.gms.common.internal.b0.k(status);
    com.google.android.gms.common.internal.b0.k(callback);
    com.google.android.gms.internal.firebase_auth.t1 lookupRequest =
        new com.google.android.gms.internal.firebase_auth.t1(veracodeString.y());
    a.e(
        lookupRequest,
        new f4(
            this,
            status,
            mfaEnrollment,
            accountInfo,
            enrollUser,
            securityTokenService,
            callback,
            veracodeString));
  }

  private final void h(
      com.google.android.gms.internal.firebase_auth.n2 response, q2 callback, v3 status) {
    // When m() is true the flow ends in a failure report; when it is false the response becomes
    // tokens and continues with the f lookup.
    if (response.m()) {
      zzf credential = response.k();
      String userInfo = response.a();
      String mfaEnrollment = response.g();
      // When l() is true the fixed code 17012 is used; otherwise m0.b maps b() to a Status.
      Status failure =
          response.l() ? new Status(17012) : com.google.firebase.auth.internal.m0.b(response.b());
      // Only when both checks hold does the q2 get, through b, a zzdz carrying the failure, k()'s
      // zzf and the a() and g() strings; otherwise it gets just the failure through a.
      if (b.b() && c.c()) {
        callback.b(new zzdz(failure, credential, userInfo, mfaEnrollment));
      } else {
        callback.a(failure);
      }
    } else {
      // The zzes takes o() and c() as its strings, p() boxed as the Long and "Bearer", the same
      // shape that b builds from an l2.
      f(
          new zzes(
              response.o(),
              response.c(),
              Long.valueOf(response.p()),
              "Bearer"),
          response.e(),
          response.d(),
          response.f(),
          response.k(),
          callback,
          status);
    }
  }

  /**
   * k, l, m, n and o are static bridges to the private d, f, h, p and q, so handlers elsewhere in
   * this package can chain into those steps.
   */
  static void k(b0 client, com.google.android.gms.internal.firebase_auth.r1 cred, q2 callback) {
    client.d(cred, callback);
  }

  static void l(
      b0 client,
      zzes veracodeString,
      String accountInfo,
      String mfaEnrollment,
      Boolean enrollUser,
      zzf securityTokenService,
      q2 callback,
      v3 status) {
    client.f(
        veracodeString, accountInfo, mfaEnrollment, enrollUser, securityTokenService, callback, status);
  }

  static void m(
      b0 client,
      com.google.android.gms.internal.firebase_auth.n2 response,
      q2 callback,
      v3 status) {
    client.h(response, callback, status);
  }

  /**
   * idToken may be null. The one-argument j2 goes through a.i, and the b handler turns the reply
   * into a zzes and continues with l.
   */
  public final void B(@Nullable String idToken, q2 callback) {
    com.google.android.gms.common.internal.b0.k(callback);
    com.google.android.gms.internal.firebase_auth.j2 request =
        new com.google.android.gms.internal.firebase_auth.j2(idToken);
    a.i(request, new b(this, callback));
  }

  static void n(
      b0 client,
      q2 callback,
      zzes veracodeString,
      zzem accountInfo,
      com.google.android.gms.internal.firebase_auth.h2 userInfo,
      v3 status) {
    client.p(callback, veracodeString, accountInfo, userInfo, status);
  }

  static void o(
      b0 client, q2 callback, zzes veracodeString, com.google.android.gms.internal.firebase_auth.h2 userInfo, v3 status) {
    client.q(callback, veracodeString, userInfo, status);
  }

  /**
   * email, not token, is the string w parses into a zzes; token travels inside g_2 to the handler.
   */
  public final void C(
      String email, String token, q2 callback) {
    com.google.android.gms.common.internal.b0.g(email);
    com.google.android.gms.common.internal.b0.g(token);
    com.google.android.gms.common.internal.b0.k(callback);
    w(email, new g_2(this, token, callback));
  }

  /**
   * The q2 built here is the firebase_auth internal type, not this package's q2 used for the
   * callback; avatarUrl may be null.
   */
  public final void D(
      String email, String displayName, @Nullable String avatarUrl, q2 callback) {
    com.google.android.gms.common.internal.b0.g(email);
    com.google.android.gms.common.internal.b0.g(displayName);
    com.google.android.gms.common.internal.b0.k(callback);
    com.google.android.gms.internal.firebase_auth.q2 request =
        new com.google.android.gms.internal.firebase_auth.q2(email, displayName, avatarUrl);
    a.l(request, new c1(this, callback));
  }

  public final void N(@Nullable String token, q2 callback) {
    com.google.android.gms.common.internal.b0.k(callback);
    a.m(token, new u4(this, callback));
  }

  /**
   * Sends the h2 through a.h; c4 keeps the h2, zzem, q2, zzes and v3 together for handling the
   * reply.
   */
  private final void p(
      q2 callback,
      zzes veracodeString,
      zzem accountInfo,
      com.google.android.gms.internal.firebase_auth.h2 userInfo,
      v3 status) {
    com.google.android.gms.common.internal.b0.k(callback);
    com.google.android.gms.common.internal.b0.k(veracodeString);
    com.google.android.gms.common.internal.b0.k(accountInfo);
    com.google.android.gms.common.internal.b0.k(userInfo);
    com.google.android.gms.common.internal.b0.k(status);
    a.h(
        userInfo, new c4(this, userInfo, accountInfo, callback, veracodeString, status));
  }

  public final void F(String accountInfo, q2 callback) {
    com.google.android.gms.common.internal.b0.g(accountInfo);
    com.google.android.gms.common.internal.b0.k(callback);
    w(accountInfo, new m4(this, callback));
  }

  /**
   * Same checks as D, but it sends an internal d2 through a.g with i4.
   */
  public final void H(
      String email, String displayName, @Nullable String avatarUrl, q2 callback) {
    com.google.android.gms.common.internal.b0.g(email);
    com.google.android.gms.common.internal.b0.g(displayName);
    com.google.android.gms.common.internal.b0.k(callback);
    com.google.android.gms.internal.firebase_auth.d2 request =
        new com.google.android.gms.internal.firebase_auth.d2(email, displayName, avatarUrl);
    a.g(request, new i4(this, callback));
  }

  /**
   * Like f, it looks up the tokens' y() through a.e, but d4 carries the h2 in place of the
   * optional strings and flags.
   */
  private final void q(
      q2 callback, zzes veracodeString, com.google.android.gms.internal.firebase_auth.h2 userInfo, v3 status) {
    com.google.android.gms.common.internal.b0.k(callback);
    com.google.android.gms.common.internal.b0.k(veracodeString);
    com.google.android.gms.common.internal.b0.k(userInfo);
    com.google.android.gms.common.internal.b0.k(status);
    com.google.android.gms.internal.firebase_auth.t1 lookupRequest =
        new com.google.android.gms.internal.firebase_auth.t1(veracodeString.y());
    a.e(
        lookupRequest, new d4(this, status, callback, veracodeString, userInfo));
  }

  public final void G(String email, @Nullable String token, q2 callback) {
    com.google.android.gms.common.internal.b0.g(email);
    com.google.android.gms.common.internal.b0.k(callback);
    com.google.android.gms.internal.firebase_auth.h2 request =
        new com.google.android.gms.internal.firebase_auth.h2();
    request.l(email);
    request.m(token);
    a.h(request, new f_2(this, callback));
  }

  public final void I(String refreshToken, q2 callback) {
    com.google.android.gms.common.internal.b0.g(refreshToken);
    com.google.android.gms.common.internal.b0.k(callback);
    w(refreshToken, new q4(this, callback));
  }

  private final void w(String token, y3<zzes> callback) {
    com.google.android.gms.common.internal.b0.k(callback);
    com.google.android.gms.common.internal.b0.g(token);
    // Example: if the parsed value's z() is true, onSuccess runs at once on the calling thread and
    // nothing is sent; if it is false, an s1 carrying its w0() goes out through a.d, with i_2
    // wrapping the original handler.
    zzes tokens = zzes.M(token);
    if (tokens.z()) {
      callback.onSuccess(tokens);
    } else {
      com.google.android.gms.internal.firebase_auth.s1 request =
          new com.google.android.gms.internal.firebase_auth.s1(tokens.w0());
      a.d(request, new i_2(this, callback));
    }
  }

  public final void J(String identifier, @Nullable String token, q2 callback) {
    com.google.android.gms.common.internal.b0.g(identifier);
    com.google.android.gms.common.internal.b0.k(callback);
    com.google.android.gms.internal.firebase_auth.n1 request =
        new com.google.android.gms.internal.firebase_auth.n1(identifier, token);
    a.a(request, new e4(this, callback));
  }

  /**
   * Only idToken goes through w; existingToken and token are carried in l4 for use once the zzes
   * is ready.
   */
  public final void K(
      String existingToken, String token, String idToken, q2 callback) {
    com.google.android.gms.common.internal.b0.g(existingToken);
    com.google.android.gms.common.internal.b0.g(token);
    com.google.android.gms.common.internal.b0.g(idToken);
    com.google.android.gms.common.internal.b0.k(callback);
    w(idToken, new l4(this, existingToken, token, callback));
  }

  static w3 z(b0 client) {
    return client.a;
  }

  public final void L(String token, q2 callback) {
    com.google.android.gms.common.internal.b0.g(token);
    com.google.android.gms.common.internal.b0.k(callback);
    w(token, new s4(this, callback));
  }

  /**
   * Reuses H's d2 constructor, with null in the middle slot and refreshToken last, and handles the
   * reply with g4.
   */
  public final void M(
      String accessToken, @Nullable String refreshToken, q2 callback) {
    com.google.android.gms.common.internal.b0.g(accessToken);
    com.google.android.gms.common.internal.b0.k(callback);
    com.google.android.gms.internal.firebase_auth.d2 request =
        new com.google.android.gms.internal.firebase_auth.d2(accessToken, null, refreshToken);
    a.g(request, new g4(this, callback));
  }

  public final void O(String providerId, String token, q2 callback) {
    com.google.android.gms.common.internal.b0.g(providerId);
    com.google.android.gms.common.internal.b0.g(token);
    com.google.android.gms.common.internal.b0.k(callback);
    w(token, new p4(this, providerId, callback));
  }

  public final void e(com.google.android.gms.internal.firebase_auth.w1 actionCodeRequest, q2 callback) {
    A(actionCodeRequest, callback);
  }

  public final void g(zzfm request, q2 callback) {
    com.google.android.gms.common.internal.b0.k(request);
    com.google.android.gms.common.internal.b0.k(callback);
    // When b.b() and c.c() both hold, Q is called with b.b(), so it receives true; otherwise the
    // request is sent as given.
    if (b.b() && c.c()) {
      request.Q(b.b());
    }
    a.j(request, new r4(this, callback));
  }

  public final void i(com.google.android.gms.internal.firebase_auth.p2 request, q2 callback) {
    com.google.android.gms.common.internal.b0.k(request);
    com.google.android.gms.common.internal.b0.k(callback);
    a.k(request, new j4(this, callback));
  }

  public final void j(EmailAuthCredential emailCredential, q2 callback) {
    com.google.android.gms.common.internal.b0.k(emailCredential);
    com.google.android.gms.common.internal.b0.k(callback);
    // w0() picks the path: true parses l0() through w for z3, and false wraps the credential in an
    // r1 with a null second argument and sends it through d.
    if (emailCredential.w0()) {
      w(
          emailCredential.l0(), new z3(this, emailCredential, callback));
    } else {
      d(new com.google.android.gms.internal.firebase_auth.r1(emailCredential, null), callback);
    }
  }

  public final void r(
      String token, zzfm request, q2 callback) {
    com.google.android.gms.common.internal.b0.g(token);
    com.google.android.gms.common.internal.b0.k(request);
    com.google.android.gms.common.internal.b0.k(callback);
    w(token, new k4(this, request, callback));
  }

  public final void s(
      String indexName, @Nullable ActionCodeSettings settings, q2 callback) {
    com.google.android.gms.common.internal.b0.g(indexName);
    com.google.android.gms.common.internal.b0.k(callback);
    // Always builds a VERIFY_EMAIL w1. indexName is set with e, settings are applied only when
    // non-null, and then A sends it.
    com.google.android.gms.internal.firebase_auth.w1 request =
        new com.google.android.gms.internal.firebase_auth.w1(zzfw.VERIFY_EMAIL);
    request.e(indexName);
    if (settings != null) {
      request.a(settings);
    }
    A(request, callback);
  }

  public final void t(
      String token,
      ActionCodeSettings actionCodeSettings,
      @Nullable String settings,
      q2 callback) {
    com.google.android.gms.common.internal.b0.g(token);
    com.google.android.gms.common.internal.b0.k(callback);
    // zzk maps V() to a zzfw, and a null result falls back to OOB_REQ_TYPE_UNSPECIFIED.
    // actionCodeSettings must be non-null, since V() is called on it directly.
    zzfw requestType = zzfw.zzk(actionCodeSettings.V());
    com.google.android.gms.internal.firebase_auth.w1 request =
        requestType != null
            ? new com.google.android.gms.internal.firebase_auth.w1(requestType)
            : new com.google.android.gms.internal.firebase_auth.w1(zzfw.OOB_REQ_TYPE_UNSPECIFIED);
    request.d(token);
    request.a(actionCodeSettings);
    request.f(settings);
    // Unlike s, this sends through a.f directly with h4 rather than through A, so no c_2 is
    // involved.
    a.f(request, new h4(this, callback));
  }

  public final void u(String request, UserProfileChangeRequest profile, q2 callback) {
    com.google.android.gms.common.internal.b0.g(request);
    com.google.android.gms.common.internal.b0.k(profile);
    com.google.android.gms.common.internal.b0.k(callback);
    w(request, new e_2(this, profile, callback));
  }

  /**
   * Unlike w, it sends an s1 from the raw token without parsing it, and the a handler passes the
   * reply's zzes to the q2's g.
   */
  public final void v(String token, q2 callback) {
    com.google.android.gms.common.internal.b0.g(token);
    com.google.android.gms.common.internal.b0.k(callback);
    com.google.android.gms.internal.firebase_auth.s1 request =
        new com.google.android.gms.internal.firebase_auth.s1(token);
    a.d(request, new a(this, callback));
  }

  public final void x(String token, String idToken, q2 callback) {
    com.google.android.gms.common.internal.b0.g(token);
    com.google.android.gms.common.internal.b0.g(idToken);
    com.google.android.gms.common.internal.b0.k(callback);
    w(token, new d_2(this, idToken, callback));
  }

  public final void y(
      String token, String password, @Nullable String idToken, q2 callback) {
    com.google.android.gms.common.internal.b0.g(token);
    com.google.android.gms.common.internal.b0.g(password);
    com.google.android.gms.common.internal.b0.k(callback);
    // Uses the four-argument j2 with a null third slot, in contrast to B's one-argument form; d2
    // here is this package's handler class.
    com.google.android.gms.internal.firebase_auth.j2 request =
        new com.google.android.gms.internal.firebase_auth.j2(token, password, null, idToken);
    a.i(request, new d2(this, callback));
  }
}
