/*
 * Declares a type-level marker carrying two schema version numbers, from and modified, which the
 * compiler discards, so nothing reads it at run time.
 */
package com.renvozo.library.analytics.storage.db;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface SchemaChange {
    int from();
    int modified();
}
