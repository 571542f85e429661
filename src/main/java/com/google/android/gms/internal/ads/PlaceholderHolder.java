/*
 * Empty class with only a package-private no-argument constructor; it holds no state and defines
 * no behavior.
 */
package com.google.android.gms.internal.ads;

final class PlaceholderHolder {
    PlaceholderHolder() {
    }
}
