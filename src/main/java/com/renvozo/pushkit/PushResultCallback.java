/*
 * Callback that LightPusher calls with result code 2 after a failed send.
 */
package com.renvozo.pushkit;

public interface PushResultCallback {
    void onResult(int result);
}
