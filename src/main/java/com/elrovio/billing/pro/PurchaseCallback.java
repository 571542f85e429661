/*
 * Generic callback reporting either a typed success result or a Throwable failure.
 */
package com.elrovio.billing.pro;

public interface PurchaseCallback<T extends Object> {
    void onSuccess(T result);

    void onFailure(Throwable throwable);
}
