package com.google.firebase.auth;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Map;

/**
 * Additional user information returned from an Identity Provider.
 */
public interface AdditionalUserInfo extends SafeParcelable {

  /**
   * Returns the Identity Provider that this info is for.
   */
  String getProviderId();

  /**
   * The user profile information for the user.
   */
  Map<String, Object> getProviderData();

  /**
   * Returns the username of the user.
   */
  String getUsername();

  /**
   * Checks if the user is newly signed up.
   */
  boolean isNewUser();
}
