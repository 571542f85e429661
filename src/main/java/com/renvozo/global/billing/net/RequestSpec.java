/*
 * Describes a request: its model class, how its URL is built, and how its parameters are filled.
 */
package com.renvozo.global.billing.net;

import java.util.Map;

public interface RequestSpec<T> {
    Class<T> getModelClass();

    String buildUrl(Map<String, Object> params, DataModel.HttpMethod method);

    void fillParams(Map<String, String> params, Map<String, Object> extraParams);
}
