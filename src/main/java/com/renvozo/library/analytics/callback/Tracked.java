package com.renvozo.library.analytics.callback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a public SDK entry whose calls are traced.
 */
@Retention(RetentionPolicy.CLASS)
public @interface Tracked {
}
