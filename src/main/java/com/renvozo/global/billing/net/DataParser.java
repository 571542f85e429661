package com.renvozo.global.billing.net;

public interface DataParser {
    /**
     * @param dataModel    network request
     * @param jsonContent network response's json
     */
    <T> void parse(DataModel<T> dataModel, String jsonContent);

}
