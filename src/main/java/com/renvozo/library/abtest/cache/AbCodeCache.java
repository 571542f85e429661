/*
 * Keeps a session's list of AB test entries and a JSON text built from them, along with the
 * timeout and lastAccess values it shares with CodeCache. Entries can come from a stored JSON
 * string or from the binary form that toBytes writes. They can also come from server config
 * through updateFromJson, or from another cache through copyFrom and mergeFrom. Each method that
 * changes the entries sets dirty. getJsonPair and toString first call resetCodes when isExpired
 * reports expiry, then rebuild the cached JSON only if dirty is set. The instance methods that
 * change or read the entries hold the instance lock.
 */
package com.renvozo.library.abtest.cache;

import android.text.TextUtils;

import com.renvozo.library.abtest.util.BinaryJsonReader;
import com.renvozo.library.abtest.util.BinaryJsonWriter;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ab测试拟定后的返回数据实体封装
 */
public class AbCodeCache extends CodeCache {
    private static final String KEY_AB_CODES = "ab_codes";
    private static final String KEY_SESSION = "session";

    public AbCodeCache() {
    }

    public AbCodeCache(long timeout) {
        // The value is stored as given; updateFromJson later replaces it with the config's session
        // length in milliseconds.
        this.timeout = timeout;
    }

    public static AbCodeCache parseJson(String abCodeJson) {
        AnrTracer.enter(50597);
        // A null or empty string gives null rather than an empty cache.
        if (TextUtils.isEmpty(abCodeJson))
        {
            AnrTracer.exit(50597);
            return null;
        }
        AbCodeCache bcache;
        try {
            JSONObject root = new JSONObject(abCodeJson);
            AbCodeCache bucketCache = new AbCodeCache();
            // Reads the local shape (includeHits true). An entry for which fromJson returns null
            // is dropped, so one bad entry shrinks the array instead of failing the parse. Any
            // other parse error returns null.
            JSONArray abcodes = root.getJSONArray(KEY_AB_CODES);
            int n1 = abcodes.length();
            List<AbCode> codeArray = new ArrayList<AbCode>(n1);
            for (int i = 0; i < n1; i++) {
                AbCode ab_code = AbCode.fromJson(abcodes.getJSONObject(i), true);
                if (ab_code != null) {
                    codeArray.add(ab_code);
                }
            }
            bucketCache.codes = codeArray.toArray(new AbCode[codeArray.size()]);
            bucketCache.timeout = root.optLong("timeout", 0);
            // A missing last_access is taken as the current time.
            bucketCache.lastAccess = root.optLong("last_access", System.currentTimeMillis());
            // The raw input is stored as the first cached string. dirty is also set, so the first
            // getJsonPair or toString still rebuilds that string from the parsed entries.
            bucketCache.cachedCodes[0] = abCodeJson;
            bucketCache.dirty = true;
            AbCodeCache bCache = bucketCache;
            AnrTracer.exit(50597);
            return bCache;
        } catch (Exception e) {
            e.printStackTrace();
        }
        bcache = null;
        AnrTracer.exit(50597);
        return bcache;
    }

    public static AbCodeCache fromBytes(byte[] data) {
        AnrTracer.enter(50598);
        if (data == null)
        {
            AnrTracer.exit(50598);
            return null;
        }
        AbCodeCache bucketCache1;
        try {
            // Follows the same steps as parseJson, but the object comes from the binary reader and
            // cachedCodes is left untouched; dirty causes it to be built later.
            JSONObject root = BinaryJsonReader.parseJsonObject(new ByteArrayInputStream(data),
                                                               new BinaryJsonReader.ReaderOptions());
            bucketCache1 = new AbCodeCache();
            JSONArray abcodes = root.getJSONArray(KEY_AB_CODES);
            int n1 = abcodes.length();
            List<AbCode> codeArray = new ArrayList<AbCode>(n1);
            for (int i = 0; i < n1; i++) {
                AbCode ab_code = AbCode.fromJson(abcodes.getJSONObject(i), true);
                if (ab_code != null) {
                    codeArray.add(ab_code);
                }
            }
            bucketCache1.codes = codeArray.toArray(new AbCode[codeArray.size()]);
            bucketCache1.timeout = root.optLong("timeout", 0);
            bucketCache1.lastAccess = root.optLong("last_access", System.currentTimeMillis());
            bucketCache1.dirty = true;
            AbCodeCache bCache = bucketCache1;
            AnrTracer.exit(50598);
            return bCache;
        } catch (Exception e) {
            e.printStackTrace();
        }
        bucketCache1 = null;
        AnrTracer.exit(50598);
        return bucketCache1;
    }

    private AbCode[] getItems() {
        AnrTracer.enter(50601);
        UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException(
                "we DO NOT provide such method that can expose the item, since we need to build cache on any time the item and its fields (code, hits) is modified.");
        AnrTracer.exit(50601);
        throw unsupportedOperationException;
    }

    @Override
    public String[] getJsonPair() {
        String[] b;
        synchronized (this) {
            AnrTracer.enter(50603);
            // Expiry is handled first, so a rebuild in the same call sees the entries as
            // resetCodes left them.
            if (isExpired()) {
                resetCodes();
            }
            if (this.dirty) {
                // dirty is cleared before the rebuild, so later calls reuse this array until a
                // mutating method sets dirty again.
                this.dirty = false;
                this.cachedCodes = CodeCache.buildCodesJson(this, null);
            }
            // The cached array itself is returned; toBytes and toString read its first element.
            b = this.cachedCodes;
            AnrTracer.exit(50603);
        }
        return b;
    }

    public void copyFrom(BucketCache cache) {
        synchronized (this) {
            AnrTracer.enter(50599);
            // A null or empty source leaves this cache and its dirty flag unchanged.
            if (cache != null && cache.codes != null && cache.codes.length > 0) {
                this.codes = new AbCode[cache.codes.length];
                for (int i = 0; i < this.codes.length; i++) {
                    // The copies take code, hits and status only. lastReset starts at 0, so each
                    // copy's first shouldReset returns true.
                    this.codes[i] = new AbCode(cache.codes[i].getCode(), cache.codes[i].getHits(), cache.codes[i].getStatus());
                }
                this.dirty = true;
            }
            AnrTracer.exit(50599);
        }
    }

    public void mergeFrom(BucketCache cache) {
        synchronized (this) {
            AnrTracer.enter(50596);
            try {
                // A null codes array is treated as empty.
                List<AbCode> arrayList = this.codes == null ? new ArrayList<AbCode>() : new ArrayList<AbCode>(Arrays.asList(this.codes));
                // Entries already held keep their hits and status. Only incoming codes not found
                // in this.codes are appended, and the incoming objects themselves are added.
                if (cache != null && cache.codes != null && cache.codes.length > 0) {
                    for (int i = 0; i < cache.codes.length; i++) {
                        boolean shouldAdd = true;
                        int length = this.codes == null ? 0 : this.codes.length;
                        int i2 = 0;
                        while (true) {
                            if (i2 < length) {
                                // The search runs against this.codes, not the growing list, so two
                                // incoming entries with the same new code are both appended. For
                                // example, {1,2} here and {2,3,3} incoming give {1,2,3,3}.
                                if (this.codes[i2].getCode() == cache.codes[i].getCode()) {
                                    shouldAdd = false;
                                    break;
                                } else {
                                    i2++;
                                }
                            } else {
                                break;
                            }
                        }
                        if (shouldAdd) {
                            arrayList.add(cache.codes[i]);
                        }
                    }
                    this.codes = arrayList.toArray(new AbCode[arrayList.size()]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // dirty is set even when nothing was merged or an exception was caught, so the next
            // read rebuilds regardless.
            this.dirty = true;
            AnrTracer.exit(50596);
        }
    }

    public byte[] toBytes() {
        AnrTracer.enter(50604);
        // Going through getJsonPair means the binary form reflects the expiry check and any
        // pending rebuild. The text is then parsed again and re-encoded with BinaryJsonWriter.
        String json = getJsonPair()[0];
        if (json == null)
        {
            AnrTracer.exit(50604);
            return null;
        }
        byte[] encodeObject;
        try {
            // Text that is not a JSON object gives null instead of throwing.
            encodeObject = BinaryJsonWriter.encodeObject(new JSONObject(json));
        } catch (JSONException e) {
            e.printStackTrace();
            AnrTracer.exit(50604);
            return null;
        }
        AnrTracer.exit(50604);
        return encodeObject;
    }

    public void updateFromJson(JSONObject config, long lastAccess) {
        synchronized (this) {
            AnrTracer.enter(50600);
            try {
                // Config uses the server shape (ab_code, hit_count). A missing ab_codes array
                // throws into the catch and leaves codes, timeout and lastAccess unchanged.
                JSONArray abcodes = config.getJSONArray(KEY_AB_CODES);
                int n1 = abcodes.length();
                List<AbCode> codeArray = new ArrayList<>(n1);
                for (int i = 0; i < n1; i++) {
                    AbCode ab_code = AbCode.fromJson(abcodes.getJSONObject(i), false);
                    if (ab_code != null) {
                        // The result follows the config's order. Codes absent from the config are
                        // dropped, and codes present in both keep their existing object.
                        if (this.codes == null || this.codes.length == 0) {
                            codeArray.add(ab_code);
                        } else {
                            boolean found = false;
                            int j = 0;
                            while (true) {
                                if (j >= this.codes.length) {
                                    break;
                                } else if (this.codes[j].getCode() == ab_code.getCode()) {
                                    // A code already held keeps its local hits and lastReset and
                                    // only takes the server's status.
                                    this.codes[j].setStatus(ab_code.getStatus());
                                    codeArray.add(this.codes[j]);
                                    found = true;
                                    break;
                                } else {
                                    j++;
                                }
                            }
                            if (!found) {
                                codeArray.add(ab_code);
                            }
                        }
                    }
                }
                this.codes = codeArray.toArray(new AbCode[codeArray.size()]);
                // session is in seconds, so 1800 becomes 1800000 ms; a missing session gives 0.
                this.timeout = config.optLong(KEY_SESSION, 0) * 1000;
                this.lastAccess = lastAccess;
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.dirty = true;
            AnrTracer.exit(50600);
        }
    }

    @Override
    public String toString() {
        String str;
        synchronized (this) {
            AnrTracer.enter(50602);
            // Applies the same expiry and rebuild steps as getJsonPair, then returns only the
            // first string of the pair.
            if (isExpired()) {
                resetCodes();
            }
            if (this.dirty) {
                this.dirty = false;
                this.cachedCodes = CodeCache.buildCodesJson(this, null);
            }
            str = this.cachedCodes[0];
            AnrTracer.exit(50602);
        }
        return str;
    }
}
