package com.renvozo.mtlab.request;

import java.util.HashMap;
import java.util.Map;

/**
 * Wraps the given map without copying it, so later changes to that map show up here.
 */
public class ParamMap {

    // 存储 key-value 参数
    private Map<String, String> params;

    // 构造函数
    public ParamMap(Map<String, String> params) {
        this.params = params;
    }

    // 获取 params 的方法
    public Map<String, String> getParams() {
        return params;
    }

    // 静态内部类，用于构建 ParamMap 对象
    public static class ParamMapBuilder {
        // 用于存储最终的参数
        Map<String, String> params = new HashMap<>();

        // 添加一个参数到 ParamMapBuilder
        public ParamMapBuilder addParam(String name, String value) {
            // A repeated name replaces the earlier value; HashMap accepts null names and values.
            params.put(name, value);
            return this;
        }

        // 构造 ParamMap 对象
        public ParamMap build() {
            return new ParamMap(params);
        }
    }

}
