/*
 * Single-method callback receiving a string and an int.
 */
package com.renvozo.library.analytics;

public interface ResultCallback {
    void onResult(String str, int i);
}
