package com.google.firebase.auth;

import androidx.annotation.NonNull;

/**
 * This class is used to construct {@link AuthCredential} for Github user sign-in.
 */
public class h_2 {

  public static final String a = "github.com";

  public static final String b = "github.com";

  private h_2() {}

  /** Creates an {@link AuthCredential} from a Github access token. */
  public static AuthCredential a(@NonNull String accessToken) {
    // The token is passed through without any check here.
    return new GithubAuthCredential(accessToken);
  }
}
