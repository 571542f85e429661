package com.google.firebase.auth;

import androidx.annotation.NonNull;

/**
 * Creates credentials for email/password and email link sign-in.
 */
public class b {

  public static final String a = "password";

  public static final String b = "emailLink";

  public static final String c = "password";

  private b() {}

  /**
   * Creates an {@link AuthCredential} from an email and a password.
   *
   * @param email email account
   * @param password user account password
   */
  public static AuthCredential a(@NonNull String email, @NonNull String password) {
    // Both values must be non-empty or the call fails before the credential is made.
    com.google.android.gms.common.internal.b0.g(email);
    com.google.android.gms.common.internal.b0.g(password);
    return new EmailAuthCredential(email, password);
  }

  /**
   * Creates an {@link EmailAuthCredential} for the email link sign in method
   *
   * @param email email to sign into
   * @param emailLink sign in link received via email for this account
   */
  public static AuthCredential b(
      @NonNull String email, @NonNull String emailLink) {
    // The link is validated before use; an invalid link throws instead of returning a credential.
    if (EmailAuthCredential.M(emailLink)) {
      return new EmailAuthCredential(email, null, emailLink, null, false);
    } else {
      throw new IllegalArgumentException(
          "Given link is not a valid email link. Please use"
              + " FirebaseAuth#isSignInWithEmailLink(String) to determine this before calling this"
              + " function");
    }
  }
}
