package com.renvozo.library.render.core.annotation;

/**
 * Marks a method that the engine calls on its own render thread.
 */
public @interface RunOnThread {
}
