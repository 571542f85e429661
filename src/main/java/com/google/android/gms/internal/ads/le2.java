package com.google.android.gms.internal.ads;

/**
 * An expandable queue of media samples.
 */
final class le2 {

    // Ring buffers of per-sample metadata, all indexed alike.
    private int a;
    private int[] b;
    private long[] c;
    private long[] f;
    private int[] e;
    private int[] d;
    private rb2[] g;
    private zzhq[] h;
    // Read position, write position and number of queued samples.
    private int k;
    private int l;
    private int i;

    // Samples already read or skipped.
    private int j;
    private long n;
    private long m;

    private zzhq q;
    private boolean p;
    private boolean o;

    public le2() {
        a = 1000;
        b = new int[a];
        c = new long[a];
        f = new long[a];
        e = new int[a];
        d = new int[a];
        g = new rb2[a];
        h = new zzhq[a];
        m = Long.MIN_VALUE;
        n = Long.MIN_VALUE;
        p = true;
        o = true;
    }

    /**
     * Empties the queue and requires a keyframe before the next sample is accepted.
     */
    public final void g() {
        // Timestamps are kept here; h() resets them separately.
        j = 0;
        k = 0;
        l = 0;
        i = 0;
        o = true;
    }

    /**
     * Resets the largest queued and read timestamps.
     */
    public final void h() {
        m = Long.MIN_VALUE;
        n = Long.MIN_VALUE;
    }

    /**
     * Returns the current absolute write index.
     */
    public final int i() {
        return j + i;
    }

    /**
     * Returns whether any sample is queued.
     */
    public final synchronized boolean j() {
        return i != 0;
    }

    /**
     * Returns the upstream format, or null while a format is required.
     */
    public final synchronized zzhq k() {
        return p ? null : q;
    }

    /**
     * Discards all queued samples and returns the end offset of the last one, or -1 if the
     * queue is empty.
     */
    public final synchronized long l() {
        if (!j()) {
            return -1;
        }
        // Slot of the newest queued sample. With k=998, i=3 and a=1000 this is (998+2)%1000 = 0.
        int relativeReadIndex = (k + i - 1) % a;
        k = (k + i) % a;
        j += i;
        i = 0;
        // The end offset is the sample's start offset plus its size.
        return c[relativeReadIndex] + d[relativeReadIndex];
    }

    /**
     * Attempts to read from the queue.
     * Returns -4 when the buffer was filled, -5 when a format was read and -3 when nothing was read.
     */
    public final int a(h92 formatHolder, wa2 buffer, boolean formatRequired,
                        boolean loadingFinished, zzhq downstreamFormat, ke2 extrasHolder) {
        synchronized (this) {
            if (!j()) {
                // An empty queue after loading has finished reports end of stream by setting flag
                // 4 on the buffer.
                if (loadingFinished) {
                    buffer.b(4);
                    return -4;
                } else if (q == null
                        || (!formatRequired && q == downstreamFormat)) {
                    return -3;
                } else {
                    formatHolder.a = q;
                    return -5;
                }
            }

            // A format change must reach the caller before any sample that uses it, so a mismatch
            // returns the format and consumes nothing.
            if (formatRequired || h[k] != downstreamFormat) {
                formatHolder.a = h[k];
                return -5;
            }

            // Without a data buffer nothing is consumed and the sample stays queued.
            if (buffer.c == null) {
                return -3;
            }

            buffer.d = f[k];
            buffer.b(e[k]);
            extrasHolder.a = d[k];
            extrasHolder.b = c[k];
            extrasHolder.d = g[k];

            m = Math.max(m, buffer.d);
            i--;
            k++;
            j++;
            if (k == a) {
                // Wrap around.
                k = 0;
            }

            // Start of the next queued sample, or the end of this sample when the queue is now
            // empty.
            extrasHolder.c = i > 0 ? c[k] : extrasHolder.b + extrasHolder.a;
            return -4;
        }
    }

    /**
     * Queues the metadata of a sample whose data has been written, growing the queue when full.
     */
    public final void b(long timeUs, int sampleFlags, long offset, int size,
                             rb2 cryptoData) {
        // Bit 1 of the flags marks a keyframe.
        boolean isKeyframe = (sampleFlags & 1) != 0;
        synchronized (this) {
            // After g(), samples are dropped until the first keyframe arrives.
            if (o) {
                if (isKeyframe) {
                    o = false;
                } else {
                    return;
                }
            }
            // e(...) must have supplied a non-null format before samples are queued.
            cg2.e(!p);
            // The largest queued timestamp is raised before the sample is stored.
            d(timeUs);
            f[l] = timeUs;
            c[l] = offset;
            d[l] = size;
            e[l] = sampleFlags;
            g[l] = cryptoData;
            h[l] = q;
            b[l] = 0;
            i++;
            // When full, the ring is unrolled so that reading starts at slot 0 and writing
            // continues at the old capacity. With a=1000 and k=300, slots 300..999 move to 0..699
            // and slots 0..299 move to 700..999.
            if (i == a) {
                // Increase the capacity.
                int newCapacity = a + 1000;
                int[] newSampleFlags = new int[newCapacity];
                long[] newOffsets = new long[newCapacity];
                long[] newTimesUs = new long[newCapacity];
                int[] newFlags = new int[newCapacity];
                int[] newSizes = new int[newCapacity];
                rb2[] newCryptoData = new rb2[newCapacity];
                zzhq[] newFormats = new zzhq[newCapacity];
                int beforeWrap = a - k;
                System.arraycopy(c, k, newOffsets, 0, beforeWrap);
                System.arraycopy(f, k, newTimesUs, 0, beforeWrap);
                System.arraycopy(e, k, newFlags, 0, beforeWrap);
                System.arraycopy(d, k, newSizes, 0, beforeWrap);
                System.arraycopy(g, k, newCryptoData, 0, beforeWrap);
                System.arraycopy(h, k, newFormats, 0, beforeWrap);
                System.arraycopy(b, k, newSampleFlags, 0, beforeWrap);
                int afterWrap = k;
                System.arraycopy(c, 0, newOffsets, beforeWrap, afterWrap);
                System.arraycopy(f, 0, newTimesUs, beforeWrap, afterWrap);
                System.arraycopy(e, 0, newFlags, beforeWrap, afterWrap);
                System.arraycopy(d, 0, newSizes, beforeWrap, afterWrap);
                System.arraycopy(g, 0, newCryptoData, beforeWrap, afterWrap);
                System.arraycopy(h, 0, newFormats, beforeWrap, afterWrap);
                System.arraycopy(b, 0, newSampleFlags, beforeWrap, afterWrap);
                c = newOffsets;
                f = newTimesUs;
                e = newFlags;
                d = newSizes;
                g = newCryptoData;
                h = newFormats;
                b = newSampleFlags;
                k = 0;
                l = a;
                i = a;
                a = newCapacity;
            } else {
                l++;
                if (l == a) {
                    // Wrap around.
                    l = 0;
                }
            }
        }
    }

    /**
     * Attempts to skip to the keyframe before the sample at the given time. If successful, returns
     * the byte offset of the keyframe in the containing stream.
     */
    public final synchronized long c(long timeUs, boolean allowEndOfQueue) {
        // Fails on an empty queue or when the target is earlier than the oldest queued sample.
        if (!j() || timeUs < f[k]) {
            return -1;
        }
        // A target past the largest queued time is accepted only when allowEndOfQueue is set.
        if (timeUs > n && !allowEndOfQueue) {
            return -1;
        }
        // Find index of the last sample to discard (skipSampleCount - 1).
        int sampleCount = 0;
        int skipSampleCount = -1;
        int currentIndex = k;
        // The scan stops at the write index or at the first later sample, remembering the last
        // keyframe seen.
        while (currentIndex != l && f[currentIndex] <= timeUs) {
            if ((e[currentIndex] & 1) != 0) {
                skipSampleCount = sampleCount;
            }
            currentIndex = (currentIndex + 1) % a;
            sampleCount++;
        }
        // No keyframe at or before the target means nothing is skipped.
        if (skipSampleCount == -1) {
            return -1;
        }

        // Samples before the keyframe are dropped, so the keyframe becomes the read position.
        i -= skipSampleCount;
        k = (k + skipSampleCount) % a;
        j += skipSampleCount;
        return c[k];
    }

    /**
     * Only ever raises the largest queued timestamp.
     */
    public final void d(long timeUs) {
        synchronized (this) {
            n = Math.max(n, timeUs);
        }
    }

    /**
     * A null format marks a format as required. Returns true only when the format differs from the
     * current one.
     */
    public final synchronized boolean e(zzhq format) {
        if (format == null) {
            p = true;
            return false;
        }
        p = false;
        if (pg2.g(format, q)) {
            return false;
        }
        q = format;
        return true;
    }

    /**
     * Returns the larger of the largest queued and the largest read sample timestamp.
     */
    public final synchronized long f() {
        return Math.max(m, n);
    }

}
