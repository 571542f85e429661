package com.google.firebase.auth;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Result of a sign-in operation.
 */
public interface AuthResult extends SafeParcelable {

  /**
   * Returns the {@link AdditionalUserInfo} of the signed in user.
   */
  AdditionalUserInfo getAdditionalUserInfo();

  /**
   * The {@link FirebaseUser} instance for the signed-in user.
   */
  FirebaseUser getUser();

  /**
   * Returns the credential of this result.
   */
  AuthCredential getCredential();
}
