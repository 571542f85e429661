package com.renvozo.library.render.core.annotation;

/**
 * Marks a method of the render flow; it is expected to be called on the render thread.
 */
public @interface RenderFlow {
}
