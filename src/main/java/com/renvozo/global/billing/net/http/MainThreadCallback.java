/*
 * Runs the same success check as CallbackHandler, but inside a Runnable given to
 * MainThreadUtils.runOnMainThread, so the log line and onComplete run on the main thread.
 */
package com.renvozo.global.billing.net.http;

import android.util.Log;

import com.renvozo.global.billing.net.DataModel;

import app.util.MainThreadUtils;

import com.renvozo.library.appcia.anr.AnrTracer;
/**
 * 异步回调到主线程
 */
public abstract class MainThreadCallback<T> extends CallbackHandler<T> {
    @Override
    public void onSuccess(final DataModel<T> dataModel) {
        MainThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                AnrTracer.enter(51098);
                Log.d(TAG, "onCallbackHandle " + dataModel.toString());
                if ("0".equals(dataModel.code)) {
                    onComplete(true, dataModel.code, dataModel.message, dataModel);
                } else {
                    onComplete(false, dataModel.code, dataModel.message, dataModel);
                }
                AnrTracer.exit(51098);
            }
        });
    }
}
