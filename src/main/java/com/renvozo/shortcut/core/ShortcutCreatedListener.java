/*
 * Stateless singleton callback that casts each received value to Boolean and hands it to
 * ShortcutHelper's created logger.
 */
package com.renvozo.shortcut.core;

public final class ShortcutCreatedListener implements ResultCallback {

    public static final ShortcutCreatedListener INSTANCE = new ShortcutCreatedListener();

    private ShortcutCreatedListener() {
    }

    @Override // com.renvozo.shortcut.core.ResultCallback
    public final void accept(Object value) {
        ShortcutHelper.logCreated((Boolean) value);
    }
}
