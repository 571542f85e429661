/*
 * Holds one bucketing rule: a code that is granted when the device's bucket, computed with seed,
 * appears in the buckets array. isInBuckets scans the array linearly and returns false when it is
 * null.
 */
package com.renvozo.library.abtest.cache;

import com.renvozo.library.appcia.anr.AnrTracer;

public class BucketRule {
    protected int code;
    public int seed;
    protected int[] buckets;

    public BucketRule(int code, int seed, int[] buckets) {
        this.code = code;
        this.seed = seed;
        this.buckets = buckets;
    }

    protected boolean isInBuckets(int bucket) {
        AnrTracer.enter(50615);
        if (this.buckets == null) {
            AnrTracer.exit(50615);
            return false;
        }
        for (int i = 0; i < this.buckets.length; i++) {
            if (this.buckets[i] == bucket) {
                AnrTracer.exit(50615);
                return true;
            }
        }
        AnrTracer.exit(50615);
        return false;
    }
}
