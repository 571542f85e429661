/*
 * Holds a string value and an optional map of extras; the shorter constructors pass null for
 * whichever is left out, so both fields may be null.
 */
package com.renvozo.libmtsns.model2;

import java.util.HashMap;

public class RequestParams {

    public HashMap<String, Object> extras;

    public String value;

    public RequestParams() {
        this(null, null);
    }

    public RequestParams(String value) {
        this(value, null);
    }

    public RequestParams(String value, HashMap<String, Object> extras) {
        this.value = value;
        this.extras = extras;
    }
}
