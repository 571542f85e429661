/*
 * Stateless singleton callback that casts each received value to Boolean and hands it to
 * ShortcutHelper's async auto-create logger.
 */
package com.renvozo.shortcut.core;

public final class AsyncAutoCreateListener implements ResultCallback {

    public static final AsyncAutoCreateListener INSTANCE = new AsyncAutoCreateListener();

    private AsyncAutoCreateListener() {
    }

    @Override // com.renvozo.shortcut.core.ResultCallback
    public final void accept(Object value) {
        ShortcutHelper.logAsyncAutoCreate((Boolean) value);
    }
}
