/*
 * Abstract callback receiving two nullable provider strings, a source and a target.
 */
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public abstract class f_2 {
  public abstract void a(@Nullable String fromProvider, @Nullable String toProvider);
}
