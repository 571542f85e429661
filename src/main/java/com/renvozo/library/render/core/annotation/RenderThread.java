package com.renvozo.library.render.core.annotation;

/**
 * Marks a method that runs on the render thread.
 */
public @interface RenderThread {
}
