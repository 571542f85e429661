/*
 * Callback pair that reports an allocation result, or an error, as text.
 */
package com.renvozo.library.abtest.http;

public interface AllotListener {

    void onResult(boolean isSuccess, String msg);

    void onError(String errorMsg);

}
