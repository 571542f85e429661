package com.renvozo.remote.config.fetch;

import androidx.annotation.Nullable;

import java.util.Date;

/**
 * Results of a config fetch.
 */
public final class FetchResults {

    private FetchResults() {
    }

    /**
     * What one fetch gave: new config, "not modified" from the server, or the stored config when
     * the last fetch is still fresh.
     */
    public static final class FetchResult {
        public static final int STATUS_FETCHED = 0;
        public static final int STATUS_NOT_MODIFIED = 1;
        public static final int STATUS_CACHED = 2;

        private final Date fetchTime;
        private final int status;
        private final FetchedConfig config;
        private final String etag;

        private FetchResult(Date fetchTime, int status, FetchedConfig config, String etag) {
            this.fetchTime = fetchTime;
            this.status = status;
            this.config = config;
            this.etag = etag;
        }

        public static FetchResult fetched(FetchedConfig config, String etag) {
            return new FetchResult(config.getFetchTime(), STATUS_FETCHED, config, etag);
        }

        public static FetchResult notModified(Date fetchTime) {
            return new FetchResult(fetchTime, STATUS_NOT_MODIFIED, null, null);
        }

        public static FetchResult cached(FetchedConfig config) {
            return new FetchResult(config.getFetchTime(), STATUS_CACHED, config, null);
        }

        public Date getFetchTime() {
            return fetchTime;
        }

        public int getStatus() {
            return status;
        }

        /** Null when the server answered "not modified". */
        @Nullable
        public FetchedConfig getConfig() {
            return config;
        }

        /** The server's ETag for the next request's If-None-Match; null if it sent none. */
        @Nullable
        public String getEtag() {
            return etag;
        }
    }
}
