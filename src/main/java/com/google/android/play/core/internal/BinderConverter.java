/*
 * Turns a raw IBinder into the typed interface T.
 */
package com.google.android.play.core.internal;

import android.os.IBinder;

public interface BinderConverter<T> {
  T fromBinder(IBinder binder);
}
