/*
 * Callback interface with a single method, onReady, which takes no arguments and returns nothing.
 */
package com.google.android.gms.internal.ads;

public interface ReadyListener {
    void onReady();
}
