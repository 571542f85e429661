package com.google.firebase.auth;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseException;

/**
 * Exception thrown for Auth-related errors, containing an error code and an error message.
 */
@com.google.firebase.n.a
public class FirebaseAuthException extends FirebaseException {

  private final String errorCode;

  /**
   * Creates a new instance of FirebaseAuthException with the given error code and error
   * message.
   */
  @com.google.firebase.n.a
  public FirebaseAuthException(@NonNull String errorCode, @NonNull String message) {
    super(message);
    // A null or empty error code throws here, so getErrorCode never returns an empty value.
    this.errorCode = Preconditions.checkNotEmpty(errorCode);
  }

  /**
   * Returns the error code for this error.
   */
  @NonNull
  @com.google.firebase.n.a
  public String getErrorCode() {
    return errorCode;
  }
}
