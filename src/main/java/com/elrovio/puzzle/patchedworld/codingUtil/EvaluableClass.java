/*
 * Marks a type as digestible: dimensions lists where its fields count, customizedDigestDimensions
 * where a MethodDimension method is also used, for dimensions present in both.
 */
package com.elrovio.puzzle.patchedworld.codingUtil;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 可计算的目标类，用来配合用于提取精髓摘要的类 {@link EssenceDigester}
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EvaluableClass {
    String[] dimensions() default {};
    String[] customizedDigestDimensions() default {};
}
