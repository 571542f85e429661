package com.renvozo.global.billing.net;

public class PostDataModel<T> extends DataModel<T> {

    public PostDataModel(RequestSpec<T> spec) {
        super(spec);
        // The URL is built after super(spec) so it can read the params that the superclass
        // prepares.
        url = spec.buildUrl(params, HttpMethod.POST);
    }

}
