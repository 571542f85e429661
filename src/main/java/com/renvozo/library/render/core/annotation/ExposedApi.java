package com.renvozo.library.render.core.annotation;

/**
 * Marks a method that is part of the component's public API.
 */
public @interface ExposedApi {
}
