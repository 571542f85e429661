/*
 * Single-method callback that receives one string result and has no failure method.
 */
package com.renvozo.mtlab.callback;

public interface SuccessCallback {
    void onSuccess(String result);
}
