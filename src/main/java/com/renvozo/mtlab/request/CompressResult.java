/*
 * Holds the settings of one compression request as public fields, filled only through the nested
 * builder. Callers chain the builder's setters, each returning the same builder, then call build,
 * which hands the builder to the constructor. The constructor pulls every value back out through
 * the builder's static accessors. Every setter, accessor and build wraps its work in
 * AnrTracer.recordEnter and recordExit, using one id per method. The debug setter also writes the
 * process-wide PerfLog.enabled flag, which CompressTask writes as well.
 */
package com.renvozo.mtlab.request;

import android.graphics.Bitmap;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtlab.callback.ResultCallback;
import com.renvozo.mtlab.debug.PerfLog;

public class CompressResult {
    /**
     * 60 * 60 * 1000 = 3,600,000; both the timeoutMs field below and the builder start at this
     * value.
     */
    private static final int DEFAULT_TIMEOUT_MS = 60 * 60 * 1000;

    public String url;
    public long timestamp;
    public String sessionId;
    public boolean debug;

    public Bitmap bitmap;
    public String filePath;

    public int quality;

    public String tag;

    public boolean enabled;
    public boolean compressed;
    private ResultCallback<String> listener;
    /**
     * The constructor always overwrites this initializer with the builder's value, which is
     * 3,600,000 unless setTimeoutMs changed it.
     */
    public int timeoutMs = DEFAULT_TIMEOUT_MS;
    public int retryCount;
    public String format;
    public String extra;
    public int maxSize;

    /**
     * Copies each value from the builder at construction time, so setters called on the builder
     * afterwards do not change this object; bitmap holds the same Bitmap reference, not a copy. A
     * null builder throws NullPointerException at the first accessor.
     */
    public CompressResult(CompressResultBuilder builder) {
        url = CompressResultBuilder.getUrl(builder);
        debug = CompressResultBuilder.isDebug(builder);
        sessionId = CompressResultBuilder.getSessionId(builder);
        timestamp = CompressResultBuilder.getTimestamp(builder);
        bitmap = CompressResultBuilder.getBitmap(builder);
        filePath = CompressResultBuilder.getFilePath(builder);
        quality = CompressResultBuilder.getQuality(builder);
        tag = CompressResultBuilder.getTag(builder);
        enabled = CompressResultBuilder.isEnabled(builder);
        compressed = CompressResultBuilder.isCompressed(builder);
        timeoutMs = CompressResultBuilder.getTimeoutMs(builder);
        retryCount = CompressResultBuilder.getRetryCount(builder);
        format = CompressResultBuilder.getFormat(builder);
        extra = CompressResultBuilder.getExtra(builder);
        maxSize = CompressResultBuilder.getMaxSize(builder);
    }

    /**
     * Unset fields keep Java defaults (null, false, 0), except timeoutMs. Setters store values
     * without checks and return this, so calls chain in any order, and a later call to the same
     * setter overwrites the earlier value.
     */
    public static class CompressResultBuilder {
        private ResultCallback<String> listener;
        private String url;
        private boolean debug;
        private String sessionId;
        private long timestamp;

        private Bitmap bitmap;
        private String filePath;

        private int quality;

        private String tag;
        private int timeoutMs = DEFAULT_TIMEOUT_MS;

        private boolean enabled;
        private boolean compressed;
        private int retryCount;
        private String format;
        private String extra;
        private int maxSize;

        /**
         * These static accessors take the builder as an argument and are read only by the
         * CompressResult constructor; each one wraps a plain field read in an enter and exit
         * record.
         */
        static String getUrl(CompressResultBuilder b) {
            // The enter and exit calls share one id, and the field is read between them, so the
            // value is returned only after the exit is recorded.
            AnrTracer.recordEnter(56312);
            String url = b.url;
            AnrTracer.recordExit(56312);
            return url;
        }

        static boolean isDebug(CompressResultBuilder b) {
            AnrTracer.recordEnter(56313);
            boolean debug = b.debug;
            AnrTracer.recordExit(56313);
            return debug;
        }

        static int getTimeoutMs(CompressResultBuilder b) {
            AnrTracer.recordEnter(56322);
            int timeoutMs = b.timeoutMs;
            AnrTracer.recordExit(56322);
            return timeoutMs;
        }

        static int getRetryCount(CompressResultBuilder b) {
            AnrTracer.recordEnter(56323);
            int retryCount = b.retryCount;
            AnrTracer.recordExit(56323);
            return retryCount;
        }

        static String getFormat(CompressResultBuilder b) {
            AnrTracer.recordEnter(56324);
            String format = b.format;
            AnrTracer.recordExit(56324);
            return format;
        }

        static String getExtra(CompressResultBuilder b) {
            AnrTracer.recordEnter(56325);
            String extra = b.extra;
            AnrTracer.recordExit(56325);
            return extra;
        }

        static int getMaxSize(CompressResultBuilder b) {
            AnrTracer.recordEnter(56326);
            int maxSize = b.maxSize;
            AnrTracer.recordExit(56326);
            return maxSize;
        }

        /**
         * Creates a new CompressResult on every call. The builder stays usable, so a second build
         * after more setter calls gives a second object with the newer values.
         */
        public CompressResult build() {
            AnrTracer.recordEnter(56311);
            CompressResult compressResult = new CompressResult(this);
            AnrTracer.recordExit(56311);
            return compressResult;
        }

        public CompressResultBuilder setSessionId(String sessionId) {
            AnrTracer.recordEnter(56295);
            this.sessionId = sessionId;
            AnrTracer.recordExit(56295);
            return this;
        }

        public CompressResultBuilder setTimestamp(long timestamp) {
            AnrTracer.recordEnter(56296);
            this.timestamp = timestamp;
            AnrTracer.recordExit(56296);
            return this;
        }

        static String getSessionId(CompressResultBuilder b) {
            AnrTracer.recordEnter(56314);
            String sessionId = b.sessionId;
            AnrTracer.recordExit(56314);
            return sessionId;
        }

        static long getTimestamp(CompressResultBuilder b) {
            AnrTracer.recordEnter(56315);
            long timestamp = b.timestamp;
            AnrTracer.recordExit(56315);
            return timestamp;
        }

        public CompressResultBuilder setBitmap(Bitmap bitmap) {
            AnrTracer.recordEnter(56297);
            this.bitmap = bitmap;
            AnrTracer.recordExit(56297);
            return this;
        }

        public CompressResultBuilder setFilePath(String filePath) {
            AnrTracer.recordEnter(56298);
            this.filePath = filePath;
            AnrTracer.recordExit(56298);
            return this;
        }

        static Bitmap getBitmap(CompressResultBuilder b) {
            AnrTracer.recordEnter(56316);
            Bitmap bitmap = b.bitmap;
            AnrTracer.recordExit(56316);
            return bitmap;
        }

        static String getFilePath(CompressResultBuilder b) {
            AnrTracer.recordEnter(56317);
            String filePath = b.filePath;
            AnrTracer.recordExit(56317);
            return filePath;
        }

        /**
         * Stores the quality as given; no range is enforced, so 0, negative or large values reach
         * the built object unchanged.
         */
        public CompressResultBuilder setQuality(int quality) {
            AnrTracer.recordEnter(56299);
            this.quality = quality;
            AnrTracer.recordExit(56299);
            return this;
        }

        static int getQuality(CompressResultBuilder b) {
            AnrTracer.recordEnter(56318);
            int quality = b.quality;
            AnrTracer.recordExit(56318);
            return quality;
        }

        public CompressResultBuilder setTag(String tag) {
            AnrTracer.recordEnter(56300);
            this.tag = tag;
            AnrTracer.recordExit(56300);
            return this;
        }

        static String getTag(CompressResultBuilder b) {
            AnrTracer.recordEnter(56319);
            String tag = b.tag;
            AnrTracer.recordExit(56319);
            return tag;
        }

        public CompressResultBuilder setEnabled(boolean enabled) {
            AnrTracer.recordEnter(56301);
            this.enabled = enabled;
            AnrTracer.recordExit(56301);
            return this;
        }

        static boolean isEnabled(CompressResultBuilder b) {
            AnrTracer.recordEnter(56320);
            boolean enabled = b.enabled;
            AnrTracer.recordExit(56320);
            return enabled;
        }

        public CompressResultBuilder setCompressed(boolean compressed) {
            AnrTracer.recordEnter(56302);
            this.compressed = compressed;
            AnrTracer.recordExit(56302);
            return this;
        }

        static boolean isCompressed(CompressResultBuilder b) {
            AnrTracer.recordEnter(56321);
            boolean compressed = b.compressed;
            AnrTracer.recordExit(56321);
            return compressed;
        }

        /**
         * The value is not checked: 0 or a negative timeout is stored and copied into the result
         * as it is.
         */
        public CompressResultBuilder setTimeoutMs(int timeoutMs) {
            AnrTracer.recordEnter(56303);
            this.timeoutMs = timeoutMs;
            AnrTracer.recordExit(56303);
            return this;
        }

        /**
         * A null url is accepted and copied into the result as null.
         */
        public CompressResultBuilder setUrl(String url) {
            AnrTracer.recordEnter(56304);
            this.url = url;
            AnrTracer.recordExit(56304);
            return this;
        }

        public CompressResultBuilder setRetryCount(int retryCount) {
            AnrTracer.recordEnter(56305);
            this.retryCount = retryCount;
            AnrTracer.recordExit(56305);
            return this;
        }

        public CompressResultBuilder setFormat(String format) {
            AnrTracer.recordEnter(56306);
            this.format = format;
            AnrTracer.recordExit(56306);
            return this;
        }

        public CompressResultBuilder setExtra(String extra) {
            AnrTracer.recordEnter(56307);
            this.extra = extra;
            AnrTracer.recordExit(56307);
            return this;
        }

        /**
         * Stored as given with no bound check; the constructor copies it into the public maxSize
         * field.
         */
        public CompressResultBuilder setMaxSize(int maxSize) {
            AnrTracer.recordEnter(56308);
            this.maxSize = maxSize;
            AnrTracer.recordExit(56308);
            return this;
        }

        public CompressResultBuilder setListener(ResultCallback<String> listener) {
            AnrTracer.recordEnter(56309);
            this.listener = listener;
            AnrTracer.recordExit(56309);
            return this;
        }

        /**
         * Writes the global PerfLog.enabled immediately, not at build time. It therefore affects
         * all logging in the process even if build is never called. Whichever runs last of this
         * method, CompressTaskBuilder.setDebugMode or a beta upload-URL lookup in CompressTask
         * decides the flag.
         */
        public CompressResultBuilder setDebug(boolean debug) {
            AnrTracer.recordEnter(56310);
            this.debug = debug;
            PerfLog.enabled = debug;
            AnrTracer.recordExit(56310);
            return this;
        }
    }
}
