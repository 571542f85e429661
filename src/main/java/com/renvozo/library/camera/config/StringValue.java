package com.renvozo.library.camera.config;

/**
 * 数据格式
 */
public interface StringValue {
    /**
     * 获取字符串形式的值
     *
     * @return 字符串格式的数据
     */
    String toStringValue();
}
