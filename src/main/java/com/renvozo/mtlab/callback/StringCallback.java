/*
 * Callback contract with one method for a complete string result and another for partial string
 * data.
 */
package com.renvozo.mtlab.callback;

public interface StringCallback {
    // 成功回调
    void onResponse(String result);

    void onPartial(String data);
}
