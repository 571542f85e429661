/*
 * Holds the fetch settings as an immutable value. The Builder starts from default values, its
 * setters chain, and build copies the current builder fields into a new instance.
 * ConfigFetchHandler reads the two intervals to choose between a cached result, a throttle refusal
 * and a real request; developer mode skips both checks. It also passes the minimum interval and
 * the timeout on to the fetch client.
 */
package com.renvozo.remote.config;

/**
 * How remote config fetches: whether it fetches on its own, how long a fetch may take and how
 * often it may fetch. Made only through {@link Builder}.
 */
public class RemoteConfigSettings {

    /**
     * Final and set once from the builder, so later builder changes never reach a settings object
     * that is already built.
     */
    private final boolean autoFetchEnabled;
    private final long fetchTimeoutInSeconds;
    private final long fetchIntervalInSeconds;
    private final long minFetchIntervalInSeconds;
    private final boolean developerModeEnabled;

    /**
     * Copies the fields rather than keeping the builder, so one builder can build several
     * independent instances.
     */
    private RemoteConfigSettings(Builder builder) {
        this.autoFetchEnabled = builder.autoFetchEnabled;
        this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
        this.fetchIntervalInSeconds = builder.fetchIntervalInSeconds;
        this.minFetchIntervalInSeconds = builder.minFetchIntervalInSeconds;
        this.developerModeEnabled = builder.developerModeEnabled;
    }

    public boolean isAutoFetchEnabled() {
        return autoFetchEnabled;
    }

    public long getFetchTimeoutInSeconds() {
        return fetchTimeoutInSeconds;
    }

    /** How long a successful fetch is kept before the next fetch goes to the server. */
    public long getFetchIntervalInSeconds() {
        return fetchIntervalInSeconds;
    }

    /** How long after a failed fetch the next one is refused as throttled. */
    public long getMinFetchIntervalInSeconds() {
        return minFetchIntervalInSeconds;
    }

    public boolean isDeveloperModeEnabled() {
        return developerModeEnabled;
    }

    @Override
    public String toString() {
        // autoFetchEnabled is not part of this text.
        return "RemoteConfigSettings{fetchTimeout=" + fetchTimeoutInSeconds + ", fetchInterval=" + fetchIntervalInSeconds
                + ", minFetchInterval=" + minFetchIntervalInSeconds + ", developerMode=" + developerModeEnabled + "}";
    }

    public static class Builder {
        /**
         * These are the defaults when a setter is not called: auto fetch on, a 60 s timeout, a 12
         * h fetch interval, a 60 s minimum interval and developer mode off.
         */
        private boolean autoFetchEnabled = true;
        private long fetchTimeoutInSeconds = 60;
        /**
         * 12 * 60 * 60 = 43,200 seconds, which the fetch handler turns into 43,200,000 ms.
         */
        private long fetchIntervalInSeconds = 12 * 60 * 60;
        /**
         * With 60 s, a fetch made 30 s after a failed one is refused, and one made 61 s after it
         * reaches the server.
         */
        private long minFetchIntervalInSeconds = 60;
        private boolean developerModeEnabled;

        public Builder setAutoFetchEnabled(boolean autoFetchEnabled) {
            this.autoFetchEnabled = autoFetchEnabled;
            return this;
        }

        public Builder setFetchTimeoutInSeconds(long fetchTimeoutInSeconds) {
            this.fetchTimeoutInSeconds = fetchTimeoutInSeconds;
            return this;
        }

        /**
         * There is no range check. With 0, a stored success is never fresh enough, so each
         * non-developer fetch reaches the server.
         */
        public Builder setFetchIntervalInSeconds(long fetchIntervalInSeconds) {
            this.fetchIntervalInSeconds = fetchIntervalInSeconds;
            return this;
        }

        /**
         * Same as {@link #setMinFetchIntervalInSeconds(long)}.
         */
        public Builder setMinimumFetchInterval(long minFetchIntervalInSeconds) {
            return setMinFetchIntervalInSeconds(minFetchIntervalInSeconds);
        }

        public Builder setMinFetchIntervalInSeconds(long minFetchIntervalInSeconds) {
            this.minFetchIntervalInSeconds = minFetchIntervalInSeconds;
            return this;
        }

        public Builder setDeveloperModeEnabled(boolean developerModeEnabled) {
            this.developerModeEnabled = developerModeEnabled;
            return this;
        }

        /**
         * Each call returns a new instance.
         */
        public RemoteConfigSettings build() {
            return new RemoteConfigSettings(this);
        }
    }
}
