package com.renvozo.library.render.core.annotation;

/**
 * Marks a method that may only be called on the render thread.
 */
public @interface RenderThreadOnly {
}
