/*
 * Callback reporting whether a request succeeded, its error message and the result value.
 */
package com.renvozo.global.billing.net;

public interface ResultCallback<T>{

    void onResult(boolean isSuccess,HttpConstant.ErrorMsg msg, T t);

}
