package com.renvozo.library.analytics.sdk.db.query;

import android.content.ContentValues;

import java.util.HashMap;
import java.util.Set;

/**
 * 字段是否有效的验证工具类
 */
public final class ColumnValidator {
    /**
     * 私有构造方法，使得该工具类不能实例化
     */
    private ColumnValidator() {
    }

    /**
     * 验证给定的 {@link HashMap} 中的字段是否与数据库表中的字段匹配，不匹配则抛出异常
     *
     * @param projectionMap HashMap 实例
     * @param values        数据库插入或更新的数据
     */
    public static void validateKeys(HashMap<String, String> projectionMap, ContentValues values) {
        // Only the map's keys count as valid column names; the mapped values are not checked.
        validateColumns(projectionMap.keySet(), values, "Is invalid.");
    }

    /**
     * 验证给定的 {@link Set} 中的字段是否与数据库表中的字段匹配，不匹配则抛出异常
     *
     * @param columns       表中所有的字段
     * @param values        数据库插入或更新的数据
     * @param errorCaption  异常消息
     */
    public static void validateColumns(Set<String> columns, ContentValues values, String errorCaption) {
        // Only keys present in values are checked, so empty values always pass; the first unknown
        // key throws and later keys are not examined.
        for (String column : values.keySet()) {
            if (columns.contains(column)) {
                continue;
            }
            throw new IllegalArgumentException("Column '" + column + "'. " + errorCaption);
        }
    }
}
