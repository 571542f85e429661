/*
 * Android Handler bound to a given Looper that forwards every message it receives to a
 * MessageProcessor, so processing runs on that Looper's thread.
 */
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class MainThreadHandler extends Handler {
    private final MessageProcessor owner;

    MainThreadHandler(MessageProcessor processor, Looper looper) {
        super(looper);
        this.owner = processor;
    }

    @Override
    public final void handleMessage(Message message) {
        this.owner.processMessage(message);
    }
}
