/*
 * Fixed string identifiers for the shortcuts, shared as interface constants.
 */
package com.renvozo.shortcut.core;

public interface ShortcutIds {
    String GROUP_PHOTO_ID = "GROUP_PHOTO";
    String EASY_EDITOR_ID = "EASY_EDITOR";
    String HELP_SELFIE_ID = "HELP_SELFIE";
}
