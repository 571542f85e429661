/*
 * Wraps a GitHub token as a credential whose provider and sign-in method are both "github.com".
 * The token is checked to be non-empty, parceled as field 1, and placed by toAssertionRequest into
 * a zzfm request together with the provider and an optional tenant id.
 */
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.firebase_auth.zzfm;

@SafeParcelable.Class(creator = "GithubAuthCredentialCreator")
public class GithubAuthCredential extends AuthCredential {

  @SafeParcelable.Field(id = 1, getter = "getToken")
  private String token;

  @SafeParcelable.Constructor
  GithubAuthCredential(@NonNull @SafeParcelable.Param(id = 1) String token) {
    // A null or empty token is rejected here, so every constructed instance holds a non-empty
    // token.
    this.token = Preconditions.checkNotEmpty(token);
  }

  public static zzfm toAssertionRequest(
          @NonNull GithubAuthCredential githubAuthCredential, @Nullable String tenantId) {
    Preconditions.checkNotNull(githubAuthCredential);
    // The token goes in the second slot, "github.com" in the third and the nullable tenant id in
    // the seventh; the other slots are null.
    return new zzfm(
            null, githubAuthCredential.token, githubAuthCredential.getProvider(),
            null, null, null, tenantId, null);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int tmp = SafeParcelWriter.beginObjectHeader(out);
    // Id 1 must match the field annotation above.
    SafeParcelWriter.writeString(out, 1, token, false);
    SafeParcelWriter.finishObjectHeader(out, tmp);
  }

  public static final Parcelable.Creator<GithubAuthCredential> CREATOR =
          new GithubAuthCredentialCreator();

  @Override
  public String getProvider() {
    return "github.com";
  }

  @Override
  public String getSignInMethod() {
    return "github.com";
  }
}
