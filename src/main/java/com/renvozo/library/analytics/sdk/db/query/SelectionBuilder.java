/*
 * Collects SQL WHERE fragments and joins them with AND, wrapping each fragment in parentheses.
 * Null or empty fragments are ignored both when added and when joined. build returns null when
 * nothing was added.
 */
package com.renvozo.library.analytics.sdk.db.query;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 该类是针对放到 "WHERE" 语句中的子句构建器。
 */
public class SelectionBuilder {

    /**
     * 用于构建 "WHERE" 子句。
     */
    private final List<String> conditions = new ArrayList<>();

    /**
     * 空参数
     */
    private static final String[] EMPTY_ARGS = new String[0];

    /**
     * 构造方法
     *
     * @param selection 用于添加到集合中的子句
     */
    public SelectionBuilder(String selection) {
        addCondition(selection);
    }

    /**
     * 将给定的 "WHERE" 子句组合为整个字符串。
     *
     * @param conditions 给定的子句集合
     * @return 返回构建好的字符串
     */
    private static String join(String... conditions) {
        StringBuilder result = new StringBuilder();
        for (String selection : conditions) {
            if (!TextUtils.isEmpty(selection)) {
                if (result.length() > 0) {
                    result.append(" AND ");
                }
                // The parentheses keep an OR from binding across the AND: "a=1 OR b=2" plus "c=3"
                // gives "(a=1 OR b=2) AND (c=3)".
                result.append("(");
                result.append(selection);
                result.append(")");
            }
        }
        return result.toString();
    }

    /**
     * 添加一个 "WHERE" 子句。
     *
     * @param selection 用于添加到集合中的子句
     * @return 返回当前的构建器实例
     */
    public SelectionBuilder addCondition(String selection) {
        if (!TextUtils.isEmpty(selection)) {
            conditions.add(selection);
        }
        return this;
    }

    /**
     * 返回最终构建好的字符串。
     *
     * @return 返回最终拼接的结果
     */
    public String build() {
        if (conditions.size() == 0) {
            // Returning null rather than an empty string means no WHERE clause at all.
            return null;
        }
        return join(conditions.toArray(EMPTY_ARGS));
    }
}
