package com.google.firebase.auth;

/**
 * Holds the "firebase" provider ID.
 */
public interface e_2 {

  /**
   * Provider ID for Firebase itself.
   */
  String a = "firebase";
}
