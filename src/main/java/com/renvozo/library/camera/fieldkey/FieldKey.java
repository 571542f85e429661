/*
 * An annotation for fields only, holding a key string; runtime retention lets reflection read
 * value() while the app runs.
 */
package com.renvozo.library.camera.fieldkey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记字段对应的key.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface FieldKey {
    String value();
}
