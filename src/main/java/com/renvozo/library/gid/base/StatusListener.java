/*
 * Callback that receives an integer status code reported for a string key.
 */
package com.renvozo.library.gid.base;

public interface StatusListener {
    void onStatus(String key, int status);
}
