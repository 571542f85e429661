/*
 * Credential for the provider id "twitter.com", returned by both y and z, holding a token and a
 * secret. Both are set in the constructor through b0.g, converted by A into a zzfm together with a
 * tenant id, and written to a parcel under ids 1 and 2.
 */
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.firebase_auth.zzfm;

/**
 * {@code TwitterAuthCredential} holds a Twitter token and secret.
 */
@SafeParcelable.a(creator = "TwitterAuthCredentialCreator")
public class TwitterAuthCredential extends AuthCredential {
  @Override
  public String y() {
    return "twitter.com";
  }

  @Override
  public String z() {
    return "twitter.com";
  }

  /** Twitter user's token. */
  @SafeParcelable.c_2(getter = "getToken", id = 1)
  private String token;

  /** Twitter user's secret. */
  @SafeParcelable.c_2(getter = "getSecret", id = 2)
  private String secret;

  @SuppressWarnings("hiding")
  public static final Parcelable.Creator<TwitterAuthCredential> CREATOR = new u();

  @SafeParcelable.b
  TwitterAuthCredential(
      @NonNull @SafeParcelable.e_2(id = 1) String token,
      @NonNull @SafeParcelable.e_2(id = 2) String secret) {
    this.token = com.google.android.gms.common.internal.b0.g(token);
    this.secret = com.google.android.gms.common.internal.b0.g(secret);
  }

  /**
   * Converts an instance of {@link TwitterAuthCredential} to an instance of {@link zzfm}.
   */
  public static zzfm A(
      @NonNull TwitterAuthCredential credential, @Nullable String tenantId) {
    com.google.android.gms.common.internal.b0.k(credential);
    // The token goes second, the provider id third, the secret fifth and the tenant id seventh;
    // the remaining four arguments are null, unlike the Play Games mapping, which fills the sixth
    // slot.
    return new zzfm(
        null, credential.token, credential.y(), null, credential.secret, null, tenantId, null);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int i = com.google.android.gms.common.internal.safeparcel.a.a(out);
    // Ids 1 and 2 must stay aligned with the c_2 and e_2 annotations on token and secret.
    com.google.android.gms.common.internal.safeparcel.a.X(out, 1, token, false);
    com.google.android.gms.common.internal.safeparcel.a.X(out, 2, secret, false);
    com.google.android.gms.common.internal.safeparcel.a.b(out, i);
  }
}
