package com.renvozo.library.camera.config;

/**
 * Appends a key's own parts after the given prefix.
 */
public interface KeyFormatter {
    /**
     * 在给定前缀后拼出完整的key
     *
     * @param key 前缀
     * @return 完整的key
     */
    String format(String key);
}
