package com.renvozo.library.render.core.annotation;

/**
 * Marks a method that is called from the thread that changes settings (usually the caller's).
 */
public @interface SettingThread {
}
