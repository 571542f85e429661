/*
 * Contract for an object that creates the primary and secondary shortcut providers for a Context
 * and can be released.
 */
package com.renvozo.shortcut.core;

import android.content.Context;

import features.kit.shortcut.primary.PrimaryShortcutProvider;
import features.kit.shortcut.secondary.SecondaryShortcutProvider;

public interface ShortcutProvider {
    PrimaryShortcutProvider createPrimaryProvider(Context context);

    SecondaryShortcutProvider createSecondaryProvider(Context context);

    void release();
}
