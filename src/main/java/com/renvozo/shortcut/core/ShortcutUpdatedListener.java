/*
 * Stateless singleton callback that casts each received value to Boolean and hands it to
 * ShortcutHelper's update logger.
 */
package com.renvozo.shortcut.core;

public final class ShortcutUpdatedListener implements ResultCallback {

    public static final ShortcutUpdatedListener INSTANCE = new ShortcutUpdatedListener();

    private ShortcutUpdatedListener() {
    }

    @Override // com.renvozo.shortcut.core.ResultCallback
    public final void accept(Object value) {
        ShortcutHelper.logUpdated((Boolean) value);
    }
}
