/*
 * Immutable holder of an upload config name, built through ConfigBuilder. The builder takes a name
 * when created, setName may replace it and returns the builder for chaining, and build copies the
 * current name into a new UploadConfig2.
 */
package com.renvozo.mtuploader;

import com.renvozo.library.appcia.anr.AnrTracer;

public class UploadConfig2 {
    public static final String DEFAULT_NAME = "main";


    private String name;

    private UploadConfig2(ConfigBuilder builder) {
        name = builder.name;
    }

    public String getName() {
        AnrTracer.enter(55635);
        String result = name;
        AnrTracer.exit(55635);
        return result;
    }

    public static class ConfigBuilder {
        private String name;

        public ConfigBuilder(String name) {
            this.name = name;
        }

        public ConfigBuilder setName(String name) {
            AnrTracer.enter(55821);
            this.name = name;
            AnrTracer.exit(55821);
            return this;
        }

        /**
         * Each call returns a new object, so later setName calls leave configs already built
         * unchanged.
         */
        public UploadConfig2 build() {
            AnrTracer.enter(55822);
            UploadConfig2 config = new UploadConfig2(this);
            AnrTracer.exit(55822);
            return config;
        }
    }
}
