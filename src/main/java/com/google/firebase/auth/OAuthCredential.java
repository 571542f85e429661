/*
 * Abstract credential exposing both an ID token and an access token.
 */
package com.google.firebase.auth;

public abstract class OAuthCredential extends AuthCredential {
  public abstract String getIdToken();
  public abstract String getAccessToken();
}
