/*
 * Turns a received DataModel into an onComplete call, logging it first and reporting success only
 * when its code equals the string "0"; a null code or any other value, such as "00", counts as
 * failure.
 */
package com.renvozo.global.billing.net.http;

import android.util.Log;

import com.renvozo.global.billing.net.DataCallback;
import com.renvozo.global.billing.net.DataModel;

public abstract class CallbackHandler<T> implements DataCallback<T> {

    @Override
    public void onSuccess(DataModel<T> dataModel) {
        Log.d(TAG, "onCallbackHandle " + dataModel.toString());
        if ("0".equals(dataModel.code)) {
            onComplete(true, dataModel.code, dataModel.message, dataModel);
        } else {
            onComplete(false, dataModel.code, dataModel.message, dataModel);
        }
    }
}
