/*
 * Wraps a Facebook access token as a credential whose provider and sign-in method are both
 * "facebook.com". The token is checked to be non-empty on construction, written to a Parcel as
 * field 1, and copied by toAssertionRequest into a zzfm request.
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

@SafeParcelable.Class(creator = "FacebookAuthCredentialCreator")
public class FacebookAuthCredential extends AuthCredential {
  @SafeParcelable.Field(id = 1, getter = "getAccessToken")
  private final String accessToken;

  @SafeParcelable.Constructor
  FacebookAuthCredential(
          @NonNull @SafeParcelable.Param(id = 1) String accessToken) {
    // A null or empty token fails here, so a constructed instance never holds an empty token.
    this.accessToken = Preconditions.checkNotEmpty(accessToken);
  }

  /**
   * The token fills the second zzfm argument and "facebook.com" the third. The tenant id, which
   * may be null, fills the seventh, and the other slots are null.
   */
  public static zzfm toAssertionRequest(
          @NonNull FacebookAuthCredential facebookAuthCredential, @Nullable String tenantId) {
    Preconditions.checkNotNull(facebookAuthCredential);
    return new zzfm(
            null,
            facebookAuthCredential.accessToken,
            facebookAuthCredential.getProvider(),
            null,
            null,
            null,
            tenantId,
            null);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int tmp = SafeParcelWriter.beginObjectHeader(out);
    // Id 1 must match the field annotation above.
    SafeParcelWriter.writeString(out, 1, accessToken, false);
    SafeParcelWriter.finishObjectHeader(out, tmp);
  }

  public static final Parcelable.Creator<FacebookAuthCredential> CREATOR =
          new FacebookAuthCredentialCreator();

  @Override
  public String getProvider() {
    return "facebook.com";
  }

  @Override
  public String getSignInMethod() {
    return "facebook.com";
  }
}
