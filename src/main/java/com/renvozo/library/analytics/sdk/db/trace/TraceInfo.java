/*
 * Describes one trace entry: ids, a source, info text, a remaining limit and update flags. It
 * converts to a Gson JsonObject for the cache's JSON array and to and from ContentValues for
 * storage. The JSON carries only the trace id, the model id, the source under "from" and the info,
 * while ContentValues also carry limit, isUpdate and infoUpdateType. Fields are public and are
 * changed in place by the trace cache, which lowers limit on every rebuild. getCachedLimit looks
 * up a configured limit through the app list provider and keeps it in a static field.
 */
package com.renvozo.library.analytics.sdk.db.trace;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.gson.JsonObject;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.sdk.content.TeemoContext;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class TraceInfo {
    public static final int DEFAULT_CAPACITY = 100;
    public static final int DEFAULT_LIMIT = 300;
    public static final int MAX_RETRY_COUNT = 5;
    /**
     * Update modes checked by TraceCache.putTrace: replace overwrites info, append adds the new
     * info after the old text and a separator.
     */
    public static final int UPDATE_TYPE_REPLACE = 1;
    public static final int UPDATE_TYPE_APPEND = 2;
    private static final String KEY_TRACE_ID = "trace_id";
    private static final String KEY_MODEL_ID = "model_id";
    private static final String KEY_FROM = "from";
    private static final String KEY_INFO = "info";
    private static final String KEY_LIMIT = "limit";
    private static final String KEY_IS_UPDATE = "is_update";
    private static final String KEY_INFO_UPDATE_TYPE = "info_update_type";
    /**
     * -1 means not yet loaded; any value of zero or more, 0 included, is returned from then on
     * without another lookup.
     */
    private static int cachedLimit = -1;

    public String traceId;
    public String modelId;

    public String source;
    public String info;

    public int limit;
    public boolean isUpdate;
    public int infoUpdateType;

    /**
     * Uses isUpdate false and replace mode.
     */
    public TraceInfo(String traceId, String modelId, String source, String info, int limit) {
        this.traceId = traceId;
        this.modelId = modelId;
        this.source = source;
        this.info = info;
        this.limit = limit;
        this.isUpdate = false;
        this.infoUpdateType = UPDATE_TYPE_REPLACE;
    }

    public TraceInfo(String traceId, String modelId, String source, String info, int limit, boolean isUpdate, int infoUpdateType) {
        this.traceId = traceId;
        this.modelId = modelId;
        this.source = source;
        this.info = info;
        this.limit = limit;
        this.isUpdate = isUpdate;
        this.infoUpdateType = infoUpdateType;
    }




    public static TraceInfo fromContentValues(@NonNull ContentValues values) {
        // Returns null for a null argument despite the @NonNull annotation.
        if (values == null) {
            return null;
        }

        // limit, is_update and info_update_type must be present, since getAsInteger and
        // getAsBoolean return boxed values that are unboxed here into primitives.
        return new TraceInfo(
                values.getAsString(KEY_TRACE_ID),
                values.getAsString(KEY_MODEL_ID),
                values.getAsString(KEY_FROM),
                values.getAsString(KEY_INFO),
                values.getAsInteger(KEY_LIMIT),
                values.getAsBoolean(KEY_IS_UPDATE),
                values.getAsInteger(KEY_INFO_UPDATE_TYPE)
        );
    }

    /**
     * Falls back to 300 without caching when no context or provider is available, so a later call
     * tries the provider again.
     */
    public static int getCachedLimit() {
        if (cachedLimit >= 0) {
            return cachedLimit;
        }
        TeemoContext teemoContext = TeemoContext.getInstance();
        if (teemoContext != null && teemoContext.getAppListProvider() != null) {
            cachedLimit = teemoContext.getAppListProvider().getTraceLimit(DEFAULT_LIMIT);
            return cachedLimit;
        }
        return DEFAULT_LIMIT;
    }


    /**
     * On any exception the error is logged and null is returned, which makes TraceCache leave the
     * entry out of its JSON.
     */
    public JsonObject toJsonObject() {
        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(KEY_TRACE_ID, traceId);
            jsonObject.addProperty(KEY_MODEL_ID, modelId);
            jsonObject.addProperty(KEY_FROM, source);
            jsonObject.addProperty(KEY_INFO, info);
            return jsonObject;
        } catch (Exception ignore) {
            AnalyticsLog.error("Trace", "error - flush json object" + modelId);
        }
        return null;
    }

    /**
     * Example: limit 1 becomes 0 and the result is false.
     */
    public boolean decrementLimit() {
        limit--;
        return limit > 0;
    }

    /**
     * Uses the same keys that fromContentValues reads back.
     */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(KEY_TRACE_ID, traceId);
        values.put(KEY_MODEL_ID, modelId);
        values.put(KEY_FROM, source);
        values.put(KEY_INFO, info);
        values.put(KEY_LIMIT, limit);
        values.put(KEY_IS_UPDATE, isUpdate);
        values.put(KEY_INFO_UPDATE_TYPE, infoUpdateType);
        return values;
    }

    /**
     * Used in the cache's debug log lines.
     */
    @Override
    public String toString() {
        return "TraceInfo{" +
                "traceId='" + traceId + '\'' +
                ", modelId='" + modelId + '\'' +
                ", from='" + source + '\'' +
                ", info='" + info + '\'' +
                ", limit=" + limit + '\'' +
                ", isUpdate=" + isUpdate + '\'' +
                ", infoUpdateType=" + infoUpdateType +
                '}';
    }
}
