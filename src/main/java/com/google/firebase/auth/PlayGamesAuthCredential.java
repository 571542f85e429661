/*
 * Credential for the provider id "playgames.google.com", returned by both y and z, carrying only a
 * server auth code. The code is set once in the constructor and is final, so A and writeToParcel
 * always see the value stored at construction.
 */
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.firebase_auth.zzfm;

/**
 * {@code PlayGamesAuthCredential} holds a Play Games server auth code.
 */
@SafeParcelable.a(creator = "PlayGamesAuthCredentialCreator")
public class PlayGamesAuthCredential extends AuthCredential {

  @SuppressWarnings("hiding")
  public static final Parcelable.Creator<PlayGamesAuthCredential> CREATOR = new t();

  @Override
  public String y() {
    return "playgames.google.com";
  }

  @Override
  public String z() {
    return "playgames.google.com";
  }

  /** Play Games server auth code. */
  @SafeParcelable.c_2(getter = "getServerAuthCode", id = 1)
  private final String serverAuthCode;

  @SafeParcelable.b
  PlayGamesAuthCredential(@NonNull @SafeParcelable.e_2(id = 1) String serverAuthCode) {
    this.serverAuthCode = com.google.android.gms.common.internal.b0.g(serverAuthCode);
  }

  /**
   * Converts an instance of {@link PlayGamesAuthCredential} to an instance of {@link zzfm}.
   */
  public static zzfm A(
      @NonNull PlayGamesAuthCredential credential, @Nullable String tenantId) {
    com.google.android.gms.common.internal.b0.k(credential);

    // Positional mapping into zzfm: the provider id goes third, the server auth code sixth and the
    // tenant id seventh; the other five arguments are null.
    return new zzfm(
        null, null, credential.y(), null, null, credential.serverAuthCode, tenantId, null);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int i = com.google.android.gms.common.internal.safeparcel.a.a(out);
    // Parcel id 1 matches the field's c_2 id and the constructor's e_2 id.
    com.google.android.gms.common.internal.safeparcel.a.X(out, 1, serverAuthCode, false);
    com.google.android.gms.common.internal.safeparcel.a.b(out, i);
  }
}
