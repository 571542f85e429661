/*
 * Tags a zero-argument method returning int or Integer as the custom digest for one dimension,
 * matched by exact string equality with the digester's dimension.
 */
package com.elrovio.puzzle.patchedworld.codingUtil;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用来标识某个方法是针对某个维度可用的
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface MethodDimension {
    String dimension() default "__universal__";
}
