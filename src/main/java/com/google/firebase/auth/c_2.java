package com.google.firebase.auth;

import androidx.annotation.NonNull;

/** Creates Facebook credentials. */
public class c_2 {
  public static final String a = "facebook.com";

  public static final String b = "facebook.com";

  private c_2() {}

  /**
   * Creates an {@link AuthCredential} from a Facebook access token.
   *
   * @param accessToken Facebook access token
   */
  public static AuthCredential a(@NonNull String accessToken) {
    // The token is passed through without any check here.
    return new FacebookAuthCredential(accessToken);
  }
}
