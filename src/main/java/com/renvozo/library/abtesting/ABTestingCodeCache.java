/*
 * Keeps the device's list of sampling codes, loads it from JSON text or binary JSON, merges server
 * responses into it and serializes it back. Loading and merging replace items and set the
 * inherited dirty flag; getCodes and toString rebuild cachedCodes through buildCodesJson only
 * while that flag is set, so serialization is redone lazily once per change. Both readers call
 * touchItems first when isExpired reports true. merge, copyFrom, getCodes and toString lock on the
 * instance, while fromJson and fromBytes build a new one.
 */
package com.renvozo.library.abtesting;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.renvozo.library.analytics.binaryjson.BinaryJsonReader;
import com.renvozo.library.analytics.binaryjson.BinaryJsonWriter;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.appcia.anr.AnrTracer;

class ABTestingCodeCache extends AbCacheBase {
    private static final String AB_CODES_KEY = "ab_codes";
    private static final String SESSION_KEY = "session";

    public ABTestingCodeCache() {
    }

    /**
     * Creates a cache from its JSON form; returns null on empty or invalid input.
     */
    public static ABTestingCodeCache fromJson(String json) {
        AnrTracer.start(51780);
        if (TextUtils.isEmpty(json)) {
            AnrTracer.end(51780);
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            ABTestingCodeCache result = new ABTestingCodeCache();

            JSONArray jsonArray = jsonObject.getJSONArray(AB_CODES_KEY);
            int length = jsonArray.length();
            ArrayList<ABTestingCode> codes = new ArrayList<>(length);
            for (int i = 0; i < length; ++i) {
                // Entries are read in cache form; an entry that parse rejects is skipped, so one
                // bad entry does not fail the load, while a missing ab_codes array does and yields
                // null.
                ABTestingCode code = ABTestingCode.parse(jsonArray.getJSONObject(i), true);
                if (code != null) {
                    codes.add(code);
                }
            }
            result.items = codes.toArray(new ABTestingCode[codes.size()]);
            result.timeout = jsonObject.optInt("timeout", 0);
            // A missing last_access counts as the load time, and a missing timeout becomes 0.
            result.lastAccess = jsonObject.optLong("last_access", System.currentTimeMillis());
            // The original text is kept in slot 0, but dirty is also set, so the first getCodes or
            // toString call rebuilds cachedCodes from the parsed items anyway.
            result.cachedCodes[0] = json;
            result.dirty = true;
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            AnrTracer.end(51780);
        }
    }

    public static ABTestingCodeCache fromBytes(byte[] bytes) {
        AnrTracer.start(51781);
        if (bytes == null) {
            AnrTracer.end(51781);
            return null;
        }

        ABTestingCodeCache result;
        try {
            // Same steps as fromJson after the bytes are decoded, except that no cached text is
            // kept; any decode or parse exception returns null.
            JSONObject jsonObject = BinaryJsonReader.readJsonObject(new ByteArrayInputStream(bytes), new BinaryJsonReader.Options());
            result = new ABTestingCodeCache();

            JSONArray jsonArray = jsonObject.getJSONArray(AB_CODES_KEY);
            int length = jsonArray.length();
            ArrayList<ABTestingCode> codes = new ArrayList<>(length);
            for (int i = 0; i < length; ++i) {
                ABTestingCode code = ABTestingCode.parse(jsonArray.getJSONObject(i), true);
                if (code != null) {
                    codes.add(code);
                }
            }
            result.items = codes.toArray(new ABTestingCode[codes.size()]);
            result.timeout = jsonObject.optInt("timeout", 0);
            result.lastAccess = jsonObject.optLong("last_access", System.currentTimeMillis());
            result.dirty = true;
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        } finally {
            AnrTracer.end(51781);
        }
        return result;
    }

    private ABTestingCode[] getItems() {
        AnrTracer.start(51784);
        UnsupportedOperationException exception = new UnsupportedOperationException("we DO NOT provide such method that can expose the item, since we need to build cache on any time the item and its fields (code, hits) is modified.");
        AnrTracer.end(51784);
        throw exception;
    }

    /**
     * Returns the serialized codes, rebuilding them when they have changed.
     */
    @Override
    public String[] getCodes() {
        synchronized (this) {
            AnrTracer.start(51786);
            // Expiry handling runs first so the serialization below sees the items as left by
            // touchItems.
            if (isExpired()) {
                touchItems();
            }
            // The flag is cleared before rebuilding; the returned array is the cache's own field,
            // shared with every caller until the next rebuild.
            if (dirty) {
                dirty = false;
                cachedCodes = buildCodesJson(this, null);
            }
            String[] strings = cachedCodes;
            AnrTracer.end(51786);
            return strings;
        }
    }

    /**
     * Copies each item into a new ABTestingCode so later changes to either cache are not shared;
     * lastRefresh is not copied and starts at 0. A null or empty source leaves items and dirty
     * untouched.
     */
    protected void copyFrom(DeviceAbCache another) {
        synchronized (this) {
            AnrTracer.start(51782);
            if (another != null && another.items != null && another.items.length > 0) {
                items = new ABTestingCode[another.items.length];
                for (int i = 0; i < items.length; i++) {
                    items[i] = new ABTestingCode(another.items[i].getCode(),
                            another.items[i].getHits(),
                            another.items[i].getStatus(),
                            another.items[i].getExperimentType());
                }
                dirty = true;
            }
            AnrTracer.end(51782);
        }
    }

    /**
     * Encodes the serialized codes into binary JSON.
     */
    public byte[] toBytes() {
        AnrTracer.start(51787);
        // Goes through getCodes so pending changes are serialized first, then parses that text
        // back into a JSONObject for the binary writer; a JSON error gives null.
        String json = getCodes()[0];
        if (json == null) {
            AnrTracer.end(51787);
            return null;
        }

        byte[] result;
        try {
            JSONObject jsonObject = new JSONObject(json);
            result = BinaryJsonWriter.encodeObject(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
            result = null;
        } finally {
            AnrTracer.end(51787);
        }
        return result;
    }

    /**
     * Replaces items with the server's ab_codes list, in the server's order. A code already held
     * keeps its object, and so its hits and lastRefresh, while taking status and experiment type
     * from the server; unknown codes are added new, and held codes absent from the response are
     * dropped.
     */
    public void merge(JSONObject jsonObject, long accessTime) {
        synchronized (this) {
            AnrTracer.start(51783);
            try {
                JSONArray jsonArray = jsonObject.getJSONArray(AB_CODES_KEY);
                int length = jsonArray.length();
                ArrayList<ABTestingCode> codes = new ArrayList<>(length);
                for (int i = 0; i < length; ++i) {
                    ABTestingCode code = ABTestingCode.parse(jsonArray.getJSONObject(i), false);
                    if (code == null) {
                        continue;
                    }
                    // A code repeated in the response is added once per occurrence; if it matches
                    // a held item, that same object appears twice in the new list.
                    boolean found = false;
                    if (this.items != null && this.items.length != 0) {
                        for (int j = 0; j < this.items.length; ++j) {
                            if (this.items[j].getCode() == code.getCode()) {
                                ABTestingCode item = this.items[j];
                                item.setStatus(code.getStatus());
                                item.setExperimentType(code.getExperimentType());
                                codes.add(item);
                                found = true;
                                break;
                            }
                        }
                        if (found) {
                            continue;
                        }
                    }
                    codes.add(code);
                }
                this.items = codes.toArray(new ABTestingCode[codes.size()]);
                // session is in seconds; multiplying by 1000L keeps the product a long, e.g. 1800
                // becomes 1,800,000 ms.
                timeout = jsonObject.optInt(SESSION_KEY, 0) * 1000L;
                lastAccess = accessTime;
            } catch (Exception e) {
                e.printStackTrace();
                AnalyticsLog.error("SD", e.toString());
            } finally {
                // dirty is set even when parsing fails; if ab_codes is missing, the exception
                // fires before items is replaced, so the old items stay.
                dirty = true;
                AnrTracer.end(51783);
            }
        }
    }

    @Override
    public String toString() {
        synchronized (this) {
            AnrTracer.start(51785);
            // Same lazy rebuild as getCodes, returning only the first serialized string.
            if (isExpired()) {
                touchItems();
            }

            if (dirty) {
                dirty = false;
                cachedCodes = buildCodesJson(this, null);
            }
            String string = cachedCodes[0];
            AnrTracer.end(51785);
            return string;
        }
    }

}
