package com.renvozo.library.abtesting;

import android.util.SparseBooleanArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.renvozo.library.analytics.logging.AnalyticsLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONStringer;

/**
 * A/B test code collection cache.
 */
abstract class AbCacheBase {
    /**
     * Number of JSON variants buildCodesJson produces: all codes, not joined codes, type-3 codes,
     * and not joined type-3 codes.
     */
    protected static final int SLOT_COUNT = 4;
    protected static final String KEY_CODES = "ab_codes";
    protected static final String KEY_LAST_ACCESS = "last_access";
    protected static final String KEY_TIMEOUT = "timeout";
    protected static final String KEY_VERSION = "version";

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static final int KIND_DEFAULT = 0;
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static final int KIND_CONTROL = 1;
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static final int KIND_EXPERIMENT = 2;
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static final int KIND_RESERVED = 3;

    /**
     * Starts true so the first getCodes call builds the JSON. Every change to items, lastAccess or
     * timeout sets it again so the cached strings are rebuilt.
     */
    protected boolean dirty = true;
    /**
     * Holds the last result of buildCodesJson. It is only reused while dirty is false.
     */
    protected String[] cachedCodes = new String[2];
    protected ABTestingCode[] items = null;

    protected long lastAccess = 0;
    /**
     * Zero or below means the cache never expires. See isExpired and hasTimeout.
     */
    protected long timeout = 0;
    protected final String version;

    AbCacheBase() {
        version = "5.3.0-beta-1";
    }

    public abstract String[] getCodes();

    /**
     * Build cached json codes.
     *
     * @param snapshot a snapshot contains online json codes
     * @param deviceAb device based codes
     * @return cached json values
     */
    @NonNull
    protected static String[] buildCodesJson(@Nullable final ABTestingCodeCache snapshot, @Nullable final DeviceAbCache deviceAb) {
        // Four writers are filled in the same pass so the four variants always agree on item order
        // and metadata.
        JSONStringer stringer = new JSONStringer();
        JSONStringer stringerJoined = new JSONStringer();
        JSONStringer stringerExp = new JSONStringer();
        JSONStringer stringerJoinedExp = new JSONStringer();
        try {
            // Each writer opens the object and the codes array first. Every later key or value
            // call relies on this nesting.
            stringer.object().key(KEY_CODES).array();
            stringerJoined.object().key(KEY_CODES).array();
            stringerExp.object().key(KEY_CODES).array();
            stringerJoinedExp.object().key(KEY_CODES).array();
            // Indexes follow the writers: 0 all, 1 not joined, 2 type 3, 3 not joined type 3.
            final String[] result = new String[4];
            if (snapshot != null && snapshot.items != null) {
                for (int i = 0; i < snapshot.items.length; ++i) {
                    ABTestingCode code = snapshot.items[i];
                    code.writeJson(stringer);
                    // Type 3 equals KIND_RESERVED. Only snapshot items are filtered into the
                    // experiment variants. Device items never reach indexes 2 and 3.
                    if (code.getExperimentType() == 3) {
                        code.writeJson(stringerExp);
                    }
                    if (!code.isJoined()) {
                        code.writeJson(stringerJoined);
                        if (code.getExperimentType() == 3) {
                            code.writeJson(stringerJoinedExp);
                        }
                    }
                }
            }
            if (deviceAb != null && deviceAb.items != null) {
                for (int i = 0; i < deviceAb.items.length; i++) {
                    deviceAb.items[i].writeJson(stringer);
                    if (!deviceAb.items[i].isJoined()) {
                        deviceAb.items[i].writeJson(stringerJoined);
                    }
                }
            }
            // The arrays must be closed before the metadata keys are added, or the stringer
            // rejects key() with a JSONException.
            stringer.endArray();
            stringerJoined.endArray();
            stringerExp.endArray();
            stringerJoinedExp.endArray();
            // Metadata comes from one source only. The snapshot wins when both are given, so the
            // device cache's last access, timeout and version are dropped.
            if (snapshot != null) {
                appendSnapshotMeta(snapshot, stringer, stringerJoined, stringerExp, stringerJoinedExp);
            } else if (deviceAb != null) {
                appendDeviceMeta(deviceAb, stringer, stringerJoined, stringerExp, stringerJoinedExp);
            }
            stringer.endObject();
            stringerJoined.endObject();
            stringerExp.endObject();
            stringerJoinedExp.endObject();
            result[0] = stringer.toString();
            result[1] = stringerJoined.toString();
            result[2] = stringerExp.toString();
            result[3] = stringerJoinedExp.toString();
            return result;
        } catch (JSONException e) {
            AnalyticsLog.warnFormat("AD", "", e);
        }
        return new String[4];
    }

    /**
     * The exception is swallowed per writer. A writer left in a bad state only fails its own later
     * endObject, which the caller's catch handles.
     */
    private static void appendDeviceMeta(@NonNull DeviceAbCache deviceAb, @NonNull JSONStringer... stringers) {
        for (JSONStringer stringer : stringers) {
            if (stringer != null) {
                try {
                    stringer.key(KEY_LAST_ACCESS).value(deviceAb.lastAccess);
                    stringer.key(KEY_TIMEOUT).value(deviceAb.timeout);
                    stringer.key(KEY_VERSION).value(deviceAb.version);
                } catch (Exception e) {
                    // do nothing
                }
            }
        }
    }

    private static void appendSnapshotMeta(@NonNull ABTestingCodeCache snapshot, @NonNull JSONStringer... stringers) {
        for (JSONStringer stringer : stringers) {
            if (stringer != null) {
                try {
                    stringer.key(KEY_LAST_ACCESS).value(snapshot.lastAccess);
                    stringer.key(KEY_TIMEOUT).value(snapshot.timeout);
                    stringer.key(KEY_VERSION).value(snapshot.version);
                } catch (JSONException e) {
                    // do nothing
                }
            }
        }
    }

    /**
     * Whether this cache store session timeout info.
     *
     * @return {@code true} if it is a session timeout cache, the cache type that does not ignore the mark of timeout
     */
    public boolean hasTimeout() {
        // Caches with a zero timeout, such as DeviceAbCache, never report a timeout.
        synchronized (this) {
            return this.timeout > 0;
        }
    }

    /**
     * Marks which of the given code sources are cached, counting one hit on the first matching item of each.
     *
     * @param codeSources collection of codes
     * @param byLayer     whether to match by layer id instead of code
     * @param hitFlags    per source, set when a not joined item has its first hit. Allocated when null or shorter than codeSources.size().
     * @param joinFlags   per source, set when a not joined item is due for refresh. Allocated when null or shorter than codeSources.size().
     * @param genResults  [0] is set when the cache was reset or any source was found. Allocated when null or empty.
     * @param resultsMap  every found source is put with {@code true}. Allocated when {@code null}.
     */
    public void collectState(final List<AbCodeSource> codeSources, boolean byLayer, boolean[] hitFlags, boolean[] joinFlags, boolean[] genResults, Map<AbCodeSource, Boolean> resultsMap) {
        synchronized (this) {
            if (resultsMap == null) {
                resultsMap = new HashMap<>();
            }
            final int len;
            // With no sources or no items, nothing is touched. The access time is kept and no
            // flags or map entries are set.
            if (codeSources == null || (len = codeSources.size()) == 0 || this.items == null || this.items.length == 0) {
                return;
            }
            if (hitFlags == null || hitFlags.length < len) {
                hitFlags = new boolean[len];
            }
            if (joinFlags == null || joinFlags.length < len) {
                joinFlags = new boolean[len];
            }
            if (genResults == null || genResults.length < 1) {
                genResults = new boolean[1];
            }
            // An expired cache resets every item's hits before counting, so a hit below can again
            // be the first one. genResults[0] is then true even if nothing matches.
            if (this.isExpired()) {
                this.touchItems();
                genResults[0] |= true;
            } else {
                // A plain access slides the expiry window forward. The JSON is marked for rebuild
                // because lastAccess is part of it.
                this.lastAccess = System.currentTimeMillis();
                this.dirty = true;
            }
            for (int i = 0; i < len; ++i) {
                final AbCodeSource codeSource = codeSources.get(i);
                for (int j = 0; j < this.items.length; j++) {
                    // byLayer compares the item code against the source's layer id instead of its
                    // code. Only the first matching item per source counts, because of the break.
                    if (this.items[j].getCode() == (byLayer ? codeSource.getLayerId() : codeSource.getCode())) {
                        this.items[j].incrementHits();
                        genResults[0] |= true;
                        if (!this.items[j].isJoined()) {
                            // The flags only ever gain true (|=). A caller can pass pre-set arrays
                            // and accumulate results over several calls.
                            hitFlags[i] |= this.items[j].getHits() == 1;
                            joinFlags[i] |= this.items[j].isRefreshDue();
                        }
                        resultsMap.put(codeSource, Boolean.TRUE);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Two purpose:
     * 1. get the hit state of A/B testing code
     * 2. get join state of the AB tesing code (join means advanced target)
     *
     * @param codes  AB testing codes to be checked first
     * @param code   AB testing code checked when none of {@code codes} is cached
     * @param joined container for the matched code
     * @param byGrp  by group; matches are only reported, no hits are counted and the access time is kept
     * @return check result: [0] a code was found [1] the found code has its first hit [2] the found code was counted,
     * or the cache was reset when nothing was found [3] the found code is due for refresh
     */
    public boolean[] checkCodes(final int[] codes, final int code, int[] joined, boolean byGrp) {
        synchronized (this) {
            // When no holder is given, a local one seeded with code is used, and the matched code
            // is not visible to the caller.
            if (joined == null || joined.length < 1) {
                joined = new int[1];
                joined[0] = code;
            }
            if (this.items == null || this.items.length == 0) {
                return new boolean[4];
            }
            boolean expired = false;
            // Group checks are read-only: no expiry reset, no access update, no hit counting.
            if (!byGrp) {
                if (this.isExpired()) {
                    this.touchItems();
                    expired = true;
                } else {
                    this.lastAccess = System.currentTimeMillis();
                    this.dirty = true;
                }
            }

            // Source codes are looked up first, the first match decides the result
            for (int i = 0; i < codes.length; i++) {
                for (int j = 0; j < this.items.length; j++) {
                    // Order matters. The first entry of codes found in the cache wins, even if
                    // code itself is also cached.
                    if (this.items[j].getCode() == codes[i]) {
                        joined[0] = codes[i];
                        if (byGrp) {
                            return new boolean[]{true, false, false, false};
                        }
                        this.items[j].incrementHits();
                        // Joined items still count the hit but never report a first hit or refresh
                        // due.
                        if (this.items[j].isJoined()) {
                            return new boolean[]{true, false, true, false};
                        }
                        // Example: a not joined item seen for the first time after a reset returns
                        // {true, true, true, refreshDue}.
                        return new boolean[]{true, this.items[j].getHits() == 1, true, this.items[j].isRefreshDue()};
                    }
                }
            }

            // Then the target code
            for (int j = 0; j < this.items.length; j++) {
                if (this.items[j].getCode() == code) {
                    joined[0] = code;
                    if (byGrp) {
                        return new boolean[]{true, false, false, false};
                    }
                    this.items[j].incrementHits();
                    if (this.items[j].isJoined()) {
                        return new boolean[]{true, false, true, false};
                    }
                    return new boolean[]{true, this.items[j].getHits() == 1, true, this.items[j].isRefreshDue()};
                }
            }
            // [2] here only tells the caller that the cache was reset by expiry during this call.
            return new boolean[]{false, false, expired, false};
        }
    }

    /**
     * Whether ab test codes have expired.
     *
     * @return {@code true} if it is already expired, otherwise {@code false}
     */
    public boolean isExpired() {
        synchronized (this) {
            // Example: timeout 1800000, lastAccess 1000, now 1801001 gives a difference of
            // 1800001, so the cache is expired. Exactly equal to the timeout is not expired.
            return this.timeout > 0 && (System.currentTimeMillis() - this.lastAccess) > this.timeout;
        }
    }

    /**
     * Reset all AB test items, update the last access time and mark the cache dirty.
     */
    public void touchItems() {
        synchronized (this) {
            if (this.items != null) {
                for (int i = 0; i < this.items.length; ++i) {
                    // Item state is cleared but the items stay. Codes survive expiry and only
                    // their hit and join state restart.
                    this.items[i].reset();
                }
            }
            this.lastAccess = System.currentTimeMillis();
            this.dirty = true;
        }
    }

    /**
     * Collect matching ab test codes.
     *
     * @param codesFlags    codes to match, a code matches if it is marked {@code true}.
     * @param codes         result holder for matched not joined ab test codes with their first hit. If {@code null}, a new list is used.
     * @param refreshDue    result holder for matched not joined ab test codes that need refresh. If {@code null}, a new list is used.
     * @return {@code true} if the cache was reset or one AB test code matched, otherwise {@code false}.
     */
    public boolean collectMatching(SparseBooleanArray codesFlags, ArrayList<Integer> codes, ArrayList<Integer> refreshDue) {
        // The lists are filled in place. A null list is replaced locally, so its results are lost
        // to the caller.
        synchronized (this) {
            if (this.items == null || this.items.length == 0) {
                return false;
            }
            if (codes == null) {
                codes = new ArrayList<>();
            }
            if (refreshDue == null) {
                refreshDue = new ArrayList<>();
            }
            boolean matched = false;
            // Expiry alone makes the result true even when no code matches, mirroring
            // collectState's genResults.
            if (this.isExpired()) {
                this.touchItems();
                matched = true;
            } else {
                this.lastAccess = System.currentTimeMillis();
                this.dirty = true;
            }
            for (int i = 0; i < this.items.length; ++i) {
                // Every matching item is counted, not just the first one, unlike collectState.
                if (codesFlags.get(this.items[i].getCode())) {
                    this.items[i].incrementHits();
                    if (!this.items[i].isJoined()) {
                        if (this.items[i].getHits() == 1) {
                            codes.add(this.items[i].getCode());
                        }
                        if (this.items[i].isRefreshDue()) {
                            refreshDue.add(this.items[i].getCode());
                        }
                    }
                    matched = true;
                }
            }
            return matched;
        }
    }

    /**
     * Mark this cache as accessed.
     */
    public void markAccessed() {
        synchronized (this) {
            this.lastAccess = System.currentTimeMillis();
            this.dirty = true;
        }
    }
}
