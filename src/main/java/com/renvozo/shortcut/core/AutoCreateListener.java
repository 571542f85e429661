/*
 * Stateless singleton callback that casts each received value to Boolean and hands it to
 * ShortcutHelper's auto-create logger.
 */
package com.renvozo.shortcut.core;

public final class AutoCreateListener implements ResultCallback {

    public static final AutoCreateListener INSTANCE = new AutoCreateListener();

    private AutoCreateListener() {
    }

    @Override // com.renvozo.shortcut.core.ResultCallback
    public final void accept(Object value) {
        ShortcutHelper.logAutoCreate((Boolean) value);
    }
}
