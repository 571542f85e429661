package com.google.firebase.auth;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Represents a user's credentials.
 */
public abstract class AuthCredential extends AbstractSafeParcelable {

  /**
   * The identifier of the authentication provider.
   */
  public abstract String getProvider();

  /**
   * The sign-in method of this {@code AuthCredential}.
   */
  public abstract String getSignInMethod();

  /**
   * Package-private so only credential types in this package can extend it.
   */
  AuthCredential() {}
}
