package com.renvozo.global.billing.net;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * One request and, once answered, its result: the URL, headers and params of the call, then the
 * server's code, message and parsed data.
 */
public class DataModel<T> {

    public enum HttpMethod {
        GET, POST
    }

    private final Class<T> modelClass;
    public String url;
    public String code;
    public String message;
    public Map<String, String> headers = new HashMap<String, String>();
    public Map<String, Object> params = new TreeMap<String, Object>();
    public T data;

    public DataModel(RequestSpec<T> spec) {
        modelClass = spec.getModelClass();
        spec.fillParams(headers, params);
    }

    public Class<T> getModelClass() {
        return modelClass;
    }

    @Override
    public String toString() {
        return "DataModel{url='" + url + "', code='" + code + "', message='" + message + "', data=" + data + "}";
    }
}
