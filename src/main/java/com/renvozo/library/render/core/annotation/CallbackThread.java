package com.renvozo.library.render.core.annotation;

/**
 * Marks a method that is called back on the thread of the call it answers.
 */
public @interface CallbackThread {
}
