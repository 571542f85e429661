package com.renvozo.library.analytics.annotation;

import androidx.annotation.NonNull;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <pre>
 * Names the page of an activity for tracking
 * </pre>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PageAlias {
    /**
     * Every annotated page carries a non-null name, readable at runtime.
     */
    @NonNull
    String value();
}
