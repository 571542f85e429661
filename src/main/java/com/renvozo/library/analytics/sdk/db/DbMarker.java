package com.renvozo.library.analytics.sdk.db;

/**
 * 数据库修饰符
 *
 */
public @interface DbMarker {
}
