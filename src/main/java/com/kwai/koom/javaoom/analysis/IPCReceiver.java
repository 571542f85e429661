/*
 * A ResultReceiver that turns the integer result code it receives into one of two callback calls
 * on the listener it was given.
 */
package com.kwai.koom.javaoom.analysis;

import android.os.Bundle;
import android.os.ResultReceiver;

class IPCReceiver extends ResultReceiver {
    public static final int CODE_ERROR = 1002;
    public static final int CODE_SUCCESS = 1001;
    private ResultCallback listener;

    public interface ResultCallback {
        void onError();

        void onSuccess();
    }

    public IPCReceiver(ResultCallback listener) {
        // With a null Handler, onReceiveResult is not posted to a Looper; it runs on whichever
        // thread delivers the result.
        super(null);
        this.listener = listener;
    }

    @Override // android.os.ResultReceiver
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);
        if (this.listener != null) {
            // Only 1001, equal to CODE_SUCCESS, counts as success; 1002 and any other code go to
            // onError. With a null listener the result is dropped.
            if (resultCode == 1001) {
                this.listener.onSuccess();
            } else {
                this.listener.onError();
            }
        }
    }
}
