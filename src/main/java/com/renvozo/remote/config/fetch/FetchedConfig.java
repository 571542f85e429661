/*
 * Holds one fetch's config entries as text, its experiments array, its fetch time and a tag, and
 * turns all four into a JSON string and back so they can be stored between launches. Instances
 * come only from the builder, which starts from an empty map, an empty array and time zero.
 * fromJson feeds the stored fields back through that same builder, so a string written by toJson
 * reads back with equal entries, experiments, time and tag. Neither direction throws: a JSON
 * failure becomes null.
 */
package com.renvozo.remote.config.fetch;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The config entries of one fetch, with its experiments, its time and the tag the server sent
 * with it. Kept as JSON between launches ({@link #toJson()} / {@link #fromJson(String)}).
 */
public final class FetchedConfig {

    /**
     * These four keys name the stored JSON fields. Renaming one makes strings already saved by
     * toJson unreadable, because fromJson then misses a required field and returns null.
     */
    private static final String ENTRIES_KEY = "entries";
    private static final String EXPERIMENTS_KEY = "experimentDescriptions";
    private static final String FETCH_TIME_KEY = "fetchTime";
    private static final String ETAG_KEY = "etag";

    private final Map<String, String> entries;
    private final JSONArray experiments;
    private final Date fetchTime;
    private final String etag;

    private FetchedConfig(Map<String, String> entries, JSONArray experiments, Date fetchTime, String etag) {
        this.entries = entries;
        this.experiments = experiments;
        this.fetchTime = fetchTime;
        this.etag = etag;
    }

    public static FetchedConfigBuilder builder() {
        return new FetchedConfigBuilder();
    }

    public Map<String, String> getEntries() {
        return entries;
    }

    public JSONArray getExperiments() {
        return experiments;
    }

    public Date getFetchTime() {
        return fetchTime;
    }

    /**
     * The tag given to the builder's withEtag: the fetch clients pass the AB test codes the server
     * answered with (header X-Meitu-Abt-Res), or null.
     */
    @Nullable
    public String getEtag() {
        return etag;
    }

    public String toJson() {
        try {
            JSONObject json = new JSONObject();
            // The map becomes a nested object, so entries {a=1} are stored as "entries":{"a":"1"}
            // and come back through setEntries as the same text values.
            json.put(ENTRIES_KEY, new JSONObject(entries));
            json.put(EXPERIMENTS_KEY, experiments);
            // Time is stored as epoch milliseconds and read back with getLong, so a Date of 1500
            // ms round-trips as 1500.
            json.put(FETCH_TIME_KEY, fetchTime.getTime());
            // A null tag leaves the key out entirely, and fromJson's optString with a null
            // fallback turns that missing key back into null.
            if (etag != null) {
                json.put(ETAG_KEY, etag);
            }
            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Returns null for null or unreadable text.
     */
    @Nullable
    public static FetchedConfig fromJson(@Nullable String text) {
        if (text == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(text);
            // A missing or wrongly typed entries, experiments or fetchTime field throws
            // JSONException and yields null; etag is the only optional field.
            return builder()
                    .setEntries(json.getJSONObject(ENTRIES_KEY))
                    .setExperiments(json.getJSONArray(EXPERIMENTS_KEY))
                    .withFetchTime(new Date(json.getLong(FETCH_TIME_KEY)))
                    .withEtag(json.optString(ETAG_KEY, null))
                    .build();
        } catch (JSONException e) {
            return null;
        }
    }

    public static class FetchedConfigBuilder {
        private Map<String, String> entries = new HashMap<>();
        private JSONArray experiments = new JSONArray();
        /**
         * Until withFetchTime is called the time is the epoch, 0 ms.
         */
        private Date fetchTime = new Date(0L);
        private String etag;

        private FetchedConfigBuilder() {
        }

        /**
         * Every value is kept as its text, whatever JSON type it had.
         */
        public FetchedConfigBuilder setEntries(JSONObject entriesJson) throws JSONException {
            // A fresh map is filled, so later changes to the given JSON object do not reach the
            // builder, and a second setEntries call replaces the earlier entries rather than
            // merging with them.
            Map<String, String> copy = new HashMap<>();
            Iterator<String> keys = entriesJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                copy.put(key, entriesJson.getString(key));
            }
            this.entries = copy;
            return this;
        }

        public FetchedConfigBuilder setExperiments(JSONArray experimentsJson) throws JSONException {
            // Reparsing the array's text gives an independent copy, so the caller can go on
            // changing its own array without affecting the built config.
            this.experiments = new JSONArray(experimentsJson.toString());
            return this;
        }

        public FetchedConfigBuilder withFetchTime(Date fetchTime) {
            this.fetchTime = fetchTime;
            return this;
        }

        public FetchedConfigBuilder withEtag(String etag) {
            this.etag = etag;
            return this;
        }

        public FetchedConfig build() {
            return new FetchedConfig(entries, experiments, fetchTime, etag);
        }
    }
}
