package com.renvozo.library.render.core.annotation;

/**
 * Marks a thread callback whose work is tagged with the thread it runs on.
 */
public @interface ThreadTag {
}
