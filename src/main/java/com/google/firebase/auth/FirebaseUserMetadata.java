package com.google.firebase.auth;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Metadata associated with a Firebase user.
 */
public interface FirebaseUserMetadata extends SafeParcelable {
  /**
   * @return the timestamp at which this user account was created.
   */
  public long getCreationTimestamp();

  /**
   * @return the timestamp at which this user last signed in.
   */
  public long getLastSignInTimestamp();
}
