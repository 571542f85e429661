package com.renvozo.library.render.core.annotation;

/**
 * Marks a method that runs on the thread of the shared GL context.
 */
public @interface ShareContextThread {
}
