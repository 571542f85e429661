/*
 * Keeps the state shared by code caches: an array of AbCode entries, a last-access time, a timeout
 * and a dirty flag that tells subclasses to rebuild their cached JSON. Every concrete public
 * method locks the instance. The matching methods usually handle expiry first: if a positive
 * timeout has passed since lastAccess, all codes are reset; otherwise lastAccess is refreshed.
 * They then match incoming codes against the array, record hits, and report first hits and reset
 * requests through flags, lists or a result array. buildCodesJson serializes one or two caches
 * into a pair of JSON strings.
 */
package com.renvozo.library.abtest.cache;

import android.util.SparseBooleanArray;

import androidx.annotation.RestrictTo;

import com.renvozo.library.abtest.http.IntProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONStringer;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public abstract class CodeCache {
    public static final int flagOff = 0;
    public static final int flagOn = 1;
    protected static final String codesKey = "ab_codes";
    protected static final String lastAccessKey = "last_access";
    protected static final String timeoutKey = "timeout";
    protected static final String versionKey = "version";
    protected final String version = "1.2.0";
    // Starts true so the first getJsonPair builds the JSON; each state change sets it again.
    protected boolean dirty = true;
    protected String[] cachedCodes = new String[2];
    protected AbCode[] codes = null;
    protected long lastAccess = 0L;
    protected long timeout = 0L;

    // Output shape: {"ab_codes":[...],"last_access":n,"timeout":n,"version":s}. strings[0] lists
    // every code of both caches, abCodeCache's codes first; strings[1] lists only codes whose
    // isHit is false. Metadata comes from abCodeCache when it is given, otherwise from
    // bucketCache; with both null, only the empty code array is written.
    protected static String[] buildCodesJson(AbCodeCache abCodeCache, BucketCache bucketCache) {
        JSONStringer stringer = new JSONStringer();
        JSONStringer newUserOnlyStringer = new JSONStringer();
        String[] strings = new String[2];
        try {
            stringer.object().key(codesKey).array();
            newUserOnlyStringer.object().key(codesKey).array();
            if (abCodeCache != null && abCodeCache.codes != null) {
                for (int i = 0; i < abCodeCache.codes.length; i++) {
                    abCodeCache.codes[i].writeJson(stringer);
                    if (!abCodeCache.codes[i].isHit()) {
                        abCodeCache.codes[i].writeJson(newUserOnlyStringer);
                    }
                }
            }
            if (bucketCache != null && bucketCache.codes != null) {
                for (int i = 0; i < bucketCache.codes.length; i++) {
                    bucketCache.codes[i].writeJson(stringer);
                    if (!bucketCache.codes[i].isHit()) {
                        bucketCache.codes[i].writeJson(newUserOnlyStringer);
                    }
                }
            }
            stringer.endArray();
            newUserOnlyStringer.endArray();
            if (abCodeCache != null) {
                stringer.key(lastAccessKey).value(abCodeCache.lastAccess);
                stringer.key(timeoutKey).value(abCodeCache.timeout);
                stringer.key(versionKey).value(abCodeCache.version);
                newUserOnlyStringer.key(lastAccessKey).value(abCodeCache.lastAccess);
                newUserOnlyStringer.key(timeoutKey).value(abCodeCache.timeout);
                newUserOnlyStringer.key(versionKey).value(abCodeCache.version);
            }
            else if (bucketCache != null) {
                stringer.key(lastAccessKey).value(bucketCache.lastAccess);
                stringer.key(timeoutKey).value(bucketCache.timeout);
                stringer.key(versionKey).value(bucketCache.version);
                newUserOnlyStringer.key(lastAccessKey).value(bucketCache.lastAccess);
                newUserOnlyStringer.key(timeoutKey).value(bucketCache.timeout);
                newUserOnlyStringer.key(versionKey).value(bucketCache.version);
            }
            stringer.endObject();
            newUserOnlyStringer.endObject();
            strings[0] = stringer.toString();
            strings[1] = newUserOnlyStringer.toString();
        }
        catch (JSONException e) {
            // On failure the returned entries stay null, and callers of the pair receive them as
            // they are.
            e.printStackTrace();
        }
        return strings;
    }

    public abstract String[] getJsonPair();

    // True when a positive timeout is set, which is the only case in which isExpired can return
    // true.
    public boolean hasTimeout() {
        boolean flag = false;
        synchronized (this) {
            if (timeout > 0) {
                flag = true;
            }
            return flag;
        }
    }

    // Matches each provider against the codes and writes results by provider index i into
    // newUserFlags and resetFlags. confDataHasCode[0] is set when expiry resets the codes or when
    // any provider matches, and resultMap gets true for each matched provider. Arrays shorter than
    // the provider count are replaced by fresh local arrays.
    public void updateCodes(List<IntProvider> providers, boolean useTopLevel, boolean[] newUserFlags, boolean[] resetFlags, boolean[] confDataHasCode, Map<IntProvider, Boolean> resultMap) {
        synchronized (this) {
            if (resultMap == null) {
                resultMap = new HashMap<IntProvider, Boolean>();
            }
            if (providers == null || providers.size() == 0) {
                return;
            }
            if (this.codes == null || this.codes.length == 0) {
                return;
            }
            int keyCount = providers.size();
            if (newUserFlags == null || newUserFlags.length < keyCount) {
                newUserFlags = new boolean[keyCount];
            }
            if (resetFlags == null || resetFlags.length < keyCount) {
                resetFlags = new boolean[keyCount];
            }
            if (confDataHasCode == null || confDataHasCode.length < 1) {
                confDataHasCode = new boolean[1];
            }
            if (isExpired()) {
                resetCodes();
                confDataHasCode[0] |= true;
            } else {
                // Not expired: this access refreshes lastAccess, sliding the expiry window
                // forward.
                this.lastAccess = System.currentTimeMillis();
                this.dirty = true;
            }
            for (int i = 0; i < keyCount; i++) {
                IntProvider provider = providers.get(i);
                for (int j = 0; j < this.codes.length; j++) {
                    int code = this.codes[j].getCode();
                    // useTopLevel chooses which provider code is compared. Example: with codes [5,
                    // 7], provider 0 with code 7 records a hit on codes[1] and puts provider 0
                    // into resultMap.
                    if (code == (useTopLevel ? provider.getTopLevelCode() : provider.getCode())) {
                        this.codes[j].recordHit();
                        confDataHasCode[0] |= true;

                        if (!this.codes[j].isHit()) {
                            // Combined with OR, so a true already in the caller's array is kept.
                            newUserFlags[i] |= (this.codes[j].getHits() == 1);
                            resetFlags[i] |= this.codes[j].shouldReset();
                        }

                        resultMap.put(provider, true);
                        // only the first matching code is taken per provider
                        break;
                    }
                }
            }
        }
    }

    // Result: {code found, first hit, state changed, reset requested}
    public boolean[] checkCodeStates(int[] payload, int code, int[] changedTmp, boolean touchStateJson) {
        // Payload codes are tried in order, and the first one found in the array wins; code itself
        // is looked up only if none matches. payload must not be null. With touchStateJson true
        // the call is a pure lookup: no expiry check and no hit, and a match returns
        // {true,false,false,false}.
        synchronized (this) {
            boolean isNewUser = false;
            boolean shouldReset = false;
            boolean processed = false;
            if (changedTmp == null || changedTmp.length < 1) {
                // changedTmp[0] receives the matched code below.
                changedTmp = new int[1];
                changedTmp[0] = code;
            }
            if (this.codes == null || this.codes.length == 0) {
                // No codes: all four results are false, before any expiry handling.
                return new boolean[4];
            }
            if (!touchStateJson) {
                if (isExpired()) {
                    resetCodes();
                    processed = true;
                } else {
                    this.lastAccess = System.currentTimeMillis();
                    this.dirty = true;
                }
            }
            for (int i = 0; i < payload.length; i++) {
                for (int j = 0; j < this.codes.length; j++) {
                    if (this.codes[j].getCode() == payload[i]) {
                        changedTmp[0] = payload[i];
                        if (touchStateJson) {
                            return new boolean[]{true, false, false, false};
                        }
                        this.codes[j].recordHit();

                        if (!this.codes[j].isHit()) {
                            // isNewUser is true only on the first recorded hit, when getHits
                            // returns 1.
                            isNewUser = (this.codes[j].getHits() == 1);
                            shouldReset = this.codes[j].shouldReset();
                        }
                        return new boolean[]{true, isNewUser, true, shouldReset};
                    }
                }
            }

            for (int j = 0; j < this.codes.length; j++) {
                if (this.codes[j].getCode() == code) {
                    changedTmp[0] = code;
                    if (touchStateJson) {
                        return new boolean[]{true, false, false, false};
                    }
                    this.codes[j].recordHit();

                    if (!this.codes[j].isHit()) {
                        isNewUser = (this.codes[j].getHits() == 1);
                        shouldReset = this.codes[j].shouldReset();
                    }
                    return new boolean[]{true, isNewUser, true, shouldReset};
                }
            }
            // Not found: the third entry still reports true if expiry reset the codes.
            return new boolean[]{false, false, processed, false};
        }
    }

    public boolean isExpired() {
        synchronized (this) {
            // Example: with timeout 1000 and lastAccess 5000, the cache expires once the clock
            // passes 6000; a timeout of 0 or less never expires.
            return timeout > 0 && System.currentTimeMillis() - lastAccess > timeout;
        }
    }

    // Resets every AbCode, restarts the expiry window from now, and marks the JSON stale.
    public void resetCodes() {
        synchronized (this) {
            if (this.codes != null) {
                for (AbCode abCode : this.codes) {
                    abCode.reset();
                }
            }
            this.lastAccess = System.currentTimeMillis();
            this.dirty = true;
        }
    }

    // changedTmp is keyed by code; SparseBooleanArray.get returns false for missing keys, so only
    // codes set to true count. Returns true when expiry reset the codes or when any code was
    // marked. First hits go to changedCodes and reset requests go to resetCodes, each only for
    // codes whose isHit is false after recordHit. Null lists are replaced locally.
    public boolean collectChanged(SparseBooleanArray changedTmp, ArrayList<Integer> changedCodes, ArrayList<Integer> resetCodes) {
        synchronized (this) {
            if (this.codes == null || this.codes.length == 0) {
                return false;
            }
            if (changedCodes == null) {
                changedCodes = new ArrayList<Integer>();
            }
            if (resetCodes == null) {
                resetCodes = new ArrayList<Integer>();
            }
            boolean updated = false;
            if (isExpired()) {
                resetCodes();
                updated = true;
            } else {
                this.lastAccess = System.currentTimeMillis();
                this.dirty = true;
            }
            for (int i = 0; i < this.codes.length; i++) {
                if (changedTmp.get(this.codes[i].getCode())) {
                    updated = true;
                    this.codes[i].recordHit();

                    if (!this.codes[i].isHit()) {
                        if (this.codes[i].getHits() == 1) {
                            changedCodes.add(this.codes[i].getCode());
                        }
                        if (this.codes[i].shouldReset()) {
                            resetCodes.add(this.codes[i].getCode());
                        }
                    }
                }
            }
            return updated;
        }
    }

    // Restarts the expiry window without recording any hits.
    public void touch() {
        synchronized (this) {
            this.lastAccess = System.currentTimeMillis();
            this.dirty = true;
        }
    }
}
