/*
 * Supplies the component list for Firebase Auth: one component registered for FirebaseAuth and
 * com.google.firebase.auth.internal.b with a FirebaseApp dependency, and a version component
 * reporting "fire-auth" at "17.0.0".
 */
package com.google.firebase.auth;

import androidx.annotation.Keep;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.Arrays;
import java.util.List;

@Keep
@com.google.android.gms.common.annotation.a
public class FirebaseAuthRegistrar implements ComponentRegistrar {

  @Override
  @Keep
  public List<Component<?>> getComponents() {
    // Arrays.asList returns a fixed-size list, so callers cannot add entries to it.
    return Arrays.asList(
        Component.b(FirebaseAuth.class, com.google.firebase.auth.internal.b.class)
            .b(Dependency.g(FirebaseApp.class))
            .f(j0.a)
            .c()
            .d(),
        LibraryVersionComponent.create("fire-auth", "17.0.0"));
  }
}
