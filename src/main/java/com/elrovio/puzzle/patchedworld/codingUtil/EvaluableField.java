/*
 * Marks a field for digesting; matching is exact, so the default applies only when the digester's
 * dimension is "__universal__".
 */
package com.elrovio.puzzle.patchedworld.codingUtil;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Field 字段用来标注在 可计算的类里面（注解 {@link EvaluableClass}）。
 * 代表此字段在哪些维度的情况下需要被纳入用于提取精髓摘要的类 {@link EssenceDigester} 的摘要提取造作中。
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface EvaluableField {
    String[] dimensions() default { "__universal__" };
}
