/*
 * Wraps a string-to-string map of request parameters that HttpRequest sends as headers or as query
 * pairs. The nested Builder fills a HashMap and passes that same map to ParamMap without copying
 * it.
 */
package com.renvozo.mtlab.network;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.HashMap;
import java.util.Map;

public class ParamMap {

    private Map<String, String> params;

    public ParamMap(Map<String, String> params) {
        this.params = params;
    }

    public Map<String, String> getParams() {
        AnrTracer.dI(56294);
        Map<String, String> map = params;
        AnrTracer.dO(56294);
        return map;
    }

    public static class Builder {
        Map<String, String> params;

        public Builder() {
            this.params = new HashMap<String, String>();
        }

        /**
         * A repeated key replaces its earlier value. Puts made after build() still show up in the
         * ParamMap already built, since both share one map.
         */
        public Builder put(String key, String value) {
            AnrTracer.dI(56137);
            Builder builder;
            params.put(key, value);
            builder = this;
            AnrTracer.dO(56137);
            return builder;
        }

        public ParamMap build() {
            AnrTracer.dI(56138);
            ParamMap paramMap = new ParamMap(params);
            AnrTracer.dO(56138);
            return paramMap;
        }
    }
}
