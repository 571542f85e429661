/*
 * A GET model that also carries a path and a query string set by the caller.
 */
package com.renvozo.global.billing.net;

public class ModelRequest extends GetDataModel {
    public String path;
    public String query;

    public ModelRequest(RequestSpec modelClass, String path, String query) {
        super(modelClass);
        this.path = path;
        this.query = query;
    }
}
