/*
 * A DataModel whose url the spec builds from params for GET.
 */
package com.renvozo.global.billing.net;

public class GetDataModel<T> extends DataModel<T> {
    public GetDataModel(RequestSpec<T> modelClass) {
        super(modelClass);
        this.url = modelClass.buildUrl(params, HttpMethod.GET);
    }
}
