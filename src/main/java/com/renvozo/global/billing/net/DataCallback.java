/*
 * Receives a parsed DataModel on success, and a final status, message and model on completion.
 */
package com.renvozo.global.billing.net;

public interface DataCallback<T> {
    String TAG = "i";

    void onSuccess(DataModel<T> dataModel);

    void onComplete(boolean netStatus, String status, String message, DataModel<T> dataModel);
}
