package com.google.firebase.auth;

import android.app.Activity;

/**
 * Callbacks that receive an {@link Activity}.
 */
public abstract class d_2 {

  /**
   * Each of the three methods takes the current activity and has no default.
   */
  public abstract void a(Activity activity);

  public abstract void b(Activity activity);

  public abstract void c(Activity activity);
}
