/*
 * Stateless singleton callback that casts each received value to Boolean and hands it to
 * ShortcutHelper's async-create logger.
 */
package com.renvozo.shortcut.core;

public final class AsyncCreateListener implements ResultCallback {

    public static final AsyncCreateListener INSTANCE = new AsyncCreateListener();

    private AsyncCreateListener() {
    }

    @Override // com.renvozo.shortcut.core.ResultCallback
    public final void accept(Object value) {
        ShortcutHelper.logAsyncCreate((Boolean) value);
    }
}
