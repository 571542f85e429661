/*
 * Int constants for the type a NamedTask carries; NamedTask defaults to TYPE_SECOND.
 */
package com.elrovio.util.task;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 任务类型
 */

@Retention(value = RetentionPolicy.SOURCE)
public @interface TaskType {
    int TYPE_FIRST = 0;
    int TYPE_SECOND = 1;
    int TYPE_THIRD = 2;
}
