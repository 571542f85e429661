/*
 * Keeps an in-memory, insertion-ordered map from model id to TraceInfo, capped at 200 entries,
 * along with a JSON array string of the live entries that callers read through getTraceJson. Every
 * change (putTrace, removeTraces, clear, refresh) runs under the class lock and ends with
 * rebuildJson. That rebuild charges each entry's limit with the number of reads counted since the
 * previous rebuild, drops entries at zero or below, and resets the counter. A limit therefore
 * works as a read budget that is charged lazily, at the next change rather than at each read.
 */
package com.renvozo.library.analytics.sdk.db.trace;

import android.content.Context;
import android.util.Log;

import androidx.annotation.RestrictTo;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.util.DeviceInfoUtil;
import com.renvozo.library.analytics.util.Md5Utils;
import com.renvozo.library.analytics.util.RandomStrings;
import com.renvozo.library.analytics.sdk.content.TeemoContext;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class TraceCache {

    private static final int DEFAULT_TRACE_LIMIT = 1000;
    private static final int MAX_CACHE_SIZE = 200;
    /**
     * Joins old and new info text when an entry is updated in append mode.
     */
    private static final char SEPARATOR = 0x0007;

    /**
     * Insertion order lets putTrace evict the oldest model id when the map is full. Replacing the
     * value of an existing key keeps its original position. All access happens under the class
     * lock.
     */
    private static final LinkedHashMap<String, TraceInfo> traceInfos = new LinkedHashMap<>(32);

    private static volatile String traceJson = null;
    /**
     * Number of getTraceJson calls since the last rebuild; rebuildJson subtracts it from every
     * limit and then sets it back to zero.
     */
    private static volatile int updateCount = 0;

    private TraceCache() {
        throw new UnsupportedOperationException();
    }

    public static void refresh() {
        synchronized (TraceCache.class) {
            rebuildJson();
        }
    }

    /**
     * Returns how many entries were dropped. The rebuild still runs and resets the read counter,
     * leaving the JSON as an empty array.
     */
    public static int clear() {
        int traceInfosRemoveSum;
        synchronized (TraceCache.class) {
            traceInfosRemoveSum = traceInfos.size();
            traceInfos.clear();
            rebuildJson();
        }
        return traceInfosRemoveSum;
    }

    public static int removeTraces(String... traceIds) {
        int traceInfosRemoveSum = 0;
        synchronized (TraceCache.class) {
            // Ids that are absent are skipped and not counted, and a repeated id is counted once
            // because its second lookup misses. The JSON is rebuilt even when nothing was removed.
            for (String traceId : traceIds) {
                if (traceInfos.containsKey(traceId)) {
                    traceInfos.remove(traceId);
                    traceInfosRemoveSum++;
                }
            }
            rebuildJson();
        }
        return traceInfosRemoveSum;
    }

    private static int getDefaultLimit() {
        return DEFAULT_TRACE_LIMIT;
    }

    /**
     * Hashes the time, the Android id (fetched with "null" as its fallback argument) and 16 random
     * characters into an MD5 hex string. Without a context or a Context, it hashes the time and 24
     * random characters instead.
     */
    private static String generateTraceId() {
        TeemoContext context = TeemoContext.getInstance();
        String id;
        if (context != null) {
            Context runContext = context.getContext();
            if (runContext != null) {
                id = String.format(Locale.getDefault(), "%d_%s_%s",
                        System.currentTimeMillis(),
                        DeviceInfoUtil.DeviceIdUtil.getAndroidId(runContext, "null"),
                        RandomStrings.randomString(16));
                return Md5Utils.md5HexOfString(id);
            }
        }
        id = String.format(Locale.getDefault(), "%d_%s",
                System.currentTimeMillis(),
                RandomStrings.randomString(24));
        return Md5Utils.md5HexOfString(id);
    }

    // Charges every entry for the reads since the last rebuild and drops exhausted ones.
    private static void rebuildJson() {
        // Example: an entry at 1000 becomes 997 after three pending reads, and one at 2 is dropped
        // after five. Keys are collected and removed after the loop because removing them during
        // iteration would break the iterator. An entry whose toJsonObject returns null stays in
        // the map but is left out of the JSON.
        JsonArray jsonArray = new JsonArray();
        List<String> deleteKeys = new LinkedList<>();
        for (Map.Entry<String, TraceInfo> entry : traceInfos.entrySet()) {
            TraceInfo traceInfo = entry.getValue();
            if (traceInfo == null) {
                deleteKeys.add(entry.getKey());
                continue;
            }
            traceInfo.limit -= updateCount;
            if (traceInfo.limit <= 0) {
                if (AnalyticsLog.getLevel() < Log.INFO) {
                    AnalyticsLog.debug("Trace", "trace info delete for overflow :" + traceInfo);
                }
                deleteKeys.add(entry.getKey());
            } else {
                JsonObject jsonObject = traceInfo.toJsonObject();
                if (jsonObject == null) {
                    continue;
                }
                jsonArray.add(jsonObject);
            }
        }
        for (String deleteKey : deleteKeys) {
            traceInfos.remove(deleteKey);
        }
        // Resetting the counter means each read is charged exactly once.
        updateCount = 0;
        traceJson = jsonArray.toString();
        if (AnalyticsLog.getLevel() < Log.INFO) {
            AnalyticsLog.debug("Trace", "trace info new :" + traceJson);
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static LinkedHashMap<String, TraceInfo> snapshot() {
        LinkedHashMap<String, TraceInfo> snapshotMap;
        synchronized (TraceCache.class) {
            snapshotMap = new LinkedHashMap<>(traceInfos);
        }
        return snapshotMap;
    }

    public static String getTraceJson() {
        String json;
        synchronized (TraceCache.class) {
            // Counts the read now and charges it to every entry at the next rebuild.
            updateCount++;
            json = traceJson;
        }
        return json;
    }

    /**
     * For an existing model id, an update changes it in place and keeps its traceId and limit,
     * while a non-update replaces it with a new traceId and a full limit. A new model id gets a
     * new entry, first evicting the oldest one if 200 are already stored.
     */
    public static void putTrace(String modelId, String source, String info, boolean isUpdate, int infoUpdateType) {
        synchronized (TraceCache.class) {
            TraceInfo traceInfo = traceInfos.get(modelId);
            TraceInfo newTraceInfo;
            if (traceInfo != null) {
                if (isUpdate) {
                    switch (infoUpdateType) {
                        // Any unknown infoUpdateType falls through to replace.
                        default:
                        case TraceInfo.UPDATE_TYPE_REPLACE:
                            traceInfo.source = source;
                            traceInfo.info = info;
                            newTraceInfo = traceInfo;
                            break;
                        case TraceInfo.UPDATE_TYPE_APPEND:
                            traceInfo.source = source;
                            // Example: info "a" appended with "b" becomes "a", the separator, then
                            // "b".
                            traceInfo.info = traceInfo.info + SEPARATOR + info;
                            newTraceInfo = traceInfo;
                            break;
                    }
                } else {
                    if (AnalyticsLog.getLevel() < Log.INFO) {
                        AnalyticsLog.debug("Trace", "modelId=$modelId and from $from replace without end");
                    }
                    // Replaces the existing entry outright. Because the key already exists, the
                    // new value keeps the old entry's position in the map.
                    newTraceInfo = new TraceInfo(
                            generateTraceId(),
                            modelId,
                            source,
                            info,
                            getDefaultLimit() + updateCount);
                }
            } else {
                // The first key in iteration order is the earliest inserted one still present.
                if (traceInfos.size() >= MAX_CACHE_SIZE) {
                    traceInfos.remove(traceInfos.entrySet().iterator().next().getKey());
                }
                // Adding the pending read count cancels the charge in the rebuild that follows:
                // with 4 pending reads the limit starts at 1004 and is cut to 1000 right away.
                newTraceInfo = new TraceInfo(
                        generateTraceId(),
                        modelId,
                        source,
                        info,
                        getDefaultLimit() + updateCount);
            }
            traceInfos.put(modelId, newTraceInfo);
            rebuildJson();
        }
    }
}
