/*
 * Picks which A/B codes apply to this device by hashing an ID string from EventDeviceInfoHelper
 * with each rule's seed into a bucket from 0 to 99, then keeping the codes of the rules whose
 * bucket list contains that bucket. The chosen codes live in the inherited codes array. Their JSON
 * is built lazily: every change marks the cache dirty, and getJsonPair or toString rebuilds the
 * pair under the instance lock only when needed.
 */
package com.renvozo.library.abtest.cache;

import android.text.TextUtils;

import com.google.common.hash.Hashing;
import com.renvozo.library.abtest.AbTestManager;
import com.renvozo.library.abtest.util.EventDeviceInfoHelper;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.nio.charset.Charset;
import java.util.ArrayList;

public class BucketCache extends CodeCache {
    private static final String tag;

    static {
        AnrTracer.enter(50611);
        tag = BucketCache.class.getSimpleName();
        AnrTracer.exit(50611);
    }

    public BucketCache(AbTestManager manager, BucketRule[] rules) {
        super();
        this.dirty = true;
        if (rules == null || rules.length == 0) {
            return;
        }

        ArrayList<AbCode> codeList = new ArrayList<AbCode>(rules.length);

        for (int i = 0; i < rules.length; i++) {
            // each rule places the device in a bucket 0..99 using its own seed
            long id = hashBucket(manager, rules[i].seed);
            // Example: when the ID is empty, hashBucket returns -1, and abs(-1) % 100 = 1, so
            // every rule then tests bucket 1.
            int bucket = (int) (Math.abs(id) % 100);
            if (rules[i].isInBuckets(bucket)) {
                AbCode code = new AbCode(rules[i].code);
                codeList.add(code);
            }
        }
        this.codes = codeList.toArray(new AbCode[codeList.size()]);
        this.lastAccess = System.currentTimeMillis();
        // With a zero timeout, isExpired returns false for this cache, so expiry never resets its
        // codes unless timeout is changed later.
        this.timeout = 0;
        this.dirty = true;
    }

    private static long hashBucket(AbTestManager manager, int seed) {
        AnrTracer.enter(50610);
        long result = -1;
        String id = EventDeviceInfoHelper.getAndroidIdForEvent(manager);

        if (!TextUtils.isEmpty(id)) {
            // The seed is appended as decimal text, so each rule hashes a different string and can
            // bucket the same device differently; asLong takes the first 8 bytes of the 128-bit
            // Murmur3 hash.
            result = Hashing.murmur3_128().hashString(id + seed, Charset.forName("UTF-8")).asLong();
        }

        AnrTracer.exit(50610);
        return result;
    }

    @Override
    public String[] getJsonPair() {
        synchronized (this) {
            AnrTracer.enter(50609);
            if (this.dirty) {
                this.dirty = false;
                this.cachedCodes = buildCodesJson(null, this);
            }
            String[] pair = this.cachedCodes;
            AnrTracer.exit(50609);
            return pair;
        }
    }

    @Override
    public String toString() {
        synchronized (this) {
            AnrTracer.enter(50608);
            if (this.dirty) {
                this.dirty = false;
                this.cachedCodes = buildCodesJson(null, this);
            }
            String json = this.cachedCodes[0];
            AnrTracer.exit(50608);
            return json;
        }
    }
}
